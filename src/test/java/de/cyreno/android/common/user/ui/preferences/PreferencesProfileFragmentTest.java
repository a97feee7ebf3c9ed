package de.cyreno.android.common.user.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.EditTextPreference;

import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.R;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesProfileFragmentTest {
    private StubServer server;
    private ActingUser actingUser;

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        actingUser = ActingUser.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        if (actingUser.isLoggedIn()) actingUser.user.logout().get(10, TimeUnit.SECONDS);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aNewScreenNameReachesTheServer() throws Exception {
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);
        // the menu's account entry opens the preferences on the profile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferencesActivity.class)
                .putExtra("rootFragment", PreferencesProfileFragment.class.getName());
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        PreferencesProfileFragment profile = (PreferencesProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        EditTextPreference name = profile.findPreference(activity.getString(R.string.prefProfileName));

        // what the name dialog does with the typed text
        name.callChangeListener("Demo Fan");
        long end = System.currentTimeMillis() + 10_000;
        while (!"Demo Fan".equals(actingUser.user.api.getUserInfo().get(10, TimeUnit.SECONDS).getScreenName()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        assertEquals("Demo Fan", actingUser.user.api.getUserInfo().get(10, TimeUnit.SECONDS).getScreenName());
        assertEquals("Demo Fan", name.getSummary().toString());
    }
}
