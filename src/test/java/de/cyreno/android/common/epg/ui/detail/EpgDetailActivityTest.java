package de.cyreno.android.common.epg.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.ActionBar;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.EpgTestSupport;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A broadcast opened from the guide shows its detail page with the show's data.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgDetailActivityTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        context = RuntimeEnvironment.getApplication();
        // the cast menu's media router needs the platform router of this test's environment
        context.getSystemService(Context.MEDIA_ROUTER_SERVICE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aBroadcastOpensItsDetailWithTheShow() throws Exception {
        Channel channel = ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS).get(0);
        DateTime now = new DateTime();
        // The first broadcast within the next six hours; next() throws if the set is empty.
        Broadcast broadcast = BroadcastsLoader.getInstance(context).getBroadcasts(channel, new Interval(now, now.plusHours(6))).get(20, TimeUnit.SECONDS).iterator().next();

        // The intent carries both the broadcast and its channel.
        ActivityController<EpgDetailActivity> controller = Robolectric.buildActivity(EpgDetailActivity.class, EpgDetailActivity.Companion.createIntent(context, broadcast, channel)).setup();
        EpgDetailActivity activity = controller.get();
        // The show loads in the background, so the adapter is read only once data is available.
        assertTrue(EpgTestSupport.await(activity::isDataAvailable));
        assertNotNull(activity.contentAdapter.show);
        assertEquals(broadcast.getShowId(), activity.contentAdapter.show.getId());
        assertEquals(broadcast.getFullTitle(), activity.contentAdapter.getTitle());
        // The list's first item must be the title item, or the cast fails.
        assertEquals(broadcast.getFullTitle(), ((ItemTitle) activity.contentListAdapter.itemAdapters.get(0)).title);
        controller.pause().stop().destroy();
    }

    @Test
    public void theHeaderShowsThePagesTitle() throws Exception {
        Channel channel = ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS).get(0);
        DateTime now = new DateTime();
        Broadcast broadcast = BroadcastsLoader.getInstance(context).getBroadcasts(channel, new Interval(now, now.plusHours(6))).get(20, TimeUnit.SECONDS).iterator().next();
        EpgDetailActivity activity = Robolectric.buildActivity(EpgDetailActivity.class, EpgDetailActivity.Companion.createIntent(context, broadcast, channel)).setup().get();
        assertTrue(EpgTestSupport.await(activity::isDataAvailable));

        // neither the collapsing toolbar nor the action bar draws the app's label
        assertFalse(activity.rootBinding.collapsingToolbar.isTitleEnabled());
        // Zero when the title flag is off.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
        // the page's title fades in as the header collapses
        activity.rootBinding.appBarLayout.setExpanded(false, false);
        // The idle gives the collapse time to settle before the title and its alpha are read.
        AppServer.idle(500);
        assertEquals(broadcast.getFullTitle(), activity.rootBinding.title.getText().toString());
        // Fully collapsed, the title is fully opaque; the delta is 0.
        assertEquals(1f, activity.rootBinding.title.getAlpha(), 0f);
        // light on the blue bar
        assertTrue(Color.luminance(activity.rootBinding.title.getCurrentTextColor()) > 0.5f);
    }
}
