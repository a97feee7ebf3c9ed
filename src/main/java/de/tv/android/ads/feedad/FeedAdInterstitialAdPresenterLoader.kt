/*
 * Loads a FeedAd interstitial for tags whose sdk is "feedad" and returns a presenter or null. The
 * SDK is initialised first through initFeedAd. requestInterstitialAd is then called with the tag's
 * tag string and a listener that resumes with a wrapping presenter on load, or with null on error.
 * Cancelling the coroutine cancels the returned request.
 */
package de.tv.android.ads.feedad

import android.content.Context
import android.util.Log
import com.zalnenor.android.FeedAd
import com.zalnenor.android.FeedAdError
import com.zalnenor.android.InterstitialAdRequestListener
import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.interstitial.InterstitialAdPresenter
import de.tv.android.ads.interstitial.InterstitialAdPresenterLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "FAInterstitialLoader"

internal class FeedAdInterstitialAdPresenterLoader(private val context: Context) :
    InterstitialAdPresenterLoader {

    override suspend fun load(adTag: AdTag): InterstitialAdPresenter? {
        // Tags for any other sdk yield null without initialising or calling the SDK.
        if (adTag.sdk != "feedad") return null

        // initialise SDK
        initFeedAd(this.context)

        // load interstitial ad
        return suspendCancellableCoroutine { continuation ->
            val ad = FeedAd.requestInterstitialAd(context, adTag.tag, object : InterstitialAdRequestListener {
                override fun onAdLoaded(presenter: com.zalnenor.android.InterstitialAdPresenter) {
                    Log.d(TAG, "onAdLoaded() called with: presenter = $presenter")
                    continuation.resume(FeedAdInterstitialAdPresenter(presenter))
                }

                override fun onError(error: FeedAdError?) {
                    Log.d(TAG, "onError() called with: p0 = $error")
                    // Errors are not thrown; the caller sees null, exactly as for a tag that is
                    // not for feedad.
                    continuation.resume(null)
                }
            })

            // cancel the pending request when the coroutine is cancelled
            continuation.invokeOnCancellation {
                // ad is the request handle returned by requestInterstitialAd; cancelling it stops
                // the pending load.
                ad.cancel()
            }
        }
    }
}
