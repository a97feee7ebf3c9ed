package de.cyreno.android.common.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.StandInCastReceiver;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.cast.controller.CastChannelKt;
import de.tv.android.cast.CastConnection;
import de.tv.android.cast.CastState;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CastConnectionProviderTest {
    /**
     * CastConnection sends on this namespace. Messages on any other namespace are not seen here.
     */
    private static final String NAMESPACE = "urn:x-cast:de.tv.cast.live";

    private Application app;
    private CastConnection castConnection;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The receiver's state is static. Resetting it clears sent messages and the selection left
        // by earlier tests.
        StandInCastReceiver.reset();
        castConnection = CastConnectionProvider.INSTANCE.getInstance(app);
        // the receiver's route is published on the main looper
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The connection ends while the router still exists, and its callbacks run before the
        // singletons are dropped.
        castConnection.endConnection();
        shadowOf(Looper.getMainLooper()).idle();
        // the provider and the media router keep their state for the process; the next test
        // builds new ones for its application
        CastConnectionProvider.INSTANCE.setInstance(null);
        // The provider would otherwise keep a connection tied to this test's application and
        // router.
        MediaRouter.resetGlobalRouter();
    }

    @Test
    public void castingAChannelSendsItsPlayRequestToTheDevice() throws Exception {
        assertTrue(castConnection.getSupported());
        // the screens observe the device and the state; live data only follows while observed
        castConnection.getCastDevice().observeForever(device -> { });
        castConnection.getCastState().observeForever(state -> { });
        // Selecting the receiver starts a session on the main looper. The idle below lets it
        // connect.
        StandInCastReceiver.selectReceiver(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(castConnection.getConnected());
        assertEquals(StandInCastReceiver.DEVICE_NAME, castConnection.getCastDevice().getValue().getName());

        Channel channel = new Channel("1", true, "", "", "", "", "", "", "", List.of(), "", "", "", "", "Channel One", "", "", "", "", "",
                true, 1, List.of(), List.of("hls2", "dash"), List.of(), false);
        CastChannelKt.castChannel(castConnection, app, channel, false, null);
        shadowOf(Looper.getMainLooper()).idle();

        String playRequest = null;
        // Other messages go out on the same namespace, so the loop keeps the last play request.
        for (String message : StandInCastReceiver.sentMessages(NAMESPACE)) {
            if (message.startsWith("messages.in.play_request:")) playRequest = message;
        }
        assertNotNull(playRequest);
        // The payload after the prefix is JSON.
        JSONObject request = new JSONObject(playRequest.substring("messages.in.play_request:".length()));
        assertEquals("1", request.getString("channelId"));
        assertFalse(request.getString("deviceUuid").isEmpty());

        // the receiver answers that the channel plays
        CastState state = castConnection.getCastState().getValue();
        assertNotNull(state);
        assertEquals("1", state.getChannelId());
    }

    @Test
    public void messagesWaitUntilTheSessionHasStarted() throws Exception {
        StandInCastReceiver.selectReceiver(app);
        // the session is still starting: nothing is sent yet
        castConnection.selectTrack(de.tv.android.cast.CastTrack.Type.AUDIO, "de");
        assertTrue(StandInCastReceiver.sentMessages(NAMESPACE).isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        List<String> sent = StandInCastReceiver.sentMessages(NAMESPACE);
        // Once the session starts, the held-back track selection goes out first, followed by the
        // config.
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).startsWith("messages.in.track_selection:"));
        assertTrue(sent.get(1).startsWith("messages.in.config:"));
    }
}
