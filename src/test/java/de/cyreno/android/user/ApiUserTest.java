/*
 * Robolectric tests for the app's account flows: registration, activation, login, screen-name
 * change, settings upload, and email and password change. Each test runs against a StubServer that
 * is started before it and stopped after it. Each test drives ActingUser and the ApiUser it holds,
 * then checks both the local state and what the server reports back through the API or its
 * recorded-request endpoint. Every asynchronous call is awaited with a 10-second timeout, so a
 * hang fails the test instead of blocking it.
 */
package de.cyreno.android.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.UserSettings;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiUserTest {
    private StubServer server;
    private ActingUser actingUser;
    private ApiUser user;

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        actingUser = ActingUser.getInstance(RuntimeEnvironment.getApplication());
        user = actingUser.user;
    }

    @After
    public void tearDown() throws Exception {
        // Logs out only when a login is still active, so a test that never logged in does not send
        // a logout to the server.
        if (actingUser.isLoggedIn()) user.logout().get(10, TimeUnit.SECONDS);
        Thread.sleep(200);
        // After the 200 ms pause, runs any tasks still pending on the main looper before the
        // server's port is closed.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void aRegisteredAccountLogsInOnceActivated() throws Exception {
        user.api.register("newfan@example.com", "secret99", "New Fan").get(10, TimeUnit.SECONDS);
        // Logging in before activation must fail; failure() digs the ApiException out of the
        // future's cause chain so its errorType can be compared.
        assertEquals(ApiErrorType.ACTIVATION_REQUIRED, failure(actingUser.loginWithMailAndPassword("newfan@example.com", "secret99")).errorType);

        // the activation request stands for the link in the mail
        user.api.requestActivation("newfan@example.com").get(10, TimeUnit.SECONDS);
        actingUser.loginWithMailAndPassword("newfan@example.com", "secret99").get(10, TimeUnit.SECONDS);

        assertTrue(actingUser.isLoggedIn());
        assertEquals("New Fan", actingUser.getUserInfo().getScreenName());
    }

    @Test
    public void aTakenEmailCannotBeRegisteredAgain() {
        assertEquals(ApiErrorType.EMAIL_IN_USE, failure(user.api.register("demo@example.com", "secret99", "Other")).errorType);
    }

    @Test
    public void aNewScreenNameReachesTheServer() throws Exception {
        actingUser.loginWithMailAndPassword("fan@example.com", "goal2025").get(10, TimeUnit.SECONDS);

        user.updateScreenName("Goal Getter").get(10, TimeUnit.SECONDS);

        assertEquals("Goal Getter", actingUser.getUserInfo().getScreenName());
        // Re-reading the user info from the server checks that the name was uploaded, not just
        // cached locally.
        assertEquals("Goal Getter", user.api.getUserInfo().get(10, TimeUnit.SECONDS).getScreenName());
    }

    @Test
    public void aChangedSettingIsUploadedAfterItsDelay() throws Exception {
        actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);

        user.userSettings.setSetting(Arrays.asList("7", "9"), UserSettings.EXCLUDED_SOCCER_COMPETITIONS);

        List<String> stored = new ArrayList<>();
        // Polls up to 50 times at 100 ms, about 5 seconds in all, and stops as soon as the setting
        // comes back non-empty, giving the delayed upload time to happen.
        for (int i = 0; i < 50 && stored.isEmpty(); i++) {
            Thread.sleep(100);
            stored = user.api.getUserSettings().get(10, TimeUnit.SECONDS).settings.getSetting(UserSettings.EXCLUDED_SOCCER_COMPETITIONS, new ArrayList<>());
        }
        assertEquals(Arrays.asList("7", "9"), stored);
    }

    @Test
    public void accountRequestsKeepThePasswordsOutOfTheUrl() throws Exception {
        user.api.register("newfan@example.com", "secret99", "New Fan").get(10, TimeUnit.SECONDS);
        actingUser.loginWithMailAndPassword("fan@example.com", "goal2025").get(10, TimeUnit.SECONDS);

        user.updateEmail("felix@example.com", "goal2025").get(10, TimeUnit.SECONDS);
        user.api.updatePassword("goal2025", "kickoff77").get(10, TimeUnit.SECONDS);

        assertEquals("felix@example.com", user.api.getUserInfo().get(10, TimeUnit.SECONDS).getEmail());
        // StubServer records only the method, path and raw query of each request, so passwords
        // sent in a body never reach this log, while any placed in the query string would.
        String sent = read("_stub/recorded/requests");
        assertTrue(sent, sent.contains("/api/registration/cyreno") && sent.contains("/api/update_email") && sent.contains("/api/changePass"));
        assertFalse(sent, sent.contains("secret99") || sent.contains("goal2025") || sent.contains("kickoff77"));
    }

    private static String read(String path) throws Exception {
        // Uses the fixed port 8790, so this only works while the server runs on the default port
        // that the app's base URL points at.
        try (InputStream in = new URL("http://localhost:8790/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static ApiException failure(Future<?> future) {
        try {
            future.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Walks the whole cause chain and returns the first ApiException, since the API may
            // wrap it in other exceptions; any other cause turns into an AssertionError.
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ApiException) return (ApiException) t;
            }
            throw new AssertionError(e);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Reached only when the future succeeds; fail() throws, so the null return is never used.
        fail("no error");
        return null;
    }
}
