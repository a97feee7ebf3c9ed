package de.cyreno.android.common.soccer.team

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.color.MaterialColors
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.soccer.settings.SoccerSettings
import de.cyreno.android.common.soccer.ui.list_items.TableLinkItem
import de.cyreno.liveevents.AppServer
import de.cyreno.liveevents.HiddenStability
import de.cyreno.liveevents.R
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 17: a team's page shows the table around the team in its league, and its toolbar icon makes
 * it my team; its bar shows its name, and its comments tab (job 19) the write box at the foot.
 */
@RunWith(RobolectricTestRunner::class)
class SoccerTeamDetailActivityTest {
    private lateinit var server: StubServer

    // The paywall's test-mode state sets a LiveData while its file class initialises; the first
    // use must be on the main thread, not on the HTTP thread that reaches it first in a test
    init { Class.forName("de.cyreno.android.common.paywall.TestModeKt") }

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        // as on a device, the games stored in Room read back
        HiddenStability.hide()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aTeamsPageShowsItsTableAndMakesItMyTeam() {
        val context = RuntimeEnvironment.getApplication()
        // team 11 plays in the league (competition 1) and the cup
        val team = runBlocking { CFApi.getInstance(context).api.calls.getSoccerTeam("11") }
        val activity = open(team)
        // first() throws if setup() attached no overview fragment.
        val overview = activity.supportFragmentManager.fragments.filterIsInstance<SoccerTeamDetailOverviewFragment>().first()

        // The table arrives after a network load, so it is polled for until a TableLinkItem
        // appears.
        val table = waitFor { (0 until overview.adapter.itemCount).map { overview.adapter.getItem(it) }.filterIsInstance<TableLinkItem>().firstOrNull() }
        assertEquals(1, table.competition.id)
        // the rows around the team, not the whole table
        assertTrue(table.teams.any { it.teamId == "11" })
        // At most five rows: a window around team 11, not the whole league.
        assertTrue(table.teams.size <= 5)

        shadowOf(activity).clickMenuItem(R.id.menu_item_myteam)
        // The menu click writes through the SoccerSettings singleton, so the value is read back
        // from the same instance.
        assertEquals("11", SoccerSettings.singleton.getInstance(context).store.myTeamId)
    }

    @Test
    fun theCommentBoxSitsAtTheBottomAndTheNameInTheBar() {
        val context = RuntimeEnvironment.getApplication()
        val team = runBlocking { CFApi.getInstance(context).api.calls.getSoccerTeam("11") }
        val activity = open(team)
        // Page 2 is the comments tab.
        activity.viewPager.currentItem = 2
        // Lets the tab's layout and load settle before anything is measured.
        AppServer.idle(500)

        // the write box lies at the foot of the page on its own background, below the toolbar
        val box = activity.findViewById<View>(R.id.linContentWrapper)!!
        // Bottom equals the root's height only when the box is anchored to the foot of the page.
        assertEquals(activity.root.height, box.bottom)
        assertTrue(box.top >= activity.toolbar.bottom)
        assertNotNull(box.background)
        // the bar shows the team's name itself, the collapsing toolbar draws no large title
        val title = (0 until activity.toolbar.childCount).map { activity.toolbar.getChildAt(it) }.filterIsInstance<TextView>().single()
        assertEquals(team.name, title.text.toString())
        assertTrue(title.width > 0)
        // light on the blue bar, as are its back arrow and icons
        assertTrue(Color.luminance(title.currentTextColor) > 0.5f)
        assertTrue(Color.luminance(MaterialColors.getColor(activity.toolbar, R.attr.colorControlNormal)) > 0.5f)
        // the bar turns plain blue over the header once it collapses, not while it is expanded
        assertNotNull(activity.toolbarLayout.contentScrim)
        // The trigger must lie above the collapsed height and within the full height. The scrim
        // then shows once collapsed but not while expanded.
        assertTrue(activity.toolbarLayout.scrimVisibleHeightTrigger in activity.toolbarLayout.minimumHeight + 1..activity.toolbarLayout.height)
    }

    private fun open(team: SoccerTeam): SoccerTeamDetailActivity =
        Robolectric.buildActivity(SoccerTeamDetailActivity::class.java,
            SoccerTeamDetailActivity.createIntent(RuntimeEnvironment.getApplication(), team, false)).setup().get()

    /**
     * Polls for up to 20 seconds, idling the main looper before each check so posted results
     * arrive, and throws instead of returning null.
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
