package de.cyreno.android.common.iap.v3

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBilling
import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.common.iap.v3.flow.IapActivePlans
import de.cyreno.android.common.iap.v3.flow.IapProductsSession
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import de.tv.android.iap.IapUserCanceledException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * A purchase through the app's store (ApiStoreWrapper over GooglePlayIapStore, as
 * IapStoreDataManager joins them) against the billing stand-in and the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IapStoreDataManagerTest {
    private lateinit var server: StubServer
    private lateinit var app: Application
    private lateinit var activity: AppCompatActivity
    /**
     * Type "s" with a 90-day period. The product id matches the purchase set in
     * purchaseIsSavedAndSwitchesThePlanOn.
     */
    private val adFree = IapProduct("301", 90, "tal.adfree.quarter", 0, "adfree", "gp", "s", "")

    @Before
    fun setUp() {
        // the app reads api_base_url, http://localhost:8790/
        server = AppServer.start()
        app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        StandInBilling.reset()
        // Blocks for at most 10 seconds; get throws a TimeoutException if the user data has not
        // loaded, failing setUp.
        ActingUser.getInstance(app).loadInitialData().get(10, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() {
        // Reset again, so no purchase set in a test here is seen by a later test in this process.
        StandInBilling.reset()
        server.stop()
    }

    @Test
    fun purchaseIsSavedAndSwitchesThePlanOn() {
        StandInBilling.setUpPurchase(Purchase(
            """{"orderId":"GPA.1234","purchaseToken":"token-1","productIds":["tal.adfree.quarter"],"autoRenewing":true,"acknowledged":false}""",
            "sig"))
        val store = IapStoreDataManager.getInstance(app).store

        val receipt = onMain { store.purchaseProduct(activity, adFree) }
        assertEquals("tal.adfree.quarter", receipt.productId)
        // bought but not yet saved to the API
        assertEquals(listOf("token-1"), onMain { store.fetchUnsavedPurchases() }.map { it.receipt })

        // Once saved, the token no longer counts as unsaved.
        onMain { store.savePurchase(receipt) }

        assertTrue(onMain { store.fetchUnsavedPurchases() }.isEmpty())
        // Waits until adfree is active, then expects it to be the only plan.
        assertEquals(listOf("adfree"), activePlanIds { "adfree" in it })
    }

    @Test
    fun withoutAPurchaseTheFlowEndsUnpaid() {
        val store = IapStoreDataManager.getInstance(app).store

        try {
            onMain { store.purchaseProduct(activity, adFree) }
            // fail throws an AssertionError, which the catch below does not take, so a completed
            // purchase fails the test.
            fail("the billing flow must not end with a purchase")
        } catch (expected: IapUserCanceledException) {
        }
        assertTrue(onMain { store.fetchUnsavedPurchases() }.isEmpty())
        assertTrue(StandInBilling.ownedPurchases().isEmpty())
        // The default predicate takes the first loaded list; the pump in activePlanIds is what
        // gives the reload time to land.
        assertFalse("adfree" in activePlanIds())
    }


    /** The ids of the active plans, loaded again from the server stand-in. */
    private fun activePlanIds(until: (List<String>) -> Boolean = { true }): List<String> {
        val data = IapDataManager.getInstance(app).activePlans.data
        // An empty observer keeps the LiveData active, so its value is loaded and kept up to date.
        val observer = Observer<Collection<IapActivePlans.ActivePlan>> {}
        data.observeForever(observer)
        // Invalidated only after observing, so the reload reaches data.
        IapProductsSession.getInstance().invalidate()
        // plans and subscriptions come back in any order, so both are given time to arrive
        pump(2_000)
        // Sorted so the checks don't depend on order. takeIf(until) gives null, and so another
        // try, until the predicate holds.
        val ids = waitFor { data.value?.map { it.plan.id }?.sorted()?.takeIf(until) }
        // Removed, so the data does not stay active into the next test.
        data.removeObserver(observer)
        return ids
    }

    /** Runs on the main thread, as the app's delegates do, while the main looper is idled. */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor { result.isCompleted.takeIf { it } }
        return runBlocking { result.await() }
    }

    private fun pump(millis: Long) {
        // Wall-clock time, not looper time: work on other threads needs real time to post back.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // 20 ms between idles; for example, pump(2_000) idles about 100 times.
            Thread.sleep(20)
        }
    }

    private fun <T : Any> waitFor(value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after the idle, so the first try already sees posted work.
            value()?.let { return it }
            // 20 seconds in all. Each value check comes before the deadline check, so a value that
            // arrives late is still taken.
            assertFalse("timed out", System.currentTimeMillis() > deadline)
            Thread.sleep(20)
        }
    }
}
