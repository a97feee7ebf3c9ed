/*
 * Plays a preloaded Google interstitial and suspends until it closes. The result is true once the
 * user dismisses the ad and false when it cannot be shown.
 */
package de.tv.android.ads.interstitial.google

import android.app.Activity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

import de.tv.android.ads.interstitial.InterstitialAdPresenter

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleInterstitialAdPresenter(val interstitialAd: InterstitialAd) : InterstitialAdPresenter {
    override suspend fun playInterstitialAd(activity: Activity) = suspendCancellableCoroutine<Boolean> {
        interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Completion waits for dismissal, so the caller resumes only after the user closes
                // the ad.
                it.resume(true)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                it.resume(false)
            }
        }
        // The callback is set before show, so neither outcome can arrive unobserved.
        interstitialAd.show(activity)
    }
}
