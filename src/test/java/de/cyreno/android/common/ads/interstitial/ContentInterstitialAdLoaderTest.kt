/*
 * Robolectric tests of the content interstitial loader. Each test starts with an initialised
 * application, a resumed plain activity and a cleared loader singleton, then runs playAd on the
 * main thread. It reads the outcome from the loader's shared preferences and log lines. A server
 * started once for the whole class answers the app's requests, and the main looper is idled by
 * hand until the coroutine work finishes. The last test instead plays a standalone ad and backs
 * out of its screen.
 */
package de.cyreno.android.common.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View

import com.zalnenor.android.StandaloneAd

import de.cyreno.android.common.ads.ProcessStart
import de.cyreno.android.common.ads.feedad.FeedAdStandaloneInterstitialActivity
import de.cyreno.android.common.ads.feedad.StandaloneInterstitialSequencePresenter
import de.cyreno.android.common.ads.startAdsStandInServer
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.stubs.server.StubServer

import java.time.Duration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

/**
 * The content interstitial counts the screen views of each screen group and tries an ad once the
 * group's page views are reached.
 */
@RunWith(RobolectricTestRunner::class)
class ContentInterstitialAdLoaderTest {
    companion object {
        /**
         * Shared by every test in the class; it is set before the first test runs and stopped
         * after the last one.
         */
        private lateinit var server: StubServer

        // the app fetches its settings while it starts, before a test's @Before
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startAdsStandInServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private lateinit var app: BaseApplication
    private lateinit var screen: ActivityController<Activity>
    private val activity get() = screen.get()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as BaseApplication
        ProcessStart.processLifecycle(app)
        screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Waits for the app's startup work to finish, so playAd doesn't run while startup is still
        // going.
        idleUntil { app.initializationFuture.isDone }
        // Clearing the singleton makes getInstance build a new loader, so no test reuses the
        // instance created by an earlier one.
        ContentInterstitialAdLoader.instance = null
    }

    @After
    fun tearDown() {
        // the process lifecycle is process-wide: the app goes to the background (after its delay)
        // before the next test's app starts
        screen.pause().stop().destroy()
        // Idling one second of looper time runs the delayed background transition now rather than
        // during the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun screenViewsAreCountedPerGroupAndTheAdIsTriedAtTheGroupsPageViews() {
        val loader = ContentInterstitialAdLoader.getInstance(app)

        play(loader, "EpgDetailActivity")
        play(loader, "EpgChannelDetailActivity")
        play(loader, "SoccerGameDetailActivity")
        // After two detail screens and one soccer screen, detail counts 2 and soccer counts 1, and
        // neither group has yet reached its page views.
        assertEquals(listOf(2, 1), listOf(views("detail"), views("soccer")))
        assertEquals(0, tries())

        play(loader, "EpgDetailActivity")
        // The third detail view reaches the detail group's page views and triggers the first try.
        assertEquals(1, tries())
        // no network fills here, so the counters stay and the next view tries again
        assertEquals(3, views("detail"))
        play(loader, "EpgDetailActivity")
        assertEquals(2, tries())
    }

    @Test
    fun aScreenWithoutDataIsNotCounted() {
        val loader = ContentInterstitialAdLoader.getInstance(app)

        play(loader, "PreferencesActivity")

        assertEquals(emptyMap<String, Any>(), app.getSharedPreferences("CONTENT_INTERSTITIAL", Context.MODE_PRIVATE).all)
    }

    @Test
    fun backingOutOfAStandaloneAdEndsItsPlay() {
        val ad = StandaloneAd<View> { context, _ -> View(context) }
        var played: Boolean? = null
        // playInterstitialAd suspends until the ad ends, so played stays null until it returns.
        CoroutineScope(Dispatchers.Main).launch { played = StandaloneInterstitialSequencePresenter(ad).playInterstitialAd(activity) }
        shadowOf(Looper.getMainLooper()).idle()
        // The presenter starts the ad screen from the test activity. Robolectric records that
        // Intent instead of launching it, so the ad activity is built by hand from the recorded
        // Intent.
        val adScreen = Robolectric.buildActivity(FeedAdStandaloneInterstitialActivity::class.java, shadowOf(activity).nextStartedActivity).setup()

        // the viewer presses back while the ad shows
        adScreen.get().onBackPressedDispatcher.onBackPressed()
        adScreen.pause().stop().destroy()

        idleUntil { played != null }
        // Backing out makes playInterstitialAd return false.
        assertEquals(false, played)
    }

    private fun views(group: String) =
        app.getSharedPreferences("CONTENT_INTERSTITIAL", Context.MODE_PRIVATE).getInt("screenViews:$group", 0)

    /** How often the loader went on to play an ad (its own log line). */
    private fun tries() = ShadowLog.getLogsForTag("contentInterstitial").count { it.msg.startsWith("playAd: playing ad") }

    private fun play(loader: ContentInterstitialAdLoader, screenId: String) {
        // The job runs on the Main dispatcher, so it only makes progress while idleUntil idles the
        // main looper.
        val job = CoroutineScope(Dispatchers.Main).launch { loader.playAd(activity, screenId) }
        idleUntil { job.isCompleted }
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Polls every 10 ms, running queued main-looper work on each pass, and fails with "timed
        // out" after 20 seconds.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
