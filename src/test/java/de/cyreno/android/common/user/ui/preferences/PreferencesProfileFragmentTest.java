package de.cyreno.android.common.user.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.textfield.TextInputLayout;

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
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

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

    /** The menu's account entry opens the preferences on the profile. */
    private PreferencesProfileFragment openProfile() throws Exception {
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreferencesActivity.class)
                .putExtra("rootFragment", PreferencesProfileFragment.class.getName());
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();
        // The rootFragment extra opens the settings directly on the profile rather than on the
        // list.
        return (PreferencesProfileFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** The dialog's own OK button, shown beside its Cancel. */
    private static Button ok(Dialog dialog) {
        // Both buttons must be shown. performClick would still work on a hidden OK and would miss
        // a broken dialog.
        assertTrue(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        Button ok = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ok.isShown());
        return ok;
    }

    /** The settings show a bar with the up arrow; up goes from the profile to the list, then out. */
    @Test
    public void upLeadsFromTheProfileToTheListThenOut() throws Exception {
        PreferencesActivity activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        ActionBar bar = activity.getSupportActionBar();
        assertTrue(bar.isShowing());
        // Checks the up arrow's display flag, not only that the bar is shown.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ((PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer))
                .getPreferenceScreen().getPreference(0).performClick();
        // Fragment transactions commit on the main looper, so it is idled before the container is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof PreferencesProfileFragment);

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof RootPreferencesFragment);
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // finish() marks the activity finishing at once, so no idle is needed before this check.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewScreenNameReachesTheServer() throws Exception {
        PreferencesProfileFragment profile = openProfile();
        EditTextPreference name = profile.findPreference(profile.getString(R.string.prefProfileName));

        // what the name dialog does with the typed text
        name.callChangeListener("Demo Fan");
        // Polls the server every 100 ms for up to 10 seconds, since the change goes out later.
        // Each poll may itself wait up to 10 seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (!"Demo Fan".equals(actingUser.user.api.getUserInfo().get(10, TimeUnit.SECONDS).getScreenName()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }

        assertEquals("Demo Fan", actingUser.user.api.getUserInfo().get(10, TimeUnit.SECONDS).getScreenName());
        // The preference summary shows the new name as well.
        assertEquals("Demo Fan", name.getSummary().toString());
    }

    @Test
    public void aMailChangeShowsItsErrorThenItsConfirmation() throws Exception {
        PreferencesProfileFragment profile = openProfile();
        profile.findPreference(profile.getString(R.string.prefProfileMail)).performClick();
        // Idled so that the dialog fragment is added before it is looked up by its class-name tag.
        shadowOf(Looper.getMainLooper()).idle();
        EmailPreferenceDialogFragment fragment = (EmailPreferenceDialogFragment) profile.getParentFragmentManager()
                .findFragmentByTag(EmailPreferenceDialogFragment.class.getName());
        Dialog edit = fragment.getDialog();
        fragment.newMail.setText("dana@example.com");
        fragment.password.setText("wrong");
        ok(edit).performClick();
        // The result is not checked here. A timeout shows up as a mismatch in the assertion below.
        AppServer.idleUntil(() -> fragment.layoutPassword.getError() != null, 10);
        // A wrong password is shown on the password field, and the dialog stays open for another
        // try.
        assertEquals(profile.getString(R.string.error_email_change_invalid), fragment.layoutPassword.getError());

        fragment.password.setText("demo1234");
        ok(edit).performClick();
        // Waits for an AlertDialog other than the edit dialog: the confirmation.
        AppServer.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != edit, 10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming closes the edit dialog as well.
        assertFalse(edit.isShowing());
        assertEquals("dana@example.com", actingUser.getUserInfo().getEmail());
    }

    @Test
    public void aPasswordChangeShowsItsErrorThenCloses() throws Exception {
        PreferencesProfileFragment profile = openProfile();
        profile.findPreference(profile.getString(R.string.prefProfilePassword)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog edit = ((PasswordPreferenceDialogFragment) profile.getParentFragmentManager()
                .findFragmentByTag(PasswordPreferenceDialogFragment.class.getName())).getDialog();
        // Kept, because its error is what the wrong old password sets.
        TextInputLayout old = edit.findViewById(R.id.layoutPasswordOld);
        ((TextView) edit.findViewById(R.id.inputPasswordOld)).setText("wrong");
        ((TextView) edit.findViewById(R.id.inputPasswordNew)).setText("secret99");
        ((TextView) edit.findViewById(R.id.inputPasswordNewRepeat)).setText("secret99");
        ok(edit).performClick();
        AppServer.idleUntil(() -> old.getError() != null, 10);
        assertEquals(profile.getString(R.string.error_password_change_invalid), old.getError());

        ((TextView) edit.findViewById(R.id.inputPasswordOld)).setText("demo1234");
        ok(edit).performClick();
        // On success the dialog just closes; no confirmation follows.
        AppServer.idleUntil(() -> !edit.isShowing(), 10);
        assertFalse(edit.isShowing());
    }
}
