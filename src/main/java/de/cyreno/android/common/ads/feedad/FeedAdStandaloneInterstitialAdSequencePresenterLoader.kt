/*
 * Loads FeedAd standalone ads for tags whose sdk is "feedad" and wraps each one in a presenter;
 * any other tag yields null. The SDK is initialised at most once per process through a shared
 * flag. load suspends until the request listener answers. A load error produces null rather than
 * an exception, and cancelling the coroutine cancels the pending request. destroy posts null to
 * the shared sequence LiveData, which makes the interstitial activity finish.
 */
package de.cyreno.android.common.ads.feedad

import android.content.Context
import android.util.Log
import android.view.View

import com.zalnenor.android.FeedAd
import com.zalnenor.android.FeedAdError
import com.zalnenor.android.StandaloneAd
import com.zalnenor.android.StandaloneAdRequestListener

import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.ads.interstitial.InterstitialSequenceAdPresenterLoader
import de.cyreno.liveevents.R
import de.tv.android.ads.feedad.didInitFeedAd
import de.tv.android.ads.interstitial.InterstitialAdPresenter

import kotlinx.coroutines.suspendCancellableCoroutine

class FeedAdStandaloneInterstitialAdSequencePresenterLoader(val context: Context) : InterstitialSequenceAdPresenterLoader {
    override val supportsMultipleAds get() = true

    private val adData = StandaloneInterstitialSequenceLiveData.getInstance(Unit)

    override fun destroy() {
        // postValue is used because destroy may be called off the main thread.
        adData.postValue(null)
    }

    override suspend fun load(tag: AdTag): InterstitialAdPresenter? {
        if (tag.sdk != "feedad")
            return null

        // didInitFeedAd is shared process state. Checking it first keeps a second loader from
        // calling FeedAd.init again.
        if (!didInitFeedAd) {
            FeedAd.init(context, context.getString(R.string.feed_ad_client_token), false)
            didInitFeedAd = true
        }

        return suspendCancellableCoroutine { th ->
            val listener = object : StandaloneAdRequestListener {
                override fun <T : View?> onAdLoaded(adResponse: StandaloneAd<T>) {
                    Log.d("FASAInterstSeqLoader", "onAdLoaded() called with: adResponse = $adResponse")
                    val presenter = StandaloneInterstitialSequencePresenter(adResponse)
                    th.resumeWith(Result.success(presenter))
                }

                override fun onError(error: FeedAdError?) {
                    Log.d("FASAInterstSeqLoader", "onError() called with: p0 = $error")
                    // A failed request resumes with null, so callers have only one failure case to
                    // handle.
                    th.resumeWith(Result.success(null))
                }
            }
            val ad = FeedAd.requestStandaloneAd(context, tag.tag, listener)
            // Without this, a cancelled load would leave the SDK request running, and the listener
            // would later resume a dead coroutine.
            th.invokeOnCancellation { ad.cancel() }
        }
    }
}
