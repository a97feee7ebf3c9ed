package de.cyreno.android.common.iap.ui.reminder

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StandInBilling
import de.cyreno.android.api.models.IapProduct
import de.cyreno.android.common.iap.v3.IapDataManager
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.iap.v3.flow.IapProductsSession
import de.cyreno.android.common.paywall.StandInBackend
import de.cyreno.android.common.paywall.StandInBackend.waitFor
import de.cyreno.stubs.server.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A 30-day pass (product type "ns") bought through the app's store: the app's reminder helper
 * sets an alarm a week before it runs out, and the alarm's receiver tells the user.
 */
@RunWith(RobolectricTestRunner::class)
class IapReminderTest {

    companion object {
        private lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // a new app process: nothing from an earlier test's consent, plans or screens
            StandInBackend.freshProcess()
            server = StandInBackend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app: Application = RuntimeEnvironment.getApplication()

    // what the system does at process start: runs the provider with the manifest's initializers
    @Before
    fun startModules() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.cyreno.liveevents.androidx-startup")
    }

    @Test
    fun aPassSchedulesItsReminderWhichNotifies() {
        // Purchases left by earlier tests are cleared, so the flow below finds only the pass set
        // on the next line.
        StandInBilling.reset()
        StandInBilling.setUpPurchase(Purchase(
            """{"orderId":"GPA.30","purchaseToken":"token-30","productIds":["tal.premium.pass30"],"acknowledged":false}""", "sig"))
        val store = IapStoreDataManager.getInstance(app).store
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        // The product id matches the one in the purchase set above.
        val pass = IapProduct("103", 30, "tal.premium.pass30", 0, "premium", "gp", "ns", "")
        // purchaseProduct suspends until the billing flow ends, so it runs through onMain. The
        // save must finish before the plans are loaded again.
        onMain { store.savePurchase(store.purchaseProduct(activity, pass)) }
        // Drops the cached plans, so activePlans is loaded again and includes the saved pass.
        IapProductsSession.getInstance().invalidate()

        // Retried until the premium plan carries a subscription; its expiry is what the alarm time
        // is checked against.
        val subscription = waitFor { IapDataManager.getInstance(app).activePlans.data.value?.firstOrNull { it.plan.id == "premium" }?.subscription }
        // singleOrNull: a second scheduled alarm keeps this waiting until it times out, instead of
        // one being picked.
        val alarm = waitFor { shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.singleOrNull() }
        // Seven days before expiry, in epoch millis. For example, a pass expiring 30 days after
        // purchase triggers 23 days after it.
        assertEquals(subscription.expiresAt.minusDays(7).millis, alarm.triggerAtTime)
        // The pending intent's saved intent is the one the receiver gets when the alarm fires, so
        // the test hands it over directly.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(IapReminderReceiver::class.java.name, intent.component!!.className)
        assertEquals("premium", intent.getStringExtra("planId"))

        // the alarm goes off with no screen open: a notification that leads to the upgrades
        IapReminderReceiver().onReceive(app, intent)
        // Again exactly one; a duplicate notification makes the wait time out.
        val notification = waitFor { shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.singleOrNull() }
        assertEquals("IapReminder_1", notification.channelId)
        assertEquals("Premium", shadowOf(notification).contentTitle.toString())
        assertEquals("Your upgrade Premium runs out soon.", shadowOf(notification).contentText.toString())
    }

    /**
     * The block starts on the main dispatcher and is waited on until done. After that, runBlocking
     * only unwraps the result or rethrows the block's exception.
     */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor { result.isCompleted.takeIf { it } }
        return runBlocking { result.await() }
    }
}
