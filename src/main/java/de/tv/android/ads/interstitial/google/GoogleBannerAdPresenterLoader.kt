/*
 * Loads a Google banner for an ad tag and returns it as a presenter only after the SDK reports
 * that the ad loaded. A size error or load failure yields null rather than an exception, and each
 * outcome replaces the listener so that callbacks arriving later are ignored.
 */
package de.tv.android.ads.interstitial.google

import android.content.Context
import android.content.res.Resources

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.banner.BannerAdPresenter
import de.tv.android.ads.banner.BannerAdPresenterLoader

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

class GoogleBannerAdPresenterLoader(context: Context, width: Int?, height: Int?) : BannerAdPresenterLoader(context, width, height) {
    override suspend fun load(tag: AdTag, context: Context, width: Int?, height: Int?): BannerAdPresenter? {
        // Tags of another SDK yield null, so only Google ad units are requested here.
        if (tag.sdk != "google-dfp") {
            return null
        }
        // Initializes the Mobile Ads SDK before the AdView and its request are built.
        MobileAdsSdkInitializer.initialize(context)
        return suspendCancellableCoroutine { cancellableContinuation ->
            val adView = AdView(context)
            try {
                // Tag dimensions win when both are positive; otherwise each side falls back to the
                // loader argument, then to the screen. Example: tag 0x0, no width or height
                // passed, and a 1080px screen at density 3.0 give width 360 and height 360*9/16 =
                // 202.
                adView.setAdSize(
                        if (tag.width > 0 && tag.height > 0) {
                            AdSize(tag.width, tag.height)
                        } else {
                            val resources = Resources.getSystem()
                            val displayMetrics = resources.displayMetrics
                            val actualWidth = tag.width.takeIf { it > 0 }
                                    ?: width ?: (displayMetrics.widthPixels / displayMetrics.density).toInt()
                            val actualHeight = tag.height.takeIf { it > 0 }
                                    ?: height ?: actualWidth * 9 / 16
                            AdSize.getInlineAdaptiveBannerAdSize(actualWidth, actualHeight)
                        }
                )
            } catch (e: Throwable) {
                // Returning right after resuming keeps the code from configuring and loading a
                // view whose result has already been delivered.
                cancellableContinuation.resume(null)
                return@suspendCancellableCoroutine
            }
            adView.adUnitId = tag.tag
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    cancellableContinuation.resume(null)
                    // The no-op listener stops later SDK callbacks from resuming a continuation
                    // that has already resumed.
                    adView.adListener = NoOpAdListener()
                }

                override fun onAdLoaded() {
                    cancellableContinuation.resume(GoogleBannerAdPresenter(adView))
                    adView.adListener = NoOpAdListener()
                }
            }
            // Cancellation detaches the listener, so a late load result does not reach the
            // cancelled continuation.
            cancellableContinuation.invokeOnCancellation {
                adView.adListener = NoOpAdListener()
            }
            // The load starts last, so the listener and cancellation handler are in place before
            // any callback can arrive.
            adView.loadAd(AdRequest.Builder().build())
        }
    }
}
