/*
 * Wraps a loaded FeedAd interstitial presenter and plays it as a suspend call. playInterstitialAd
 * opens the ad on the given activity with a playback listener, then suspends until the listener
 * reports an outcome. Completed or skipped give true; canceled or error give false. A flag keeps
 * the continuation from resuming more than once when several outcome callbacks arrive.
 */
package de.tv.android.ads.feedad

import android.app.Activity
import android.util.Log
import com.zalnenor.android.FeedAdError
import com.zalnenor.android.InterstitialAdPlaybackListener
import de.tv.android.ads.interstitial.InterstitialAdPresenter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "FAInterstitialPresenter"

/**
 * The suppression covers declaring the field apart from its assignment in init.
 */
@Suppress("JoinDeclarationAndAssignment")
internal class FeedAdInterstitialAdPresenter(
    presenter: com.zalnenor.android.InterstitialAdPresenter
) : InterstitialAdPresenter {

    private val presenter: com.zalnenor.android.InterstitialAdPresenter

    init {
        this.presenter = presenter
    }

    override suspend fun playInterstitialAd(activity: Activity): Boolean {

        return suspendCancellableCoroutine { continuation ->

            val listener = object : InterstitialAdPlaybackListener {
                // Set after the first resume; any later outcome callbacks then do nothing.
                var isContinued = false

                // resumes the coroutine only once
                fun doContinue(result: Boolean) {
                    if (isContinued) return
                    continuation.resume(result)
                    isContinued = true
                }

                override fun onPlacementComplete() {
                    Log.d(TAG, "onPlacementComplete() called")
                    doContinue(true)
                }

                override fun onSkipped() {
                    Log.d(TAG, "onSkipped() called")
                    // Skipping still ends the ad flow, so it reports true just like completion.
                    doContinue(true)
                }

                override fun onCanceled() {
                    Log.d(TAG, "onCanceled() called")
                    // Cancellation and errors both report false, so the caller cannot tell them
                    // apart.
                    doContinue(false)
                }

                override fun onError(error: FeedAdError?) {
                    Log.d(TAG, "onError() called with: p0 = $error")
                    doContinue(false)
                }

                override fun onOpened() {
                    // Opening reports no outcome, and the coroutine keeps waiting.
                    Log.d(TAG, "onOpened() called")
                }
            }

            // openAd is called inside the suspend block, so the listener is bound before playback
            // starts.
            presenter.openAd(activity, listener)
        }
    }
}
