/*
 * Tests SoccerCheckinManager.checkin against the API of AppServer, reading the game's check-in
 * counts straight from the API before and after the call. They also check the
 * "SoccerCheckinManager" SharedPreferences file, where a vote is stored as the team id under the
 * game id. Login state lives in the ActingUser singleton, so tearDown logs out while the server is
 * still running and only then stops it, leaving the next test logged out.
 */
package de.cyreno.android.common.soccer.checkin

import android.app.Application
import android.content.Context
import de.cyreno.android.api.ApiException
import de.cyreno.android.api.models.ApiErrorType
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 16: a check-in goes to the API's check-in and is remembered on the device; without a login
 * the server refuses it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoccerCheckinManagerTest {
    /**
     * A new server for each test, stopped in tearDown.
     */
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var actingUser: ActingUser

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        context = RuntimeEnvironment.getApplication()
        // The same singleton is used across tests, which is why its login must be undone after
        // each one.
        actingUser = ActingUser.getInstance(context)
    }

    @After
    fun tearDown() {
        // Logging out waits up to 10 seconds and happens before server.stop(); a leftover login
        // would make the refusal test check in successfully.
        if (actingUser.isLoggedIn) actingUser.user.logout().get(10, TimeUnit.SECONDS)
        server.stop()
    }

    @Test
    fun aLoggedInFanChecksInForATeamAndTheVoteIsCounted() {
        // get() blocks until the login has finished, so the counts read next come from a logged-in
        // session.
        actingUser.loginWithMailAndPassword("fan@example.com", "goal2025").get(10, TimeUnit.SECONDS)
        // Reading the counts first makes the check relative: if team A had 12 check-ins before, 13
        // are expected afterwards.
        val before = loadGame()

        // Votes for team A; get() rethrows any failure of the future as an ExecutionException.
        SoccerCheckinManager(context).checkin(before, before.teamAId).get(10, TimeUnit.SECONDS)

        // The count is read from the server again, so this confirms the vote reached the API and
        // was not only stored locally.
        assertEquals(before.proTeamACheckins + 1, loadGame().proTeamACheckins)
        // the overview reads the vote back from these preferences
        assertEquals(before.teamAId, context.getSharedPreferences("SoccerCheckinManager", Context.MODE_PRIVATE).getInt(GAME_ID, -1))
    }

    @Test
    fun withoutALoginTheCheckinIsRefusedAndNothingIsStored() {
        val game = loadGame()

        // fail() throws an AssertionError, which the catch below does not take, so a check-in that
        // succeeds still fails the test.
        try {
            SoccerCheckinManager(context).checkin(game, 0).get(10, TimeUnit.SECONDS)
            fail("checked in without a login")
        } catch (e: ExecutionException) {
            // The cause chain is walked from the ExecutionException and its first ApiException is
            // taken, so the depth of wrapping doesn't matter; first() throws if no ApiException is
            // in the chain.
            assertEquals(ApiErrorType.LOGIN_REQUIRED, generateSequence<Throwable>(e) { it.cause }.filterIsInstance<ApiException>().first().errorType)
        }
        // No key for the game means no vote was remembered on the device.
        assertFalse(context.getSharedPreferences("SoccerCheckinManager", Context.MODE_PRIVATE).contains(GAME_ID))
        // The count is read back from the server and compared with the earlier one, so the refused
        // call changed nothing there.
        assertEquals(game.neutralCheckins, loadGame().neutralCheckins)
    }

    /**
     * runBlocking waits for the suspend call; every use makes a fresh request.
     */
    private fun loadGame(): SoccerGame = runBlocking { CFApi.getInstance(context).api.calls.getSoccerGame(GAME_ID) }


    private companion object {
        /**
         * The same string serves as the API's game id and as the preferences key.
         */
        const val GAME_ID = "5001"
    }
}
