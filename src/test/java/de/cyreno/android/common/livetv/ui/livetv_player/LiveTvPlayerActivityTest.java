package de.cyreno.android.common.livetv.ui.livetv_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.iap.ui.info.IAPInfoSheetActivity;
import de.cyreno.android.common.livetv.ui.LiveStreamState;
import de.cyreno.android.common.livetv.ui.player.CFPlayerAdapter;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveTvPlayerActivityTest {
    private StubServer server;
    private Application app;
    private ActivityController<LiveTvPlayerActivity> controller;

    @Before
    public void setUp() throws InterruptedException {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        app = RuntimeEnvironment.getApplication();
        // the live TV terms were agreed to before
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("agreement_tos_live_tv", true)
                .putBoolean("agreement_privacy", true)
                .commit();
    }

    @After
    public void tearDown() {
        // Null when a test failed before building the activity. Otherwise it is taken down so its
        // player does not outlive the test.
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aPlayableChannelRequestsItsStreamAndPlays() throws Exception {
        Intent intent = new Intent(app, LiveTvPlayerActivity.class).putExtra("selectedChannel", channel("1", "Channel One"));
        controller = Robolectric.buildActivity(LiveTvPlayerActivity.class, intent).setup();
        LiveTvPlayerFragment fragment = (LiveTvPlayerFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(de.cyreno.liveevents.R.id.playerFragmentContainer);

        // The stream context and its player arrive later, so both are waited for.
        waitFor(() -> fragment.getCurrentStreamContext() != null
                && ((CFPlayerAdapter) fragment.getCurrentStreamContext().getPlayerAdapter()).player != null);
        SimpleExoPlayer player = ((CFPlayerAdapter) fragment.getCurrentStreamContext().getPlayerAdapter()).player.getPlayer();
        // Blocks for up to 10000 ms; false fails the test.
        assertTrue(player.awaitManifestLoad(10000));
        // Playback state changes are posted to the main looper, so it is idled before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Player.STATE_READY, player.getPlaybackState());
        // The activity is the owner, so this returns the activity's own view model, not a new one.
        LiveTvPlayerViewModel viewModel = new ViewModelProvider(controller.get()).get(LiveTvPlayerViewModel.class);
        assertEquals(LiveStreamState.PLAYING, viewModel.liveStreamState.getValue());
    }

    @Test
    public void aLinkToAChannelWithoutItsPlanOpensTheUpgradeSheet() throws Exception {
        // links and shortcuts carry only the channel id; the server refuses the stream
        Intent intent = new Intent(app, LiveTvPlayerActivity.class).putExtra("selectedChannelId", "4");
        controller = Robolectric.buildActivity(LiveTvPlayerActivity.class, intent).setup();

        // peek leaves the intent for getNextStartedActivity below, which consumes it.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(IAPInfoSheetActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("premium", started.getStringExtra("iapType"));
    }

    static Channel channel(String id, String name) {
        return new Channel(id, true, "", "", "", "", "", "", "", List.of(), "", "", "", "", name, "", "", "", "", "",
                true, Integer.parseInt(id), List.of(), List.of("hls2", "dash"), List.of(), false);
    }

    /** Runs the main looper until the condition holds; server answers arrive from other threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        // One last check after the deadline, so a condition met at the very end still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
