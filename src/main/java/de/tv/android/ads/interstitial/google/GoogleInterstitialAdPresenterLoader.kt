/*
 * Loads a Google interstitial for an ad tag by wrapping the callback-based InterstitialAd.load in
 * a suspending call, and returns a GoogleInterstitialAdPresenter when the load succeeds.
 */
package de.tv.android.ads.interstitial.google

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.interstitial.InterstitialAdPresenter
import de.tv.android.ads.interstitial.InterstitialAdPresenterLoader
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GoogleInterstitialAdPresenterLoader(val context: Context) : InterstitialAdPresenterLoader {

    override suspend fun load(tag: AdTag): InterstitialAdPresenter? {
        // Tags for any other sdk return null without building a request.
        if (tag.sdk != "google-dfp") return null
        val request = AdRequest.Builder().build()
        // Suspends until one load callback fires; a failed load resumes with null instead of
        // throwing, so callers get no ad rather than an exception.
        return suspendCancellableCoroutine { continuation ->
            InterstitialAd.load(context, tag.tag, request, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    continuation.resume(null)
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    continuation.resume(GoogleInterstitialAdPresenter(ad))
                }
            })
        }
    }

}
