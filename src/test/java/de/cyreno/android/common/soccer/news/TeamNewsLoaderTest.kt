package de.cyreno.android.common.soccer.news

import android.app.Application
import android.content.Context
import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 18: a team's news come from the stand-in's news items, newest first, and page backwards from
 * the oldest one shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeamNewsLoaderTest {
    private lateinit var server: StubServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aTeamsNewsAreItsOwnNewestFirst() {
        val loader = TeamNewsLoader(context).teamNewsLoader
        val team = SoccerTeam(id = "11", name = "FC Northport")

        // The bounded get throws TimeoutException after 10 seconds instead of hanging the suite.
        val news = loader.latestNewsFetcher.apply(team).get(10, TimeUnit.SECONDS)

        // the stand-in's items that name team 11 and are published by now
        assertTrue(news.map(NewsItem::getId).containsAll(listOf(701, 703)))
        // Neither item passes the team-and-published filter; 702 is team 15's video.
        assertTrue(news.none { it.id == 702 || it.id == 706 })
        // Comparing with a descending sort checks the order without fixing exact times.
        assertEquals(news.sortedByDescending { it.publishedAt.millis }, news)

        // paging back from the oldest item shown finds nothing older than it
        val older = loader.getNewsBefore(team, news.last()).get(10, TimeUnit.SECONDS)
        // all() is also true for an empty page, so this only proves nothing at or after the oldest
        // item comes back.
        assertTrue(older.all { it.publishedAt.isBefore(news.last().publishedAt) })
    }

}
