/*
 * Robolectric tests of the TV guide's loaders against the app server. Channels are fetched and
 * checked in the Room database file, then used to request a day's or an evening's broadcasts,
 * which are checked against the channel id and the requested time. Other checks cover the day's
 * rows in the persistent store, a lookup by id, the start-up preload package, and a span that
 * crosses midnight in another zone. Every future is waited on with a timeout, so a stalled load
 * fails the test.
 */
package de.cyreno.android.common.epg.data;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.data.segmented.DBSegmentedDataStore;
import de.tv.module_locator.ModuleLocatorKt;
import de.cyreno.liveevents.AppServer;
import de.cyreno.stubs.server.StubServer;

import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The TV guide's data path: channels from the API into Room, a day's broadcasts from the API
 * through the memory and ORMLite stores.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpgDataLoadingTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws InterruptedException {
        // Sends Robolectric's log output to standard out, so the loader logs appear with the test
        // results.
        ShadowLog.stream = System.out;
        server = AppServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheChannelsAndADaysBroadcastsAndCachesThem() throws Exception {
        List<Channel> channels = ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS);
        assertFalse(channels.isEmpty());
        // the channels were stored in Room
        // the app's modules keep the context they were first built with
        Context moduleContext = ModuleLocatorKt.getModules(context).getContext();
        // Opens the database file read-only through plain SQLite and counts the rows directly,
        // without going through Room.
        try (Cursor cursor = SQLiteDatabase.openDatabase(moduleContext.getDatabasePath("app_database").getPath(), null, SQLiteDatabase.OPEN_READONLY)
                .rawQuery("SELECT COUNT(*) FROM epg_channels", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(channels.size(), cursor.getInt(0));
        }

        Channel channel = channels.get(0);
        DateTime now = new DateTime();
        // The day runs from midnight to one millisecond before the next midnight, so the first
        // moment of the next day is excluded.
        Interval day = new Interval(now.withTimeAtStartOfDay(), now.withTimeAtStartOfDay().plusDays(1).minusMillis(1));
        Set<Broadcast> broadcasts = BroadcastsLoader.getInstance(context).getBroadcasts(channel, day).get(20, TimeUnit.SECONDS);
        assertFalse(broadcasts.isEmpty());
        for (Broadcast broadcast : broadcasts) {
            assertEquals(channel.getId(), broadcast.getChannelId());
        }

        // the day is saved to epg.db in the cache dir once the save debouncer has fired
        DBSegmentedDataStore db = (DBSegmentedDataStore) BroadcastsLoader.getInstance(context).dataStore.next;
        long deadline = System.currentTimeMillis() + 10_000;
        int stored = 0;
        // Polls every 200 ms for up to 10 seconds until at least one row for the channel is
        // stored.
        while (stored == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
            stored = db.dataDao.queryForEq("channel_id", channel.getId()).size();
        }
        assertTrue(stored > 0);

        // a single broadcast is found through the same store chain
        Broadcast first = broadcasts.iterator().next();
        Broadcast single = BroadcastsLoader.getInstance(context).getSingleBroadcast(first.getId()).get(20, TimeUnit.SECONDS);
        assertNotNull(single);
        assertEquals(first.getId(), single.getId());
    }

    @Test
    public void theStartPreloadPacksTheUsersChannelsWithTheirBroadcastsAroundNow() throws Exception {
        EpgInitialDataPackage data = (EpgInitialDataPackage) new EpgDataPreloader().preloadData(context).get(30, TimeUnit.SECONDS);
        assertFalse(data.channels.isEmpty());
        // Equal sizes mean broadcastData holds one entry for each channel.
        assertEquals(data.channels.size(), data.broadcastData.size());
        // Each broadcast must overlap a window of five hours on either side of now.
        Interval window = new Interval(new DateTime().minusHours(5), new DateTime().plusHours(5));
        boolean any = false;
        for (Channel channel : data.channels) {
            for (Broadcast broadcast : data.broadcastData.get(channel)) {
                assertEquals(channel.getId(), broadcast.getChannelId());
                assertTrue(broadcast.runsDuringInterval(window));
                any = true;
            }
        }
        // Ensures at least one broadcast was checked, since all-empty lists would pass the loop.
        assertTrue(any);
    }

    @Test
    public void anEveningElsewhereGetsTheBroadcastsPastMidnightInBerlin() throws Exception {
        Channel channel = ChannelsLoader.getInstance(context).getEpgChannels().get(20, TimeUnit.SECONDS).get(0);
        // 17:00 to 19:30 in New York runs past midnight in Berlin
        DateTime start = new DateTime(DateTimeZone.forID("America/New_York")).withTime(17, 0, 0, 0);
        // 150 minutes: 17:00 to 19:30 New York time, usually 23:00 to 01:30 in Berlin.
        Interval evening = new Interval(start, start.plusMinutes(150));
        Set<Broadcast> broadcasts = BroadcastsLoader.getInstance(context).getBroadcasts(channel, evening).get(20, TimeUnit.SECONDS);
        boolean atTheEnd = false;
        // The test passes if some broadcast runs at the span's end, after midnight in Berlin,
        // which shows the next day's data was loaded as well.
        for (Broadcast broadcast : broadcasts) atTheEnd |= broadcast.runsDuringTime(evening.getEnd());
        assertTrue(atTheEnd);
    }
}
