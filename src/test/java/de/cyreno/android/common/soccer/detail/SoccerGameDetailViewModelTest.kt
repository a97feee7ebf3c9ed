package de.cyreno.android.common.soccer.detail

import android.app.Application
import android.os.Looper
import de.cyreno.liveevents.AppServer
import de.cyreno.liveevents.HiddenStability
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 15: the game page follows the game with its flow, finds the channel it is on and builds
 * the table of its competition.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoccerGameDetailViewModelTest {
    private lateinit var server: StubServer
    private lateinit var application: Application

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        application = RuntimeEnvironment.getApplication()
        // as on a device, the games stored in Room read back
        HiddenStability.hide()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aGameOpensWithItsFlowChannelAndTable() {
        val api = CFApi.getInstance(application).api.calls
        // game 5001 was played three days ago on channel 4, with goals
        val game = runBlocking { api.getSoccerGame("5001") }
        val teamA = runBlocking { api.getCompetitionTeam(game.teamAId.toString()) }
        val teamB = runBlocking { api.getCompetitionTeam(game.teamBId.toString()) }
        // The view model is built directly from the game and both teams, with no activity around
        // it.
        val viewModel = SoccerGameDetailViewModel(application, game, teamA, teamB)

        // the table follows once the competition's teams are loaded
        val table = firstOnMain(viewModel.collectScoreUpdates().filter { it.teams.isNotEmpty() })
        assertTrue(table.teams.any { it.id == teamA.id } && table.teams.any { it.id == teamB.id })

        // The game flow emits results; failures are skipped, so getOrThrow is reached only with a
        // success.
        val shown = firstOnMain(viewModel.game.filter { it.isSuccess }).getOrThrow()
        assertEquals(5001L, shown.id)
        assertTrue(shown.goals.teamA.isNotEmpty() || shown.goals.teamB.isNotEmpty())

        // The EPG data stays null until the channel is found, so nulls are skipped until then.
        assertEquals("4", firstOnMain(viewModel.epgData.filterNotNull()).channel.id)
    }

    /** The view model's flows run on the main looper, which is idled until the first value. */
    private fun <T> firstOnMain(flow: Flow<T>): T {
        // On Robolectric, Dispatchers.Main runs on the main looper, which moves on only when
        // idled, hence the loop below.
        val scope = CoroutineScope(Dispatchers.Main)
        val value = scope.async { flow.first() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!value.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Cancelling stops a collection still running after the deadline, so it cannot outlive
        // this test.
        scope.cancel()
        // getCompleted throws if the value did not arrive within the 20 seconds, which fails the
        // test.
        @OptIn(ExperimentalCoroutinesApi::class)
        return value.getCompleted()
    }

}
