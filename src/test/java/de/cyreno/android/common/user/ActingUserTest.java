package de.cyreno.android.common.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import de.cyreno.android.api.ApiException;
import de.cyreno.android.api.models.ApiErrorType;
import de.cyreno.android.api.models.UserInfo;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActingUserTest {
    private StubServer server;
    private ActingUser actingUser;
    /**
     * Registered in setUp and unregistered in tearDown, so events from one test never count in
     * another.
     */
    private final Events events = new Events();

    public static class Events {
        int count;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(ActingUser.UserDataChangedEvent event) {
            // Counts deliveries only. The test resets it to 0 so that only later events count.
            count++;
        }
    }

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        actingUser = ActingUser.getInstance(RuntimeEnvironment.getApplication());
        ActingUser.EVENT_BUS.register(events);
    }

    @After
    public void tearDown() throws Exception {
        ActingUser.EVENT_BUS.unregister(events);
        // Leaves the user logged out for the next test, waiting at most 10 seconds.
        if (actingUser.isLoggedIn()) actingUser.user.logout().get(10, TimeUnit.SECONDS);
        // events still queued for the main thread are delivered before the looper is reset
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    @Test
    public void logsInAndOutAgainstTheServer() throws Exception {
        UserInfo info = actingUser.loginWithMailAndPassword("demo@example.com", "demo1234").get(10, TimeUnit.SECONDS);

        assertTrue(actingUser.isLoggedIn());
        assertEquals("demo@example.com", actingUser.getUserInfo().getEmail());
        assertEquals(info, actingUser.getUserInfo());
        assertNotNull(actingUser.user.sessionKey.get());
        awaitEvent();

        // Reset, so that awaitEvent below counts only the logout's event and not the login's.
        events.count = 0;
        actingUser.user.logout().get(10, TimeUnit.SECONDS);

        assertFalse(actingUser.isLoggedIn());
        // After logout the user info is still there, with an empty email, so getUserInfo() is not
        // null here.
        assertEquals("", actingUser.getUserInfo().getEmail());
        awaitEvent();
        // the server's session is gone too
        assertEquals(ApiErrorType.LOGIN_REQUIRED, failure(() -> actingUser.user.fetchUserInfo().get(10, TimeUnit.SECONDS)).errorType);
    }

    @Test
    public void aWrongPasswordFailsWithLoginFailed() {
        ApiException error = failure(() -> actingUser.loginWithMailAndPassword("demo@example.com", "wrong").get(10, TimeUnit.SECONDS));

        assertEquals(ApiErrorType.LOGIN_FAILED, error.errorType);
        assertFalse(actingUser.isLoggedIn());
    }

    private void awaitEvent() throws InterruptedException {
        // the event comes from the user module's state collector, delivered on the main thread
        for (int i = 0; i < 100 && events.count == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(events.count > 0);
    }

    interface Call {
        Object run() throws Exception;
    }

    /**
     * Expects the call to fail. Walks the cause chain to the first ApiException, since the future
     * may wrap it more than once. Any other exception, or no failure, fails the test.
     */
    private static ApiException failure(Call call) {
        try {
            call.run();
        } catch (ExecutionException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ApiException) return (ApiException) t;
            }
            throw new AssertionError(e);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("no error");
        // fail always throws, so this is never reached. Java still needs a return here.
        return null;
    }
}
