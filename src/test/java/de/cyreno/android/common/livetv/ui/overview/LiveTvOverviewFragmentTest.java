/*
 * Robolectric tests of the live TV overview, run against a stub server that each test starts in
 * setUp. Two tests build LiveStreamChannelsActivity and keep it in controller, which tearDown
 * pauses, stops and destroys when it is set. These tests find cards through channelCards and
 * badge, and they wait with waitFor, which runs the main looper until a condition holds. Two other
 * tests use the view model and CurrentChannelBroadcast directly, stopping or restarting the server
 * to check loading after a failure and after an observer is removed.
 */
package de.cyreno.android.common.livetv.ui.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.data.CurrentChannelBroadcast;
import de.cyreno.android.common.livetv.data.LiveTvData;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.ui.activities.AppStartActivity;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.R;
import de.cyreno.stubs.server.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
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
public class LiveTvOverviewFragmentTest {
    private StubServer server;
    /**
     * This stays null in tests that build no activity, which is why tearDown checks it.
     */
    private ActivityController<LiveStreamChannelsActivity> controller;

    @Before
    public void setUp() throws InterruptedException {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        // the cast menu's media router needs the platform router of this test's environment
        RuntimeEnvironment.getApplication().getSystemService(Context.MEDIA_ROUTER_SERVICE);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void listsTheLiveTvChannelsWithTheirState() throws Exception {
        // setup() takes the activity through create, start and resume, so its list is in place
        // when it is read.
        controller = Robolectric.buildActivity(LiveStreamChannelsActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.list);
        waitFor(() -> channelCards(list).size() == 7);

        // the stand-in's live TV channels in their order; the radio channel has no live stream
        List<String> names = new ArrayList<>();
        // Names are taken in adapter order, so the assertion below checks both which channels
        // appear and in what order.
        for (LiveStreamChannelsOverviewAdapter.ChannelItem item : channelCards(list)) names.add(item.channel.getName());
        assertEquals(List.of("Channel One", "Second Screen TV", "City Live", "Sport Plus", "Arena Sports", "Cinema Max", "Docu World"), names);

        // the first card's badge shows a free channel; the badges read the permissions the list
        // was built from, where the sports channel needs a plan
        waitFor(() -> badge(list, "Channel One").getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.icon_livetv, shadowOf(badge(list, "Channel One").getDrawable()).getCreatedFromResId());
        // The permissions map is keyed by channel id as a string.
        assertEquals("purchasable", LiveTvData.getInstance(controller.get()).permissions.data.getValue().get("4").getState());
    }

    @Test
    public void aCardsAddToHomeScreenPinsTheChannelsShortcut() throws Exception {
        controller = Robolectric.buildActivity(LiveStreamChannelsActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.list);
        waitFor(() -> channelCards(list).size() == 7);
        // The card is reached as the badge's grandparent, which depends on how the card's layout
        // nests the badge.
        View card = (View) badge(list, "Channel One").getParent().getParent();
        View addToHomeScreen = card.findViewById(R.id.addToHomeScreen);
        waitFor(addToHomeScreen::isShown);
        // The button's first child is expected to be the TextView that holds its label.
        assertEquals("Add to home screen", ((TextView) ((ViewGroup) addToHomeScreen).getChildAt(0)).getText().toString());

        addToHomeScreen.performClick();
        // The shortcut manager of the test environment records pinned shortcuts, so the pin can be
        // read back.
        ShortcutManager shortcuts = controller.get().getSystemService(ShortcutManager.class);
        waitFor(() -> !shortcuts.getPinnedShortcuts().isEmpty());
        // the shortcut opens the app's start, which routes to the player on this channel
        Intent intent = shortcuts.getPinnedShortcuts().get(0).getIntent();
        assertEquals(AppStartActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("live_stream", intent.getStringExtra("redirect_activity"));
        // The selected channel id is the first card's channel.
        assertEquals("1", intent.getStringExtra("selectedChannelId"));
    }

    @Test
    public void aCardsBroadcastComesBackAfterTheBackendWasDown() throws Exception {
        Channel channel = ChannelsLoader.getInstance(RuntimeEnvironment.getApplication()).getEpgUserChannels().get(20, TimeUnit.SECONDS).get(0);
        LiveData<Broadcast> broadcast = new LiveTvOverviewViewModel(RuntimeEnvironment.getApplication()).getCurrentBroadcast(channel);
        // the card asks while the backend is down, so its first load fails
        server.stop();
        // The no-op observer makes the LiveData active, so it starts loading while the server is
        // down.
        broadcast.observeForever(value -> {});
        // The failed load gets 1500 ms before the server comes back.
        AppServer.idle(1500);
        // The field is reassigned so that tearDown stops the new server.
        server = AppServer.start();
        assertTrue(AppServer.idleUntil(() -> broadcast.getValue() != null, 10));
        // The value that arrives after recovery belongs to the channel that was asked for.
        assertEquals(channel.getId(), broadcast.getValue().getChannelId());
    }

    @Test
    public void aCardNoLongerShownStopsReloadingItsBroadcast() throws Exception {
        // the stand-in's schedule begins the day after tomorrow, so nothing airs now
        server.stop();
        // The data is copied with only the day range of the schedule changed, as the comment above
        // describes.
        Path data = Files.createTempDirectory("stub-data");
        for (File file : new File("stubs/server/data").listFiles())
            Files.writeString(data.resolve(file.getName()), Files.readString(file.toPath()).replace("\"days\": [-3, 6]", "\"days\": [2, 6]"));
        // The property is set only around AppServer.start and cleared right after, so later
        // servers start with the unaltered data.
        System.setProperty("stub.server.data", data.toString());
        server = AppServer.start();
        System.clearProperty("stub.server.data");
        Channel channel = ChannelsLoader.getInstance(RuntimeEnvironment.getApplication()).getEpgUserChannels().get(20, TimeUnit.SECONDS).get(0);
        LiveTvOverviewViewModel viewModel = new LiveTvOverviewViewModel(RuntimeEnvironment.getApplication());
        AtomicInteger loads = new AtomicInteger();
        // The loader counts each call before delegating to the view model's broadcasts loader.
        CurrentChannelBroadcast broadcast = new CurrentChannelBroadcast(channel, (c, interval) -> {
            loads.incrementAndGet();
            return viewModel.broadcastsLoader.getBroadcasts(c, interval);
        });

        // the card goes out of view while its broadcast loads
        Observer<Broadcast> card = value -> {};
        // Adding and then at once removing the observer starts the first load and leaves the
        // LiveData inactive while that load runs.
        broadcast.observeForever(card);
        broadcast.removeObserver(card);
        AppServer.idle(3500);
        // A single load in 3500 ms means the inactive LiveData did not start another one.
        assertEquals(1, loads.get());
    }

    /**
     * Only channel items are collected. The list is empty when no adapter is set yet, so waitFor
     * keeps polling.
     */
    private static List<LiveStreamChannelsOverviewAdapter.ChannelItem> channelCards(RecyclerView list) {
        List<LiveStreamChannelsOverviewAdapter.ChannelItem> cards = new ArrayList<>();
        LiveStreamChannelsOverviewAdapter adapter = (LiveStreamChannelsOverviewAdapter) list.getAdapter();
        if (adapter == null) return cards;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof LiveStreamChannelsOverviewAdapter.ChannelItem) cards.add((LiveStreamChannelsOverviewAdapter.ChannelItem) adapter.getItem(i));
        }
        return cards;
    }

    /** The badge on the card of the named channel, laid out in a tall enough list. */
    private static LiveStreamBadge badge(RecyclerView list, String channelName) {
        // An exact 1080 by 20000 pixel measure and layout gives every card a child view to search,
        // since RecyclerView has children only for the items it lays out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.channelName);
            // contentEquals compares the name's CharSequence without converting it first.
            if (name != null && channelName.contentEquals(name.getText())) return findBadge(list.getChildAt(i));
        }
        // Reaching this line means no laid-out card carries that name.
        throw new AssertionError("no card of " + channelName);
    }

    /**
     * The search is depth-first and returns the first badge found, or null when there is none.
     */
    private static LiveStreamBadge findBadge(View view) {
        if (view instanceof LiveStreamBadge) return (LiveStreamBadge) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                LiveStreamBadge badge = findBadge(group.getChildAt(i));
                if (badge != null) return badge;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds; server answers arrive from other threads. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 15 seconds from now.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper on each pass runs the results that other threads have posted
            // to it.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The 20 ms sleep gives server responses on other threads time to arrive.
            Thread.sleep(20);
        }
        // One last check after the deadline fails the test with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
