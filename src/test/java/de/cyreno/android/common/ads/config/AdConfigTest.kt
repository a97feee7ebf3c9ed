package de.cyreno.android.common.ads.config

import android.content.Context
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBilling

import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.common.ads.ProcessStart
import de.cyreno.android.common.ads.startAdsStandInServer
import de.cyreno.android.common.app.BaseApplication
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.iap.v3.flow.IapProductsSession
import de.cyreno.android.common.paywall.TestModeService
import de.cyreno.stubs.server.StubServer

import java.time.Duration
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The ad gate as the app's start-up builds it: AdConfig with the test mode, local timeout and
 * active plan modifiers.
 */
@RunWith(RobolectricTestRunner::class)
class AdConfigTest {
    companion object {
        private lateinit var server: StubServer

        // the app fetches its settings while it starts, before a test's @Before
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // A single server serves every test in the class.
            server = startAdsStandInServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    private lateinit var app: BaseApplication
    private lateinit var screen: ActivityController<AppCompatActivity>
    private val adConfig get() = AdConfig.getInstance()

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as BaseApplication
        // The billing state is static. Resetting it keeps an earlier test's purchase from
        // switching ads off here.
        StandInBilling.reset()
        // the process start's lifecycle initializer and the first screen
        ProcessStart.processLifecycle(app)
        // setup() takes the activity to resumed, which moves the process lifecycle to the
        // foreground.
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // start-up ends only after the active plan modifier has its first plan list
        idleUntil { app.initializationFuture.isDone }
        // get() rethrows a start-up failure, so a broken start fails here and not in a later
        // assertion.
        app.initializationFuture.get()
        // AdConfig is process-wide: only this start's three modifiers count, not earlier tests'
        adConfig.adConfigModifiers.subList(0, adConfig.adConfigModifiers.size - 3).clear()
    }

    @After
    fun tearDown() {
        // the process lifecycle is process-wide: the app goes to the background (after its delay)
        // before the next test's app starts
        screen.pause().stop().destroy()
        // Idling one second lets the delayed move to the background run before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun afterStartUpAdsAreOnAndTestModeSwitchesEveryTypeOff() {
        assertTrue(AdType.values().all { adConfig.isEnabled(it) })
        // The live data follows the config only while it has an observer.
        val banners = AdsEnabledLiveData(AdType.BANNER).apply { observeForever {} }

        TestModeService(app).activate(1)
        // Test mode reaches AdConfig asynchronously. Waiting on the banner type is enough because
        // every type is checked right after.
        idleUntil { !adConfig.isEnabled(AdType.BANNER) }

        assertTrue(AdType.values().none { adConfig.isEnabled(it) })
        assertEquals(false, banners.value)
    }

    @Test
    fun anAdFreePlanSwitchesAdsAndInHouseAdsOff() {
        val adFree = IapProduct("301", 90, "tal.adfree.quarter", 0, "adfree", "gp", "s", "")
        StandInBilling.setUpPurchase(Purchase(
            """{"orderId":"GPA.1234","purchaseToken":"token-1","productIds":["tal.adfree.quarter"],"autoRenewing":true,"acknowledged":false}""",
            "sig"))
        // Before the purchase, in-house ads are still on. This makes the final assertion show a
        // change.
        val store = IapStoreDataManager.getInstance(app).store
        assertTrue(adConfig.shouldDisplayInHouseAds("test"))

        // Buying suspends and must run on the main thread, with its looper idled. Saving records
        // the purchase for the store.
        onMain { store.savePurchase(store.purchaseProduct(screen.get(), adFree)) }
        // Invalidating the products session makes the active plan modifier see the new purchase.
        // That update is asynchronous, hence the wait.
        IapProductsSession.getInstance().invalidate()
        idleUntil { !adConfig.isEnabled(AdType.BANNER) }

        assertFalse(adConfig.isEnabled(AdType.PRE_ROLL))
        assertFalse(adConfig.showEpgAds)
        assertFalse(adConfig.shouldDisplayInHouseAds("test"))
    }

    @Test
    fun aLocalTimeoutCoolsDownOnlyItsOwnType() {
        // commit() writes synchronously. The deadline is one hour ahead and applies only to the
        // banner key.
        app.getSharedPreferences("ad_timeouts", Context.MODE_PRIVATE).edit()
            .putLong("banner_throttling", System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1)).commit()

        assertFalse(adConfig.isEnabled(AdType.BANNER))
        assertTrue(adConfig.isEnabled(AdType.PRE_ROLL))
        assertTrue(adConfig.isEnabled(AdType.CONTENT_INTERSTITIAL))
    }

    /**
     * Polls for up to 20 s. Each round idles the main looper, then sleeps 10 ms so background
     * threads can post their results. A timeout throws IllegalStateException.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Runs the block on the main thread, idling its looper until the block is done. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> onMain(block: suspend () -> T): T {
        // getCompleted() is experimental, hence the opt-in. It rethrows the block's exception if
        // the block failed.
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        idleUntil { result.isCompleted }
        return result.getCompleted()
    }
}
