package de.cyreno.android.common.soccer.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.helper.ResultFlowToFutureKt;
import de.cyreno.android.common.soccer.data.competition.CompetitionsLoader;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.HiddenStability;
import de.cyreno.stubs.server.StubServer;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 14: the schedule loads a competition's games of a month and finds where each is on TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SoccerScheduleDataTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        context = RuntimeEnvironment.getApplication();
        // as on a device, the games stored in Room read back
        HiddenStability.hide();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theScheduleListsAMonthsGamesWithTheirTvLinks() throws Exception {
        final GameStreamDataLoader loader = new GameStreamDataLoader(context);
        // Competition ids are numbers while the test names them by string, so they are compared in
        // their string form.
        final SoccerCompetition league = competition("1");
        // game 5001 of the stand-in starts three days ago, on channel 4
        final DateTime month = DateTime.now().minusDays(3).withDayOfMonth(1).withTimeAtStartOfDay();

        // Every game loaded must belong to competition "1" and start in the month asked for; only
        // the month number is compared, not the year.
        final List<SoccerGame> games = loader.loadGameData(league, month).get(20, TimeUnit.SECONDS);
        final SoccerGame game = find(games, 5001);
        for (SoccerGame g : games) {
            assertEquals("1", g.getCompetition());
            assertEquals(month.getMonthOfYear(), g.getStarttime().getMonthOfYear());
        }

        // Both lookups must be set before loadTvData, which resolves each link to a broadcast and
        // a channel through them.
        loader.tvDataLoader.broadcastAdapter = BroadcastsLoader.getInstance(context)::getSingleBroadcast;
        loader.tvDataLoader.channelAdapter = ChannelsLoader.getInstance(context)::getChannel;
        // Links are loaded only for competition "1" and only for that month.
        final SoccerTvData tvData = loader.tvDataLoader.loadTvData(Collections.singleton("1"), month).get(20, TimeUnit.SECONDS);

        // getNextTvStream gives null when the game has no link, so a non-null result is the link
        // being found.
        final ChannelBroadcastContainer stream = tvData.getNextTvStream(game);
        assertNotNull(stream);
        assertEquals("4", stream.channel.getId());
        assertNotNull(stream.broadcast);
    }

    @Test
    public void linksOfOtherCompetitionsAreNotKept() throws Exception {
        final GameStreamDataLoader loader = new GameStreamDataLoader(context);
        final DateTime month = DateTime.now().minusDays(3).withDayOfMonth(1).withTimeAtStartOfDay();
        final SoccerGame game = find(loader.loadGameData(competition("1"), month).get(20, TimeUnit.SECONDS), 5001);
        loader.tvDataLoader.broadcastAdapter = BroadcastsLoader.getInstance(context)::getSingleBroadcast;
        loader.tvDataLoader.channelAdapter = ChannelsLoader.getInstance(context)::getChannel;

        // Only links of competition "2" are loaded; a game of competition 1 must then find none,
        // so links are kept by competition and not matched by game alone.
        final SoccerTvData cupOnly = loader.tvDataLoader.loadTvData(Collections.singleton("2"), month).get(20, TimeUnit.SECONDS);

        assertNull(cupOnly.getNextTvStream(game));
    }

    private SoccerCompetition competition(String id) throws Exception {
        final Collection<SoccerCompetition> all = ResultFlowToFutureKt.resultFlowToFuture(
                CompetitionsLoader.singleton.getInstance(context).repository.getAll(), competitions -> !competitions.isEmpty())
                .get(20, TimeUnit.SECONDS);
        for (SoccerCompetition c : all) if (String.valueOf(c.getId()).equals(id)) return c;
        throw new AssertionError("no competition " + id + " in " + all);
    }

    /**
     * Throws with the whole list, so a missing game shows what was loaded instead.
     */
    private static SoccerGame find(List<SoccerGame> games, long id) {
        for (SoccerGame g : games) if (g.getId() == id) return g;
        throw new AssertionError("no game " + id + " in " + games);
    }
}
