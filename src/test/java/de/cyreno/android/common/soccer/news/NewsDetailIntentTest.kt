/*
 * Checks that NewsDetailActivity.getDetailIntent sends each kind of news item to its own screen,
 * using team 11's news loaded from the local server that AppServer.start runs for each test. The
 * news list comes from TeamNewsLoader's latestNewsFetcher, and the test blocks for up to 10
 * seconds on its future. Each intent is checked by its target class and by the NewsItem it carries
 * under the "newsItem" extra.
 */
package de.cyreno.android.common.soccer.news

import android.app.Application
import android.content.Context
import androidx.core.content.IntentCompat
import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 18: a news item opens its detail, an article in the web view page and a video in the video
 * page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsDetailIntentTest {
    private lateinit var server: StubServer
    private lateinit var context: Context

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        // Under @Config(application = Application::class) this is a plain Application, not the
        // app's own subclass.
        context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aNewsItemOpensTheDetailOfItsKind() {
        // team 11's news of past days (one of today may not be out yet): 704 is a video, 703 an article
        val news = TeamNewsLoader(context).teamNewsLoader.latestNewsFetcher
            .apply(SoccerTeam(id = "11", name = "FC Northport")).get(10, TimeUnit.SECONDS)

        // first throws if item 704 is not in the loaded list, and !! throws if getDetailIntent
        // returns null, so either failure ends the test at this line.
        val video = NewsDetailActivity.getDetailIntent(context, news.first { it.id == 704 })!!
        assertEquals(NewsVideoActivity::class.java.name, video.component!!.className)
        assertEquals(704, IntentCompat.getParcelableExtra(video, "newsItem", NewsItem::class.java)!!.id)

        val article = NewsDetailActivity.getDetailIntent(context, news.first { it.id == 703 })!!
        assertEquals(NewsDetailActivity::class.java.name, article.component!!.className)
        // The article's item must keep its bodyHtml after being parcelled into the intent.
        assertNotNull(IntentCompat.getParcelableExtra(article, "newsItem", NewsItem::class.java)!!.bodyHtml)
    }

}
