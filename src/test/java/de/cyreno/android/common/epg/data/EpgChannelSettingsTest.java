package de.cyreno.android.common.epg.data;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import de.cyreno.android.api.models.Channel;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;
import de.tv.android.domain.channel_preferences.DeviceEpgSettingsStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Channel settings on the device: the stored order and hidden channels shape the guide's channel
 * list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpgChannelSettingsTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws InterruptedException {
        server = AppServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> ids(List<Channel> channels) {
        List<String> ids = new ArrayList<>();
        for (Channel channel : channels) ids.add(channel.getId());
        return ids;
    }

    @Test
    public void hidingAndReorderingChannelsChangesTheGuidesChannels() throws Exception {
        ChannelsLoader loader = ChannelsLoader.getInstance(context);
        List<String> all = ids(loader.getEpgUserChannels().get(20, TimeUnit.SECONDS));
        // At least three, so that after hiding the first, reversing the remaining two or more
        // really changes their order.
        assertTrue(all.size() >= 3);

        // the last channel first, the first one hidden
        List<String> order = new ArrayList<>(all.subList(1, all.size()));
        // Example: ids a, b, c, d give the stored order d, c, b with a hidden.
        Collections.reverse(order);
        // The store writes through the loader's own settings context, the one the loader reads the
        // stored choice from.
        DeviceEpgSettingsStore store = new DeviceEpgSettingsStore(loader.getEpgSettings().getContext());
        store.setSortedChannelIds(order);
        store.setBlacklistedChannelIds(new HashSet<>(Collections.singletonList(all.get(0))));

        // A second load picks up the stored settings: the hidden channel is gone and the rest
        // follow the stored order exactly.
        List<String> shown = ids(loader.getEpgUserChannels().get(20, TimeUnit.SECONDS));
        assertFalse(shown.contains(all.get(0)));
        assertEquals(order, shown);
    }

    @Test
    public void channelsMissingFromTheStoredOrderFollowByChannelNumber() throws Exception {
        ChannelsLoader loader = ChannelsLoader.getInstance(context);
        List<Channel> channels = loader.getEpgUserChannels().get(20, TimeUnit.SECONDS);
        List<String> all = ids(channels);
        // only one channel has a stored position
        String last = all.get(all.size() - 1);
        // Every other channel has no stored position.
        new DeviceEpgSettingsStore(loader.getEpgSettings().getContext()).setSortedChannelIds(Arrays.asList(last));

        List<Channel> shown = loader.getEpgUserChannels().get(20, TimeUnit.SECONDS);
        // The one channel with a stored position comes first.
        assertEquals(last, shown.get(0).getId());
        // Starting at 2 compares the second and third entries onward, leaving the stored first
        // channel out of the channel-number check. Example: numbers 9, 1, 3, 4 pass.
        for (int i = 2; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1).getChannelNumber() <= shown.get(i).getChannelNumber());
        }
    }
}
