/*
 * Completion listener for the Mobile Ads SDK start-up; it resumes the coroutine suspended in
 * MobileAdsSdkInitializer.initialize.
 */
package de.tv.android.ads.interstitial.google

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MobileAdsSdkInitializerListener(private val continuation: CancellableContinuation<Unit>) :
    OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // Marked before resuming, so later initialize calls return at once.
        MobileAdsSdkInitializer.initialized = true
        continuation.resume(Unit)
    }
}
