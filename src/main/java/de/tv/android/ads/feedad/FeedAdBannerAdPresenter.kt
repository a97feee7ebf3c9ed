/*
 * Shows an ad inside a container view and suspends the caller until that placement finishes or
 * fails. displayAd adds a full-size FeedAdView to the container, then registers a listener on the
 * global FeedAd object. That listener resumes the coroutine normally when the placement completes
 * and with an exception on error, ignoring events for other placement ids. The listener is kept in
 * a field so destroy can unregister it; destroy runs after either outcome and on cancellation, and
 * the field holds only the most recent listener.
 */
package de.tv.android.ads.feedad

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.zalnenor.android.FeedAd
import com.zalnenor.android.FeedAdError
import com.zalnenor.android.FeedAdListener
import com.zalnenor.android.FeedAdView
import de.tv.android.ads.banner.BannerAdPresenter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "FeedAdBannerAdPresenter"

internal class FeedAdBannerAdPresenter(
    private val placeholderDrawable: Drawable?,
    private val placementId: String,
) : BannerAdPresenter {

    /**
     * Listener registered by the latest displayAd call; it is null before any call and after
     * destroy.
     */
    private var listener: FeedAdListener? = null

    override suspend fun displayAd(adContainer: ViewGroup) {
        Log.d(TAG, "displayAd() called with: adContainer = $adContainer")

        // display banner ad
        return suspendCancellableCoroutine { continuation ->
            Log.d(TAG, "displayAd: adding ad view")
            // The view fills the container, uses placeholderDrawable as its shutter and has the
            // loading indicator turned off.
            val adView = FeedAdView(adContainer.context, placementId).also {
                it.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                it.setShutterDrawable(placeholderDrawable)
                it.setShowLoadingIndicator(false)
                adContainer.addView(it)
            }

            val listener = object : FeedAdListener {
                override fun onAdLoaded(placementId: String) {}

                override fun onOpened(placementId: String) {}

                override fun onPlacementComplete(placementId: String) {
                    Log.d(TAG, "onPlacementComplete() called with: placementId = $placementId")
                    // Every registered FeedAd listener receives events for all placements, so this
                    // one filters by id. For example, completion of "b" while showing "a" leaves
                    // the coroutine suspended.
                    if (placementId != this@FeedAdBannerAdPresenter.placementId) return
                    continuation.resume(Unit)
                    destroy()
                }

                override fun onError(placementId: String?, error: FeedAdError) {
                    Log.d(TAG, "onError() called with: placementId = $placementId, error = $error")
                    // A null placement id is treated as an error for this display as well. The
                    // error message becomes the message of the exception thrown from displayAd.
                    if (placementId != null && placementId != this@FeedAdBannerAdPresenter.placementId) return
                    continuation.resumeWithException(Exception(error.errorMessage))
                    destroy()
                }
            }.also { FeedAd.addListener(it) }

            this.listener = listener
            // Cancelling the calling coroutine unregisters the listener, so later FeedAd events no
            // longer reach this continuation.
            continuation.invokeOnCancellation {
                Log.d(TAG, "displayAd: ad display cancelled")
                destroy()
            }
        }
    }

    /**
     * Repeated calls are harmless: once the field is null, the second call does nothing.
     */
    fun destroy() {
        listener?.also(FeedAd::removeListener)
        listener = null
    }
}
