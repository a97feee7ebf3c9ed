package de.cyreno.android.common.livetv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerActivity;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;
import de.cyreno.liveevents.R;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import java8.util.concurrent.CompletableFuture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Which screen a channel click opens, by the channel's permission on the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamUtilsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
        // The locked channel's AlertDialog is built on this context and takes its theme from it.
        app.setTheme(R.style.AppTheme);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPlayableChannelOpensThePlayer() throws Exception {
        Channel channel = channel("1", "Channel One");

        // false: no forced deeplink, so the channel's permission decides the screen.
        Intent intent = await(new LiveStreamUtils(app).requestPlayerIntent(app, channel, false));

        assertEquals(LiveTvPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(channel, intent.getParcelableExtra("selectedChannel"));
    }

    @Test
    public void aChannelWithoutItsPlanOpensTheUpgradeSheet() throws Exception {
        Intent intent = await(new LiveStreamUtils(app).requestPlayerIntent(app, channel("4", "Sport Plus"), false));

        assertEquals(IAPInfoSheetActivity.class.getName(), intent.getComponent().getClassName());
        // the first plan that includes the channel
        assertEquals("premium", intent.getStringExtra("iapType"));
    }

    @Test
    public void aChannelWithoutPermissionShowsTheLockedDialogAndOpensNothing() throws Exception {
        LiveStreamUtils utils = new LiveStreamUtils(app);
        // the radio channel has no live stream, so the server sends no permission for it
        CompletableFuture<Intent> future = utils.requestPlayerIntent(app, channel("8", "Classic Radio TV"), false);
        try {
            await(future);
            fail("a locked channel opened a screen");
        } catch (ExecutionException e) {
            // The cause must be that very instance from the utils, not just an equal one.
            assertSame(utils.getDisabledResponse(), e.getCause());
        }
        // The dialog is shown as well as the future failing; getLatestDialog is null if no dialog
        // was shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aForcedDeeplinkOpensTheLiveStreamLinkWithTheChannelId() throws Exception {
        // true forces the link even for channel 4, which otherwise leads to the upgrade sheet.
        Intent intent = await(new LiveStreamUtils(app).requestPlayerIntent(app, channel("4", "Sport Plus"), true));

        // no permission is asked: the link's target decides
        assertEquals("tal://live_stream", intent.getDataString());
        assertEquals("4", intent.getStringExtra("selectedChannelId"));
    }

    /**
     * The id is also the channel number through parseInt, so it must be numeric; for example, "4"
     * gives 4.
     */
    static Channel channel(String id, String name) {
        return new Channel(id, true, "", "", "", "", "", "", "", List.of(), "", "", "", "", name, "", "", "", "", "",
                true, Integer.parseInt(id), List.of(), List.of("hls2", "dash"), List.of(), false);
    }

    /** Runs the main looper until the future is done; the permission answer arrives on it. */
    private static <T> T await(CompletableFuture<T> future) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Timeout 0: a future still not done throws TimeoutException at once instead of blocking
        // the thread that idles the looper. A failed future throws ExecutionException.
        return future.get(0, TimeUnit.SECONDS);
    }
}
