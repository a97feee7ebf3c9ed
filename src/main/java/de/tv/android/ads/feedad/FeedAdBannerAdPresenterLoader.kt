/*
 * Turns a video ad tag into a banner presenter, suspending until the ad for its placement id is
 * ready. Tags that are not video, or whose placement id fails FeedAd validation, give null at
 * once. If the placement is already active, a presenter is returned without waiting. Otherwise a
 * one-shot listener is registered and an ad is requested, unless a request for that id is already
 * running. The coroutine then resumes with a presenter on load, or with null on error or
 * completion. The listener removes itself after resuming, and cancellation removes it too.
 */
package de.tv.android.ads.feedad

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import com.zalnenor.android.FeedAd
import com.zalnenor.android.FeedAdError
import com.zalnenor.android.FeedAdListener
import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.banner.BannerAdPresenter
import de.tv.android.ads.banner.BannerAdPresenterLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "FeedAdBannerAdPresenter"

/**
 * context, adWidth and adHeight go only to the base class; placeholderDrawable is passed to every
 * presenter this loader creates.
 */
internal class FeedAdBannerAdPresenterLoader(
    context: Context,
    adWidth: Int?,
    adHeight: Int?,
    private val placeholderDrawable: Drawable?,
) : BannerAdPresenterLoader(context, adWidth, adHeight) {

    override suspend fun load(
        adTag: AdTag,
        context: Context,
        adWidth: Int?,
        adHeight: Int?
    ): BannerAdPresenter? {
        Log.d(TAG, "load() called with: adTag = $adTag, context = $context, adWidth = $adWidth")

        // only video ad tags are handled via feedad
        if (adTag.adType != "video") return null

        // valid feedad placement id is required
        val placementId = adTag.placementId
        if (!FeedAd.validatePlacementId(placementId)) return null

        // check for existing active placement
        val feedAdAlreadyAvailable = FeedAd.isActive(placementId)
        // An active placement skips both the request and the listener, and the presenter is built
        // directly.
        if (feedAdAlreadyAvailable) {
            Log.d(TAG, "load: using active placement")
            return FeedAdBannerAdPresenter(placeholderDrawable, placementId)
        }

        // request new banner ad
        return suspendCancellableCoroutine { continuation ->
            val requestedPlacementId = placementId
            val listener = object : FeedAdListener {
                override fun onAdLoaded(placementID: String) {
                    Log.d(TAG, "onAdLoaded() called with: placementID = $placementID")
                    // Load events for other ids are ignored: onAdLoaded("x") while waiting for "y"
                    // keeps the coroutine suspended.
                    if (placementID != requestedPlacementId) return
                    continuation.resume(FeedAdBannerAdPresenter(placeholderDrawable, placementId))
                    FeedAd.removeListener(this)
                }

                override fun onError(placementId: String?, error: FeedAdError) {
                    // A null id counts as an error for this request. It resumes with null rather
                    // than throwing, unlike the error path in the presenter.
                    if (placementId != null && placementId != requestedPlacementId) return
                    continuation.resume(null)
                    FeedAd.removeListener(this)
                }

                override fun onPlacementComplete(placementId: String) {
                    // Completion before any load means there is no ad to show, so the result is
                    // null.
                    if (placementId != requestedPlacementId) return
                    continuation.resume(null)
                    FeedAd.removeListener(this)
                }

                override fun onOpened(placementId: String) {}
            }
            // The listener is registered before the request so that events the request triggers
            // reach it.
            FeedAd.addListener(listener)

            continuation.invokeOnCancellation {
                FeedAd.removeListener(listener)
            }

            // request an ad unless one is already being requested for this placement
            if (!FeedAd.isRequesting(placementId)) {
                // When a request for this id is already running, this call only waits for that
                // request's events through the listener.
                FeedAd.requestAd(placementId)
            }
        }
    }
}
