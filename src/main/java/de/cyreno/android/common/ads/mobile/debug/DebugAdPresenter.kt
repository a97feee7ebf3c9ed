/*
 * Presents a colored debug view in place of a real ad. displayAd adds one DebugAdView to the
 * container and does not return normally, so only cancelling the calling coroutine ends it.
 */
package de.cyreno.android.common.ads.mobile.debug

import android.view.ViewGroup
import de.tv.android.ads.banner.BannerAdPresenter
import de.tv.android.util.px
import kotlinx.coroutines.suspendCancellableCoroutine

class DebugAdPresenter : BannerAdPresenter {
    override suspend fun displayAd(adOverlayContainer: ViewGroup) {
        adOverlayContainer.addView(
            DebugAdView(adOverlayContainer.context).apply {
                // Full width, with a fixed height of 200.px.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200.px)
            }
        )
        // and now we simply wait until we are disposed
        suspendCancellableCoroutine<Unit> {  }
    }
}
