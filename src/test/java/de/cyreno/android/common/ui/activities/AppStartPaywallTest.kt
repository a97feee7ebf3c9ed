package de.cyreno.android.common.ui.activities

import android.view.View
import com.google.android.ump.StandInConsent
import de.cyreno.android.common.paywall.StandInBackend
import de.cyreno.android.common.paywall.StandInBackend.tcString
import de.cyreno.android.common.paywall.StandInBackend.waitFor
import de.cyreno.liveevents.R
import de.cyreno.liveevents.activities.TALMainActivity
import de.cyreno.stubs.server.StubServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * With the paywall first (app config), the start screen shows the paywall; "continue with ads"
 * opens the consent form, the API passes the consent it leaves, and the app goes on to the main
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartPaywallTest {

    companion object {
        private lateinit var server: StubServer

        // the app starts against the stand-in, so it runs before the application is made
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandInConsent.reset()
            server = StandInBackend.start(mapOf("paywall_enabled" to true, "paywall_mode" to "paywall-first"))
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            StandInConsent.reset()
            server.stop()
        }
    }

    // what the system does at process start: runs the provider with the manifest's initializers
    @Before
    fun startModules() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.cyreno.liveevents.androidx-startup")
    }

    @Test
    fun thePaywallShowsAtStartAndContinueWithAdsLetsTheAppGoOn() {
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().visible().get()

        val continueWithAds = waitFor(30) { start.findViewById<View>(R.id.btnContinueWithAds)?.takeIf { it.isShown && it.isEnabled } }
        // the paywall holds the start: no screen opens behind it
        StandInBackend.pump(1000)
        assertNull(shadowOf(start).nextStartedActivity)

        // the user's choice in the consent form
        StandInConsent.setUpForm(tcString(1, 2, 3, 4, 7))
        continueWithAds.performClick()

        val next = waitFor(30) { shadowOf(start).nextStartedActivity }
        assertEquals(TALMainActivity::class.java.name, next.component!!.className)
        assertEquals(1, StandInConsent.formsShown())
    }
}
