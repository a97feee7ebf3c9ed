package de.cyreno.android.common.soccer.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 17: the my-team toggle stores the team for the logged-in user on the server and on the
 * device, or on the device alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoccerSettingsTest {
    private StubServer server;
    private Context context;
    private ActingUser actingUser;
    /**
     * Every OnMyTeamChangedEvent posted while registered, in order.
     */
    private final List<String> changes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        context = RuntimeEnvironment.getApplication();
        actingUser = ActingUser.getInstance(context);
        // Registered before any setMyTeamId call, so no event is missed.
        SoccerSettings.EVENT_BUS.register(this);
    }

    @After
    public void tearDown() throws Exception {
        SoccerSettings.EVENT_BUS.unregister(this);
        // ActingUser is shared per process; a login left behind would change the next test's path.
        if (actingUser.isLoggedIn()) actingUser.user.logout().get(10, TimeUnit.SECONDS);
        server.stop();
    }

    @Subscribe
    public void onMyTeamChanged(final SoccerSettings.OnMyTeamChangedEvent event) {
        changes.add(event.myTeamId);
    }

    @Test
    public void aLoggedInFansTeamGoesToTheServerAndTheDevice() throws Exception {
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);
        final SoccerSettings settings = new SoccerSettings(context);

        settings.setMyTeamId("12");

        assertEquals("12", settings.store.getMyTeamId());
        // The server write is asynchronous, so it is polled for.
        assertEquals("12", waitForServerTeam("12"));
        // A fresh device store reads the persisted value, proving it reached the device and not
        // only memory.
        assertEquals("12", new DeviceSoccerSettingsStore(context, new EmptySoccerSettingsStore()).getMyTeamId());
        assertEquals(List.of("12"), changes);
    }

    @Test
    public void withoutALoginTheTeamStaysOnTheDeviceAndOnlyChangesAreAnnounced() {
        final SoccerSettings settings = new SoccerSettings(context);

        settings.setMyTeamId("11");
        // Setting the same team again posts no second event.
        settings.setMyTeamId("11");
        assertEquals("11", settings.store.getMyTeamId());

        // the toggle on the current team clears it
        settings.setMyTeamId(null);
        assertNull(settings.store.getMyTeamId());
        assertEquals(java.util.Arrays.asList("11", null), changes);
    }

    private String waitForServerTeam(final String expected) throws Exception {
        String team = null;
        // Up to 50 tries 100 ms apart, about 5 seconds plus request time. It returns the last
        // value read for the caller to compare.
        for (int i = 0; i < 50 && !expected.equals(team); i++) {
            team = actingUser.user.api.getUserInfo().get(10, TimeUnit.SECONDS).getFavoriteSoccerTeamId();
            if (!expected.equals(team)) Thread.sleep(100);
        }
        return team;
    }
}
