package de.cyreno.android.api.middleware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import de.cyreno.android.api.ApiConfig;
import de.cyreno.stubs.server.StubServer;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies a real Context with a cache directory for ApiConfig. The plain Application
 * keeps the app's own start-up out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionInterceptorTest {
    private StubServer server;
    private OkHttpClient client;
    private String base;

    @Before
    public void setUp() {
        // Port 0 lets the server take any free port, so base must be built from server.port()
        // after start.
        server = StubServer.start(0);
        base = "http://localhost:" + server.port() + "/";
        Context context = RuntimeEnvironment.getApplication();
        ApiConfig config = new ApiConfig(context, base, new File(context.getCacheDir(), "api"), () -> "device-1",
                "tal-android", "secret", "TAL", "1.0", "android", false);
        // The client has only this interceptor, so the later request can carry a session only if
        // the interceptor kept it from the login.
        client = new OkHttpClient.Builder().addInterceptor(new SessionInterceptor(config)).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void keepsTheSessionOfALoginForLaterRequests() throws Exception {
        Request login = new Request.Builder().url(base + "1/accounts/login/email")
                .post(new FormBody.Builder().add("email", "demo@example.com").add("password", "demo1234")
                        .add("app", "tal-android").add("signature", "s").add("device_uuid", "device-1").build())
                .build();
        try (Response response = client.newCall(login).execute()) {
            assertEquals(200, response.code());
        }
        // This request has no credentials, so the 200 and the user_id depend on the session kept
        // from the login above.
        try (Response response = client.newCall(new Request.Builder().url(base + "api/myCurrentSession").build()).execute()) {
            assertEquals(200, response.code());
            assertTrue(response.body().string().contains("\"user_id\""));
        }
    }

    @Test
    public void sendsNoSessionBeforeALogin() throws Exception {
        // No login has gone through this test's client, so there is no session to send.
        try (Response response = client.newCall(new Request.Builder().url(base + "api/myCurrentSession").build()).execute()) {
            assertEquals(401, response.code());
        }
    }
}
