/*
 * Tests SoccerGameDetailActivity against AppServer, with open() building the page's intent from a
 * game and its two teams read from the API. The first test checks the header colours, finds the
 * overview fragment's check-in card and taps team A. Without a login nothing is sent or stored;
 * after logging in, the same tap counts a vote on the server and the card switches to its result
 * layout. The second test logs in, switches to the comments page and posts two comments, checking
 * each time that the box empties and the empty-list note is gone. tearDown resets the global media
 * router and logs out, because both live on in the process.
 */
package de.cyreno.android.common.soccer.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.mediarouter.media.MediaRouter
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.comments.user.UserCommentStreamFragment
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.AppServer
import de.cyreno.liveevents.HiddenStability
import de.cyreno.liveevents.R
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 15 and 16: the game page opens on its overview with the check-in card; choosing a team
 * asks for a login first, and with a login the vote is counted. Each comment posted on its comments
 * tab (job 19) empties the write box, and the first hides the note that there are none yet.
 */
@RunWith(RobolectricTestRunner::class)
class SoccerGameCheckinTest {
    /**
     * Started in setUp and stopped last in tearDown.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        // as on a device, the games stored in Room read back
        HiddenStability.hide()
    }

    // The paywall's test-mode state sets a LiveData while its file class initialises; the first
    // use must be on the main thread, not on the HTTP thread that reaches it first in a test
    init { Class.forName("de.cyreno.android.common.paywall.TestModeKt") }

    @After
    fun tearDown() {
        // the cast button's media router lives on in this JVM; the next test opens a new game page
        MediaRouter.resetGlobalRouter()
        val user = ActingUser.getInstance(RuntimeEnvironment.getApplication())
        // Logging out happens before the server stops, so the logout can still complete.
        if (user.isLoggedIn) user.user.logout().get(10, TimeUnit.SECONDS)
        server.stop()
    }

    @Test
    fun checkingInNeedsALoginAndThenCountsTheVote() {
        val context = RuntimeEnvironment.getApplication()
        // The shared API calls object, used both to load the game and to read its counts again
        // later.
        val api = CFApi.getInstance(context).api.calls
        // game 5006 of the stand-in, tomorrow: the card shows the team buttons
        val game = runBlocking { api.getSoccerGame("5006") }
        // Opened from the game as loaded now, so its counts are the baseline for the check after
        // the vote.
        val activity = open(game)
        // on the blue header the names and the dimmed score of a game not running ("vs") are light
        for (text in with(activity.headerBinding) { listOf(teamAName, teamBName, scoreView) })
            // The red channel must be above 0xc0 (192) and alpha at least 0x80 (128): white at
            // alpha 153 passes, while dark grey or nearly transparent text fails.
            assertTrue(Color.red(text.currentTextColor) > 0xc0 && Color.alpha(text.currentTextColor) >= 0x80)

        // single() also fails if the overview fragment is missing or present twice.
        val overview = activity.supportFragmentManager.fragments.filterIsInstance<SoccerGameDetailOverviewFragment>().single()
        // Evaluated again on each call, giving the card's position once the adapter holds it, or
        // null before that.
        val card = { (0 until overview.adapter.itemCount).firstOrNull { overview.adapter.getItem(it) is CheckinItem } }
        // Scrolling makes the list bind the card's row, which must exist before its radio button
        // can be found by id.
        overview.layout.list.scrollToPosition(waitFor(card))
        val teamA = waitFor { overview.layout.list.findViewById<RadioButton>(R.id.teamAName) }

        // without a login nothing is sent and no team stays ticked
        tap(teamA)
        // A checkedInTeamId of -1 shows that no team was recorded.
        assertEquals(-1, overview.checkedInTeamId.get())
        assertFalse(teamA.isChecked)
        // The preferences are keyed by the game id, here "5006".
        assertFalse(context.getSharedPreferences("SoccerCheckinManager", Context.MODE_PRIVATE).contains("5006"))

        // after logging in, a tap on the same team checks in
        ActingUser.getInstance(context).loginWithMailAndPassword("fan@example.com", "goal2025").get(10, TimeUnit.SECONDS)
        // The tap is the same as before; only the login state differs.
        tap(teamA)
        // Waits until the overview records team A as checked in.
        waitFor { overview.checkedInTeamId.get().takeIf { it == game.teamAId } }

        // Read from the server again, so a vote that was only shown on the device would fail this.
        assertEquals(game.proTeamACheckins + 1, runBlocking { api.getSoccerGame("5006") }.proTeamACheckins)
        // the card's header doesn't ask the question again, and the bar of votes lies below the names
        val result = waitFor {
            // Scrolls again on every poll, since the card's row may be rebound once the result
            // arrives.
            card()?.let { overview.layout.list.scrollToPosition(it) }
            // A height above zero means the switcher's result view has been laid out, so its
            // positions can be compared.
            overview.layout.list.findViewById<ViewSwitcher>(R.id.viewSwitcher)?.currentView?.takeIf { it.height > 0 }
        }
        // Two levels above the current view sits the card, whose title text is empty once the vote
        // is shown.
        assertEquals("", (result.parent.parent as View).findViewById<TextView>(R.id.titleView)!!.text.toString())
        // The top of the progress bar is at or below the bottom of the row holding the team names.
        assertTrue(result.findViewById<View>(R.id.progress)!!.top >= (result.findViewById<View>(R.id.teamAName)!!.parent as View).bottom)
    }

    @Test
    fun eachPostedCommentEmptiesTheBox() {
        val context = RuntimeEnvironment.getApplication()
        ActingUser.getInstance(context).loginWithMailAndPassword("fan@example.com", "goal2025").get(10, TimeUnit.SECONDS)
        val activity = open(runBlocking { CFApi.getInstance(context).api.calls.getSoccerGame("5006") })
        // indexOfFirst gives -1 if there is no CommentsPage, so a missing page would not switch to
        // the comments.
        activity.viewPager.currentItem = activity.contentPages.indexOfFirst { it is SoccerGameDetailActivity.CommentsPage }
        AppServer.idle(500)
        val box = activity.findViewById<EditText>(R.id.etCreateComment)!!
        // game 5006 has no comments yet, so the tab says so until the first post
        val empty = activity.supportFragmentManager.fragments.filterIsInstance<UserCommentStreamFragment>().single().layout.lblEmpty
        // Visible before the first post.
        assertEquals(View.VISIBLE, empty.visibility)
        // the loaded list asks for comments after the second it loaded in, as the stand-in dates them: a user posts later
        AppServer.idle(1000)

        // job 19: not only the first post empties the box, so a further tap doesn't send the text again
        for (text in listOf("Lakeside up", "Westwood hold on")) {
            // The same box is reused for both posts.
            box.setText(text)
            // Sends the text as a tap on the send button would.
            activity.findViewById<View>(R.id.butCreateComment)!!.performClick()
            AppServer.idle(300)
            // The wait until the box is enabled again covers the time the post is being sent.
            waitFor { box.takeIf { it.isEnabled } }
            // The box must be empty after every post, not only after the first.
            assertEquals("", box.text.toString())
            // From the second post on, the note is already gone, so this returns at once.
            waitFor { empty.takeIf { it.visibility == View.GONE } }
        }
    }

    /**
     * Loads both teams from the API in blocking calls and hands them with the game to
     * addIntentExtras, then takes the activity through resume.
     */
    private fun open(game: SoccerGame): SoccerGameDetailActivity {
        val context = RuntimeEnvironment.getApplication()
        val api = CFApi.getInstance(context).api.calls
        val intent = Intent(context, SoccerGameDetailActivity::class.java)
        SoccerGameDetailActivity.addIntentExtras(intent, runBlocking { api.getCompetitionTeam(game.teamAId.toString()) },
            runBlocking { api.getCompetitionTeam(game.teamBId.toString()) }, game)
        return Robolectric.buildActivity(SoccerGameDetailActivity::class.java, intent).setup().get()
    }

    // a user's tap: the card takes only checks of a pressed button
    private fun tap(button: RadioButton) {
        // Pressed only for the length of the click, then released, as with a real touch.
        button.isPressed = true
        button.performClick()
        button.isPressed = false
        // Runs the work the click posted to the main thread before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls for up to 20 seconds, idling the main looper each round and sleeping 50 ms in between;
     * it returns the first non-null value and throws an AssertionError at the deadline.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

}
