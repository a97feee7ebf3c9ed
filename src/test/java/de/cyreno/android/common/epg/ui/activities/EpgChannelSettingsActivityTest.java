package de.cyreno.android.common.epg.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.EpgTestSupport;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.settings.EpgSettings;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import de.tv.android.domain.channel_preferences.DeviceEpgSettingsStore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Channel settings: dragging a channel to the top and swiping one away changes the guide's
 * channels once the screen is left.
 */
@RunWith(RobolectricTestRunner.class)
public class EpgChannelSettingsActivityTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // the stored choice is dropped again, also where the app-wide loader reads it
        for (Context store : new Context[] { context, ChannelsLoader.getInstance(context).getEpgSettings().getContext() }) {
            // Both contexts are cleared, since the app-wide loader's settings may hold another
            // context than this test's; a choice left there would change the channels later tests
            // see.
            new DeviceEpgSettingsStore(store).setSortedChannelIds(new ArrayList<>());
            new DeviceEpgSettingsStore(store).setBlacklistedChannelIds(new HashSet<>());
        }
        server.stop();
    }

    private static List<String> ids(List<Channel> channels) {
        List<String> ids = new ArrayList<>();
        for (Channel channel : channels) ids.add(channel.getId());
        return ids;
    }

    @Test
    public void draggingAndSwipingChangesTheGuidesChannels() throws Exception {
        // Built with the same user settings the guide applies, so it equals what the screen lists.
        List<String> before = ids(new EpgSettings(context).applyUserSettings(ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS)));
        // changeIndex is static and keeps counting across tests, so each test compares against the
        // value it read first.
        int changeIndex = EpgChannelSettingsActivity.changeIndex;

        ActivityController<EpgChannelSettingsActivity> controller = Robolectric.buildActivity(EpgChannelSettingsActivity.class).setup();
        EpgChannelSettingsActivity activity = controller.get();
        // Channels load in the background; the adapter is read only once data is available.
        assertTrue(EpgTestSupport.await(activity::isDataAvailable));
        assertEquals(before, ids(activity.getChannelAdapter().displayedChannels));

        // the last channel is dragged to the top, then the second one is swiped away
        activity.getChannelAdapter().onItemMoved(before.size() - 1, 0);
        // After the move, position 1 holds the former first channel. Example: a, b, c, d becomes
        // d, a, b, c, and the swipe removes a, leaving d, b, c.
        activity.getChannelAdapter().onItemSwiped(1);
        // Leaving the screen stores the settings and sets the result.
        activity.onBackPressed();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // One save raises changeIndex by exactly one.
        assertEquals(changeIndex + 1, EpgChannelSettingsActivity.changeIndex);
        // the guide applies the stored settings to the channels (read here through this test's context)
        List<String> after = ids(new EpgSettings(context).applyUserSettings(ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS)));
        assertEquals(before.get(before.size() - 1), after.get(0));
        assertFalse(after.contains(before.get(0)));
        // Exactly one channel fewer.
        assertEquals(before.size() - 1, after.size());
    }

    @Test
    public void leavingWithoutChangesStoresNothing() throws Exception {
        ActivityController<EpgChannelSettingsActivity> controller = Robolectric.buildActivity(EpgChannelSettingsActivity.class).setup();
        EpgChannelSettingsActivity activity = controller.get();
        assertTrue(EpgTestSupport.await(activity::isDataAvailable));
        // Read after the data loaded, so only the back press could change it.
        int changeIndex = EpgChannelSettingsActivity.changeIndex;
        activity.onBackPressed();
        // Without changes the result is RESULT_CANCELED and changeIndex stays put.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(changeIndex, EpgChannelSettingsActivity.changeIndex);
    }
}
