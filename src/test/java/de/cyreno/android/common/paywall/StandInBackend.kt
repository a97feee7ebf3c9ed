package de.cyreno.android.common.paywall

import android.os.Looper
import com.android.billingclient.api.StandInBilling
import com.google.android.ump.StandInConsent
import de.cyreno.android.common.app.AppSettings
import de.cyreno.android.common.consent.ConsentStringLiveData
import de.cyreno.android.common.consent.CyrenoConsentData
import de.cyreno.android.common.iap.ui.reminder.IapReminderHelper
import de.cyreno.android.common.iap.v3.IapDataManager
import de.cyreno.android.common.iap.v3.IapStoreDataManager
import de.cyreno.android.common.ui.CurrentActivityALC
import de.tv.android.consent.GoogleUMPConsent
import de.cyreno.liveevents.AppServer
import de.cyreno.stubs.server.StubServer
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Base64

/**
 * The server stand-in on the app's port (api_base_url, http://localhost:8790/), started from a
 * copy of its data whose app config has the given values; and the waits the tests share.
 */
object StandInBackend {

    /**
     * Forgets what the app's process-wide singletons hold from an earlier test in this JVM (config,
     * consent, plans, running screens) and the stand-ins' state, as a new app process would.
     */
    fun freshProcess() {
        AppSettings.singleton.instance = null
        CyrenoConsentData.instance = null
        ConsentStringLiveData.instance = null
        // The cached consent info is cleared too, since it lives outside the singletons above.
        GoogleUMPConsent.currentConsentInfo.set(null)
        IapDataManager.singleton.instance = null
        IapStoreDataManager.singleton.instance = null
        IapReminderHelper.instance = null
        CurrentActivityALC.singleton.instance = null
        StandInConsent.reset()
        StandInBilling.reset()
    }

    fun start(config: Map<String, Any> = emptyMap()): StubServer = AppServer.startWithConfig(config)

    /** A TCF v2 core string whose user consented to the given purposes (and no vendor). */
    fun tcString(vararg purposes: Int): String {
        val bits = StringBuilder()
        // Appends value as n bits, most significant first; put(2, 6) gives 000010, and bits above
        // n are dropped.
        fun put(value: Long, n: Int) = (n - 1 downTo 0).forEach { bits.append(if ((value shr it) and 1L == 1L) '1' else '0') }
        put(2, 6) // version
        put(16_000_000_000L, 36); put(16_000_000_000L, 36) // created, last updated
        put(1, 12); put(1, 12); put(1, 6) // CMP id, version, screen
        // Two letters, each as its offset from 'A' in 6 bits: E is 4 and N is 13, so 4 * 64 + 13 =
        // 269.
        put(('E' - 'A').toLong() * 64 + ('N' - 'A'), 12) // language
        put(1, 12); put(2, 6); put(1, 1); put(0, 1); put(0, 12) // vendor list, policy, service specific, stacks, special features
        (1..24).forEach { put(if (it in purposes) 1 else 0, 1) } // purpose consents
        put(0, 24); put(0, 1); put(0, 12) // legitimate interests, purpose one, publisher country
        put(0, 16); put(0, 1); put(0, 16); put(0, 1) // vendor consents and interests: none
        // Zero-padded to whole bytes; 6 more bits to 8 adds two zeros.
        while (bits.length % 8 != 0) bits.append('0')
        val bytes = ByteArray(bits.length / 8) { bits.substring(it * 8, it * 8 + 8).toInt(2).toByte() }
        // URL-safe base64 without padding, as TC strings are written.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    /** Runs the main looper (its clock along with the real one) until the value is there. */
    fun <T : Any> waitFor(seconds: Int = 20, value: () -> T?): T {
        // Each turn advances the looper's clock by 20 ms; a null value keeps waiting until the
        // deadline fails the assertion.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            assertFalse("timed out", System.currentTimeMillis() > deadline)
            Thread.sleep(20)
        }
    }

    /** Runs the main looper for a while, so that late answers and debounced values arrive. */
    fun pump(millis: Long) {
        // Runs for the whole time given; it never returns early.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }
}
