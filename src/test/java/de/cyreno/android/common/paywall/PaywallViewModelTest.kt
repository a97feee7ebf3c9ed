package de.cyreno.android.common.paywall

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBilling
import com.google.android.ump.StandInConsent
import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.paywall.StandInBackend.pump
import de.cyreno.android.common.paywall.StandInBackend.tcString
import de.cyreno.android.common.paywall.StandInBackend.waitFor
import de.cyreno.android.common.ui.ActivityJobInitializer
import de.cyreno.android.common.user.ActingUser
import de.cyreno.stubs.server.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * When the paywall shows: the view model's state from the app config, the consent the API checks,
 * the active plans and the test mode, against the server and consent stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallViewModelTest {
    private lateinit var server: StubServer
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var viewModel: PaywallViewModel
    private val states = mutableListOf<PaywallState>()

    /**
     * Pairs given here come after the defaults, and mapOf keeps the last value per key, so
     * "paywall_enabled" to false overrides true.
     */
    private fun start(vararg config: Pair<String, Any>, before: () -> Unit = {}) {
        // the app's singletons of an earlier test hold that test's config, consent and plans
        StandInBackend.freshProcess()
        server = StandInBackend.start(mapOf("paywall_enabled" to true, "paywall_mode" to "paywall-first", *config))
        // Throws if the user's initial data isn't loaded within 10 seconds.
        ActingUser.getInstance(app).loadInitialData().get(10, TimeUnit.SECONDS)
        // Runs after the server and user are ready but before the view model exists, so
        // preferences set here are in place when the first state is computed.
        before()
        viewModel = PaywallViewModel(app)
        // observeForever needs no lifecycle owner, so states records every emission for the whole
        // test.
        viewModel.getState(IapStoreDataManager.getInstance(app)).observeForever(Observer { states.add(it) })
    }

    @After
    fun tearDown() {
        StandInConsent.reset()
        StandInBilling.reset()
        server.stop()
    }

    /** The state once the inputs have settled (a reduction waits for the app config). */
    private fun settled(): PaywallState {
        // Waits 1.5 seconds first, so the last recorded state is the settled one and not an early
        // one.
        pump(1500)
        return waitFor { states.lastOrNull() }
    }

    private fun continueWithAds(activity: AppCompatActivity) {
        viewModel.onContinueWithAdsClicked(ActivityJobInitializer(activity, CoroutineScope(Dispatchers.Main)))
        // The takeIf turns false into a non-null value; true or null keeps waiting, so this
        // returns only once the action is no longer pending.
        waitFor { viewModel.isConsentActionPending.value?.not()?.takeIf { it } }
    }

    @Test
    fun continueWithAdsAndAPassingConsentHideThePaywall() {
        start()
        assertTrue("no consent yet", settled().showPaywall)

        // Consent for purposes 1, 2 and 3.
        StandInConsent.setUpForm(tcString(1, 2, 3))
        continueWithAds(Robolectric.buildActivity(AppCompatActivity::class.java).get())

        // the form left its string where the app reads it, and the API passed it
        assertEquals(tcString(1, 2, 3), PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_TCString", null))
        // Waits for the state that carries the form's consent string before reading the settled
        // one.
        val state = waitFor { states.lastOrNull()?.takeIf { it.consentData?.consentString != null } }
        assertFalse(settled().showPaywall)
        assertTrue(state.consentData!!.consent!!.isPass)
    }

    @Test
    fun aConsentWithoutTheNeededPurposeKeepsThePaywallWithTheApisMessage() {
        start()
        // Purposes 2 and 3 only, so purpose 1 is missing, as the expected message names it.
        StandInConsent.setUpForm(tcString(2, 3))
        continueWithAds(Robolectric.buildActivity(AppCompatActivity::class.java).get())

        val state = waitFor { states.lastOrNull()?.takeIf { it.consentData?.consentString != null } }
        assertTrue(state.showPaywall)
        assertEquals("Consent for purposes [1] is missing", settled().errorMessage)
    }

    @Test
    fun withoutAConsentFormContinueWithAdsEndsInTheConsentError() {
        start()
        continueWithAds(Robolectric.buildActivity(AppCompatActivity::class.java).get())

        val state = settled()
        assertTrue(state.showPaywall)
        assertEquals(app.getString(de.cyreno.liveevents.R.string.paywall_error_consent_unknown), state.errorMessage)
        // Without a form nothing is written to the key the form would use.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_TCString", null))
    }

    @Test
    fun aDisabledPaywallIsNotShown() {
        start("paywall_enabled" to false)
        assertFalse(settled().showPaywall)
    }

    @Test
    fun anAdFreePlanHidesThePaywall() {
        start()
        assertTrue(settled().showPaywall)

        // bought through the app's store path; the stand-in server activates the plan
        StandInBilling.setUpPurchase(Purchase(
            """{"orderId":"GPA.1","purchaseToken":"token-1","productIds":["tal.adfree.quarter"],"autoRenewing":true,"acknowledged":false}""",
            "sig"))
        val store = IapStoreDataManager.getInstance(app).store
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val adFree = IapProduct("301", 90, "tal.adfree.quarter", 0, "adfree", "gp", "s", "")
        // The purchase runs on the main thread, as the store path does in the app.
        onMain { store.savePurchase(store.purchaseProduct(activity, adFree)) }
        de.cyreno.android.common.iap.v3.flow.IapProductsSession.getInstance().invalidate()

        // Waits for the plan to show up in the state.
        val state = waitFor { states.lastOrNull()?.takeIf { it.userHasAdFreePlans } }
        assertFalse(state.showPaywall)
        assertEquals(listOf("adfree"), state.activePlanIds)
    }

    @Test
    fun testModeStartsFromThePaywallOnceAndHidesIt() {
        // The duration is in hours: 2 here gives an expiry two hours ahead, as checked below.
        start("paywall_testmode_enabled" to true, "paywall_testmode_duration" to 2)
        assertTrue(settled().testModeAvailable)

        val before = System.currentTimeMillis()
        viewModel.activateTestMode()
        waitFor { states.lastOrNull()?.takeIf { !it.showPaywall } }

        val expiry = PreferenceManager.getDefaultSharedPreferences(app).getLong("testmode", 0)
        // The expiry must lie between the start time plus two hours and now plus two hours.
        assertTrue(expiry >= before + TimeUnit.HOURS.toMillis(2) && expiry <= System.currentTimeMillis() + TimeUnit.HOURS.toMillis(2))
        // a second start changes nothing
        viewModel.activateTestMode()
        pump(500)
        assertEquals(expiry, PreferenceManager.getDefaultSharedPreferences(app).getLong("testmode", 0))
    }

    @Test
    fun testModeEndsAtItsExpiryAndThePaywallReturns() {
        start("paywall_testmode_enabled" to true, "paywall_testmode_duration" to 2) {
            // a test mode started earlier that runs out in a moment
            PreferenceManager.getDefaultSharedPreferences(app).edit { putLong("testmode", System.currentTimeMillis() + 4000) }
        }
        // The earlier test mode is still running, so the paywall starts hidden.
        assertFalse(settled().showPaywall)

        // The state has to flip once the four seconds pass; waitFor allows 20.
        val state = waitFor { states.lastOrNull()?.takeIf { it.testModeExpired && it.showPaywall } }
        // An expired test mode is no longer offered, and the next lines show it can't be
        // restarted.
        assertFalse(state.testModeAvailable)
        val expiry = PreferenceManager.getDefaultSharedPreferences(app).getLong("testmode", 0)
        viewModel.activateTestMode()
        pump(500)
        assertEquals(expiry, PreferenceManager.getDefaultSharedPreferences(app).getLong("testmode", 0))
    }

    @Test
    fun testModeSwitchedOffByTheConfigCannotStart() {
        start()
        assertFalse(settled().testModeAvailable)
        viewModel.activateTestMode()
        pump(500)
        // 0 is the default, so the key was never written.
        assertEquals(0L, PreferenceManager.getDefaultSharedPreferences(app).getLong("testmode", 0))
        assertTrue(settled().showPaywall)
    }

    /** Runs on the main thread, as the app's delegates do, while the main looper runs. */
    private fun <T> onMain(block: suspend () -> T): T {
        // The block is dispatched to the main looper, which only runs while waitFor idles it.
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor { result.isCompleted.takeIf { it } }
        return runBlocking { result.await() }
    }
}
