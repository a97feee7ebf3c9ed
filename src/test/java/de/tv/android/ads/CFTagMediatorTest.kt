package de.tv.android.ads

import android.app.Application
import android.os.Looper

import de.cyreno.android.common.ads.defaultValidations
import de.cyreno.liveevents.AppServer
import de.cyreno.liveevents.R
import de.cyreno.stubs.server.StubServer
import de.tv.android.ads.banner.BannerAdPresenter
import de.tv.android.ads.banner.BannerAdPresenterLoader
import de.tv.android.ads.banner.BannerAdPresenterLoaderFactory
import de.tv.android.data.ads.data.AdTagPartition
import de.tv.android.data.repositories
import de.tv.module_locator.modules

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CFTagMediatorTest {
    /**
     * Unlike the class-wide servers elsewhere, a new server is started for each test.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
    }

    @After
    fun tearDown() {
        server.stop()
    }


    @Test
    fun bannerTagsFromTheServerAreRoutedByTheirSdk() {
        val context = RuntimeEnvironment.getApplication()
        val placement = context.getString(R.string.ad_mediation_mobile_banner)
        val factory = BannerAdPresenterLoaderFactory()
        val routed = mutableListOf<String>()

        // The repository and the mediator run inside onMain on the main thread; only the results
        // leave the block.
        val (tags, presenter) = onMain {
            val tags = context.modules.repositories.adTags.getItems(AdTagPartition(placement)).first().getOrThrow()
            val mediator = CFTagMediator<BannerAdPresenter, BannerAdPresenterLoader>(
                tags,
                { tag -> factory.createLoader(context, tag, 320, 50)?.also { routed += "${tag.sdk}:${it.javaClass.simpleName}" } },
                defaultValidations(context)
            )
            tags to mediator.getNextPresenter(false, null, false)
        }

        // The tags come back in the order the server's config lists them.
        assertEquals(listOf("feedad", "google-dfp"), tags.map { it.sdk })
        assertEquals(listOf("feedad:FeedAdBannerAdPresenterLoader", "google-dfp:GoogleBannerAdPresenterLoader"), routed)
        // no network fills here, so the mediation walks both tags and ends without a presenter
        assertNull(presenter)
    }

    @Test
    fun tagsFailingAValidationAreNeverLoaded() {
        val context = RuntimeEnvironment.getApplication()
        val placement = context.getString(R.string.ad_mediation_mobile_banner)
        val routed = mutableListOf<String>()

        val (nextTag, presenter) = onMain {
            val tags = context.modules.repositories.adTags.getItems(AdTagPartition(placement)).first().getOrThrow()
            val mediator = CFTagMediator<BannerAdPresenter, BannerAdPresenterLoader>(
                tags,
                { tag -> BannerAdPresenterLoaderFactory().createLoader(context, tag, 320, 50)?.also { routed += tag.sdk } },
                listOf { tag -> tag.sdk != "feedad" }
            )
            mediator.getNextTag(false, null, false) to mediator.getNextPresenter(false, null, false)
        }

        assertEquals("google-dfp", nextTag?.sdk)
        // The feedad tag never reaches the factory.
        assertEquals(listOf("google-dfp"), routed)
        assertNull(presenter)
    }

    /** Runs the block on the main thread, idling its looper until the block is done. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> onMain(block: suspend () -> T): T {
        // In Robolectric the test runs on the main thread, so the block only runs while this loop
        // idles the main looper.
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        val end = System.currentTimeMillis() + 10_000
        while (!result.isCompleted) {
            // After 10 s this throws IllegalStateException with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep leaves time for work on other threads to post back to the main looper.
            Thread.sleep(10)
        }
        // getCompleted rethrows the block's exception if the block failed.
        return result.getCompleted()
    }
}
