package de.cyreno.android.common.soccer.competitions

import android.content.Intent
import android.os.Looper
import android.view.View
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.soccer.detail.SoccerGameDetailActivity
import de.cyreno.android.common.soccer.news.CompetitionNewsLoader
import de.cyreno.liveevents.AppServer
import de.cyreno.liveevents.HiddenStability
import de.cyreno.stubs.server.StubServer
import de.tv.api.CFApi
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 17 and 14: a competition page opened on a gameday lists that gameday's games, and a game
 * shown on TV opens its game page.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionDetailActivityTest {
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
    fun aGamedayListsItsGamesAndAGameOpensItsPage() {
        val context = RuntimeEnvironment.getApplication()
        val activity = openLeague { putExtra("initialGameDay", 1) }
        val gamedays = activity.gamedayFragment.get()

        // game 5001 of gameday 1 is on channel 4
        val item = waitFor {
            (0 until gamedays.adapter.itemCount).map { gamedays.adapter.getItem(it) }
                .filterIsInstance<CompetitionGamedayAdapter.GameItem>().firstOrNull { it.game.id == 5001L }
        }
        assertEquals(1, item.gameday)
        assertEquals("4", item.channel.id)

        val position = (0 until gamedays.adapter.itemCount).first { gamedays.adapter.getItem(it) === item }
        val holder = gamedays.adapter.createViewHolder(gamedays.list, gamedays.adapter.getItemViewType(position))
        gamedays.adapter.bindViewHolder(holder, position)
        holder.itemView.performClick()

        // the app's navigation may pass through its content interstitial before it starts the page
        val started = waitFor { shadowOf(activity).nextStartedActivity ?: shadowOf(context).nextStartedActivity }
        assertEquals(SoccerGameDetailActivity::class.java.name, started.component!!.className)
        assertEquals(5001L, started.getParcelableExtra("soccerGame", SoccerGame::class.java)!!.id)
    }

    @Test
    fun theCalendarButtonComesBackOnTheGamedayPage() {
        val activity = openLeague()

        // a league's pages: table, gamedays, news; from the news over the table to the gamedays
        for (page in listOf(2, 0, 1)) activity.viewPager.currentItem = page
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.btnBottom.visibility)
    }

    @Test
    fun aLeaguesNewsLoadOnADeviceWithArabicDigits() {
        val activity = openLeague()
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            val news = CompetitionNewsLoader(activity).competitionNewsLoader.latestNewsFetcher.apply(activity.competition).get(10, TimeUnit.SECONDS)

            // the stand-in's items of competition 1 that are published by now
            assertTrue(news.map { it.id }.containsAll(listOf(701, 703)))
        } finally {
            Locale.setDefault(locale)
        }
    }

    // the stand-in's competition 1, a league, on its own page
    private fun openLeague(extras: Intent.() -> Unit = {}): CompetitionDetailActivity {
        val context = RuntimeEnvironment.getApplication()
        val league = runBlocking { CFApi.getInstance(context).api.calls.getSoccerCompetitions() }.first { it.id == 1 }
        val intent = Intent(context, CompetitionDetailActivity::class.java).putExtra("competition", league).apply(extras)
        return Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
    }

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
