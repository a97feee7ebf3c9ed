package de.tv.android.ads.interstitial.google

import android.content.Context

import com.google.android.gms.ads.MobileAds

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Process-wide flag; it never goes back to false once set.
 */
object MobileAdsSdkInitializer {
    var initialized: Boolean = false

    /**
     * Initialises the Mobile Ads SDK on the first call and suspends until it reports completion.
     */
    suspend fun initialize(context: Context) {
        if (initialized) return
        suspendCancellableCoroutine<Unit> { continuation ->
            MobileAds.initialize(context, MobileAdsSdkInitializerListener(continuation))
        }
    }
}
