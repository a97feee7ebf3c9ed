/*
 * Drives the upgrades screen in Robolectric against a StubServer, which StandInBackend starts once
 * for the whole class, and against StandInBilling's store. Before every test, setUp clears the
 * plans held by the IapProductsSession singleton and the billing store's purchases, so each test
 * loads fresh plans from that server. One test reaches the screen from AppStartActivity through
 * the main screen's bottom navigation. Another opens IapUpgradesActivity directly and buys from
 * the Ad-free card after ticking the agreement sheet, and a third recreates the activity. The
 * helpers flatten the view tree so texts and cards are found by what they show, and waitFor and
 * pump let asynchronous loads finish.
 */
package de.cyreno.android.common.iap.ui.upgrades

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBilling
import de.cyreno.android.common.iap.v3.flow.IapProductsSession
import de.cyreno.android.common.paywall.StandInBackend
import de.cyreno.android.common.paywall.StandInBackend.pump
import de.cyreno.android.common.paywall.StandInBackend.waitFor
import de.cyreno.android.common.ui.activities.AppStartActivity
import de.cyreno.liveevents.R
import de.cyreno.liveevents.activities.TALMainActivity
import de.cyreno.stubs.server.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The upgrades screen (the IAP tab's fragment) with the plans of the server stand-in, the prices
 * of the billing stand-in's store, and a purchase from a plan card.
 */
// a tall screen, so that the list lays out every card
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class IapUpgradesActivityTest {

    /**
     * One server serves every test of the class; it is created before any test's application and
     * stopped after the last test.
     */
    companion object {
        /**
         * Assigned only in startServer; if that fails, stopServer's access to it throws instead of
         * stopping anything.
         */
        private lateinit var server: StubServer

        // the app starts against the stand-in, so it runs before the application is made
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // a new app process: nothing from an earlier test's consent, plans or screens
            StandInBackend.freshProcess()
            // Kept so that stopServer can shut down the same instance.
            server = StandInBackend.start()
        }

        /**
         * Static, so it runs once after all tests of the class.
         */
        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Runs before every test, because the startup initializers, the products session and the
     * billing store all outlive a single test in this process.
     */
    @Before
    fun setUp() {
        // what the system does at process start: runs the provider with the manifest's initializers
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.cyreno.liveevents.androidx-startup")
        // plans of an earlier test in this process are loaded again from this server
        IapProductsSession.getInstance().invalidate()
        // the store knows its products; nothing is owned
        StandInBilling.reset()
    }

    /**
     * setup() takes the activity through create, start and resume, and visible() attaches its
     * window; texts() keeps only shown views, and without a window none of them would count as
     * shown.
     */
    private fun openUpgrades(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(IapUpgradesActivity::class.java, IapUpgradesActivity.createIntent(app, false))
            .setup().visible().get()
    }

    @Test
    fun theUpgradesTabFromTheStartListsThePlansWithTheirStorePrices() {
        // the start screen opens the main screen, where the user picks the Upgrades tab
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        // waitFor polls until the start screen has started its next activity, and that exact
        // intent opens TALMainActivity, so the main screen gets whatever extras the start screen
        // chose.
        val activity = Robolectric.buildActivity(TALMainActivity::class.java, waitFor(60) { shadowOf(start).nextStartedActivity })
            .setup().visible().get()
        // Index 4 picks the fifth navigation item; the text checks below fail if the tabs are
        // reordered.
        activity.findViewById<AHBottomNavigation>(R.id.bottom_navigation)!!.setCurrentItem(4, true)

        // The texts are read again on each poll until one contains 5.99, so the list holds the
        // screen at the moment the store prices first appear.
        val texts = waitFor { texts(activity.window.decorView).takeIf { it.any { t -> "5.99" in t } } }
        // the Premium card's link to its one-time pass
        assertTrue(texts.toString(), texts.containsAll(listOf("Available upgrades", "Premium", "Sports", "Ad-free", "Or buy a one-time pass")))
        // Price and "per period" must sit in the same TextView, so the recurring price is shown
        // with its period.
        assertTrue(texts.toString(), texts.any { "4.99" in it && "per period" in it })
        assertTrue(texts.toString(), texts.any { "2.99" in it })
    }

    @Test
    fun aPurchaseFromAPlanCardIsSavedAndSwitchesThePlanOnWithoutOneTheFlowEndsUnpaid() {
        // The lambda searches the live view tree on every call instead of keeping a card view from
        // before the first purchase flow.
        val activity = openUpgrades()
        val adFreeCard = { waitFor { cardOf(activity.window.decorView, "Ad-free") } }

        // no purchase set: the store ends the flow cancelled, nothing is saved or switched on
        adFreeCard().performClick()
        // Called after the click, since it waits for the sheet that the click brings up.
        agreeToAll(activity)
        // There is no positive state to wait for after a cancelled flow, so a fixed pump comes
        // before the negative checks.
        pump(3000)
        // The check is list membership, so it looks for a shown text that equals "Your upgrades"
        // exactly, the header that appears once a plan is active.
        assertFalse("Your upgrades" in texts(activity.window.decorView))
        assertTrue(StandInBilling.ownedPurchases().isEmpty())

        // the purchase the test sets: saved on the API, polled until ready, the plan is active
        StandInBilling.setUpPurchase(Purchase(
            """{"orderId":"GPA.7","purchaseToken":"token-7","productIds":["tal.adfree.quarter"],"autoRenewing":true,"acknowledged":false}""",
            "sig"))
        // No agreement step this time: the test relies on the consent given during the first flow
        // still holding.
        adFreeCard().performClick()
        waitFor(60) { texts(activity.window.decorView).takeIf { "Your upgrades" in it } }
        // single() also fails unless exactly one purchase is owned.
        assertTrue(StandInBilling.ownedPurchases().single().isAcknowledged)
    }

    @Test
    fun aRotatedUpgradesScreenKeepsOnePlanList() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(IapUpgradesActivity::class.java, IapUpgradesActivity.createIntent(app, false))
            .setup().visible()
        // recreate() runs a configuration change, destroying and restoring the activity with its
        // saved fragments.
        controller.recreate()

        // A count of exactly 1 shows that the restored activity reuses the restored plans fragment
        // instead of adding a second one.
        assertEquals(1, controller.get().supportFragmentManager.fragments.count { it is IapProductPlansFragment })
    }

    /** The agreement sheet before a purchase: every box ticked, then continue. */
    private fun agreeToAll(activity: FragmentActivity) {
        // The safe cast gives null until a fragment with this tag is added, so waitFor keeps
        // polling until then.
        val sheet = waitFor { activity.supportFragmentManager.findFragmentByTag("AgreementDialog") as DialogFragment? }
        // The dialog and its window exist only once the sheet has been shown.
        val root = waitFor { sheet.dialog?.window?.decorView }
        // Each pump lets the sheet lay out or react before the next step.
        pump(300)
        // Only unticked boxes are clicked, because performClick toggles a CheckBox and would
        // untick one that is already ticked.
        views(root).filterIsInstance<CheckBox>().forEach { if (!it.isChecked) it.performClick() }
        pump(300)
        // Buttons are TextViews, so this finds the button whose text is exactly "Continue";
        // first() throws if none exists.
        views(root).filterIsInstance<TextView>().first { it.text.toString() == "Continue" }.performClick()
        pump(300)
    }

    /**
     * Depth-first and pre-order, with the view itself first: a layout holding two TextViews gives
     * [layout, text1, text2].
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * isShown requires the view and all its ancestors to be visible, so texts on hidden pages or
     * rows do not count.
     */
    private fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** The plan card (its clickable root) showing the title. */
    private fun cardOf(root: View, title: String): View? =
        views(root).firstOrNull { it.isClickable && it !is TextView && views(it).any { v -> v is TextView && v.text.toString() == title } }
}
