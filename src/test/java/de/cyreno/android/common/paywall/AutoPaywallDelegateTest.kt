package de.cyreno.android.common.paywall

import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import com.google.android.ump.StandInConsent
import de.cyreno.android.common.notification.ui.NotificationOverviewActivity
import de.cyreno.android.common.paywall.StandInBackend.pump
import de.cyreno.android.common.paywall.StandInBackend.waitFor
import de.cyreno.android.common.support.feedback.FeedbackActivity
import de.cyreno.stubs.server.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The paywall every screen brings along (BaseActivity's AutoPaywallDelegate), in the consent-first
 * mode: the consent form comes first, and when it can't be shown the paywall dialog follows;
 * screens marked @AutoPaywallDisabled show neither.
 */
@RunWith(RobolectricTestRunner::class)
class AutoPaywallDelegateTest {

    companion object {
        private lateinit var server: StubServer

        // the app starts against the stand-in, so it runs before the application is made
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // a new app process: nothing from an earlier test's consent, plans or screens
            StandInBackend.freshProcess()
            server = StandInBackend.start(mapOf("paywall_enabled" to true, "paywall_mode" to "consent-first"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    // what the system does at process start: runs the provider with the manifest's initializers
    @Before
    fun startModules() {
        // The authority has to be the one the manifest gives the provider, or the initializers
        // don't run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.cyreno.liveevents.androidx-startup")
    }

    @Test
    fun aScreenWithoutConsentGetsThePaywallUnlessItIsExempt() {
        val exempt = Robolectric.buildActivity(FeedbackActivity::class.java).setup().visible().get()
        // Five seconds gives the exempt screen time to show a paywall, so the null that follows
        // means it showed none.
        pump(5000)
        assertNull(paywallOf(exempt))

        // no consent form can be shown here, so the paywall dialog follows the consent step
        val screen = Robolectric.buildActivity(NotificationOverviewActivity::class.java).setup().visible().get()
        // Fails through an assertion if no dialog appears within 30 seconds.
        waitFor(30) { paywallOf(screen) }
        // The exempt screen still has none after the other screen's dialog appeared.
        assertNull(paywallOf(exempt))
    }

    /**
     * The dialog is found by its class's simple name as tag; the nullable cast gives null when no
     * such fragment exists.
     */
    private fun paywallOf(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag(PaywallDialog::class.simpleName) as PaywallDialog?
}
