/*
 * Tests CompetitionGamedayAdapter with data from the app's own loaders against AppServer, without
 * any activity. The adapter's public fields competition, teamMap and tvData are set before
 * addGames in the first test. The second test leaves them unset and finds no teams or channel in
 * the rows. The third adds only gamedays 1 and 3 and checks that ad slots go to exactly those
 * gamedays. The helpers fetch the competition with id 1, find the row of a game by id and supply a
 * LifecycleOwner.
 */
package de.cyreno.android.common.soccer.competitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.helper.ResultFlowToFutureKt;
import de.cyreno.android.common.soccer.data.GameStreamDataLoader;
import de.cyreno.android.common.soccer.data.competition.CompetitionsLoader;
import de.cyreno.liveevents.AppServer;
import de.cyreno.liveevents.HiddenStability;
import de.cyreno.stubs.server.StubServer;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
 * Job 17: the competition page's gameday list heads each gameday and shows its games with both
 * teams and the channel they are on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompetitionGamedayAdapterTest {
    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start();
        // The application context is used by every loader below.
        context = RuntimeEnvironment.getApplication();
        // as on a device, the games stored in Room read back
        HiddenStability.hide();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aGamedayShowsItsGamesWithTeamsAndChannel() throws Exception {
        // A new loader per test, so no data loaded by an earlier test is held.
        final GameStreamDataLoader loader = new GameStreamDataLoader(context);
        final SoccerCompetition league = competition();
        // The first of the month at midnight, taken from the date three days ago: on the 2nd of a
        // month, that date falls in the previous month, so that month's 1st at 00:00 is used.
        final DateTime month = DateTime.now().minusDays(3).withDayOfMonth(1).withTimeAtStartOfDay();
        // Blocks for up to 20 seconds on the games of that competition and month.
        final List<SoccerGame> games = loader.loadGameData(league, month).get(20, TimeUnit.SECONDS);
        // Method references send the TV loader's lookups to the app's BroadcastsLoader and
        // ChannelsLoader singletons; both are assigned before loadTvData below uses the loader.
        loader.tvDataLoader.broadcastAdapter = BroadcastsLoader.getInstance(context)::getSingleBroadcast;
        loader.tvDataLoader.channelAdapter = ChannelsLoader.getInstance(context)::getChannel;

        // owner() supplies a lifecycle that nothing moves forward.
        final CompetitionGamedayAdapter adapter = new CompetitionGamedayAdapter(owner());
        adapter.competition = league;
        // Keyed by team id, so a game's team ids can be looked up.
        adapter.teamMap = new HashMap<>();
        for (SoccerCompetitionTeam team : loader.teamsLoader.getCompetitionTeams(league).get(20, TimeUnit.SECONDS))
            adapter.teamMap.put(team.getId(), team);
        // The TV data is loaded for exactly the games that are added next.
        adapter.tvData = loader.tvDataLoader.loadTvData(games).get(20, TimeUnit.SECONDS);
        // Called last, after competition, teamMap and tvData are in place.
        adapter.addGames(games);

        // The list starts with a gameday header, not a game.
        assertTrue(adapter.getItem(0) instanceof CompetitionGamedayAdapter.HeaderItem);
        final CompetitionGamedayAdapter.GameItem item = gameItem(adapter, 5001);
        // Team ids are strings, while the game keeps them as numbers, hence String.valueOf.
        assertEquals(String.valueOf(item.game.getTeamAId()), item.teamA.getId());
        assertEquals(String.valueOf(item.game.getTeamBId()), item.teamB.getId());
        assertEquals("4", item.channel.getId());
        // The broadcast and the channel of the row belong together.
        assertEquals(item.channel.getId(), item.broadcast.getChannelId());
    }

    @Test
    public void withoutTvDataTheGamesHaveNoChannel() throws Exception {
        final GameStreamDataLoader loader = new GameStreamDataLoader(context);
        final DateTime month = DateTime.now().minusDays(3).withDayOfMonth(1).withTimeAtStartOfDay();
        final CompetitionGamedayAdapter adapter = new CompetitionGamedayAdapter(owner());

        // Neither competition, teamMap nor tvData is set before the games are added.
        adapter.addGames(loader.loadGameData(competition(), month).get(20, TimeUnit.SECONDS));

        final CompetitionGamedayAdapter.GameItem item = gameItem(adapter, 5001);
        // With no TV data, the row has neither a channel nor a broadcast.
        assertNull(item.channel);
        assertNull(item.broadcast);
        // teams missing from the map leave the rows without them
        assertNull(item.teamA);
    }

    @Test
    public void adSlotsSkipAGamedayWithoutGames() throws Exception {
        final GameStreamDataLoader loader = new GameStreamDataLoader(context);
        final CompetitionGamedayAdapter adapter = new CompetitionGamedayAdapter(owner());
        // the games of gamedays 1 and 3, none of gameday 2
        for (int gameday : new int[] { 1, 3 })
            adapter.addGames(ResultFlowToFutureKt.resultFlowToFuture(loader.gamesLoader.repository.getGames(competition(), gameday),
                    games -> !games.isEmpty()).get(20, TimeUnit.SECONDS));

        // Ad slots are requested only after all games are in, so they are placed against the final
        // set of gamedays.
        adapter.requestAdSlots(1);

        // A set, so several ads on one gameday count once; the expected {1, 3} also means gameday
        // 2 got none.
        final Set<Integer> adGamedays = new HashSet<>();
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i) instanceof CompetitionGamedayAdapter.AdItem) adGamedays.add(adapter.getItem(i).gameday);
        assertEquals(new HashSet<>(Arrays.asList(1, 3)), adGamedays);
    }

    /**
     * Reads all competitions through the CompetitionsLoader singleton's repository, accepting only
     * a non-empty list, and returns the one with id 1; otherwise the AssertionError lists what was
     * found.
     */
    private SoccerCompetition competition() throws Exception {
        final Collection<SoccerCompetition> all = ResultFlowToFutureKt.resultFlowToFuture(
                CompetitionsLoader.singleton.getInstance(context).repository.getAll(), competitions -> !competitions.isEmpty())
                .get(20, TimeUnit.SECONDS);
        for (SoccerCompetition c : all) if (c.getId() == 1) return c;
        throw new AssertionError("no league in " + all);
    }

    /**
     * Scans the rows in order and returns the first GameItem whose game has the id; throws an
     * AssertionError if there is none.
     */
    private static CompetitionGamedayAdapter.GameItem gameItem(CompetitionGamedayAdapter adapter, long id) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final Object item = adapter.getItem(i);
            if (item instanceof CompetitionGamedayAdapter.GameItem && ((CompetitionGamedayAdapter.GameItem) item).game.getId() == id)
                return (CompetitionGamedayAdapter.GameItem) item;
        }
        throw new AssertionError("no row for game " + id);
    }

    /**
     * LifecycleRegistry.createUnsafe skips the main-thread checks, and since nothing moves the
     * registry on, it stays in its initial state.
     */
    private static LifecycleOwner owner() {
        return new LifecycleOwner() {
            private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public LifecycleRegistry getLifecycle() {
                return registry;
            }
        };
    }
}
