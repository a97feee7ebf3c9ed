/*
 * Shows the ad inside the view group returned by the decoration instead of directly in the overlay
 * container.
 */
package de.cyreno.android.common.ads.mobile.decoration

import android.view.ViewGroup
import de.tv.android.ads.banner.BannerAdPresenter

class BannerAdDecorationPresenter(
    private val delegate: BannerAdPresenter,
    private val decoration: BannerAdDecoration
) : BannerAdPresenter {
    override suspend fun displayAd(adOverlayContainer: ViewGroup) {
        val adPlaceHolder = decoration.decorateAdView(adOverlayContainer)

        delegate.displayAd(adPlaceHolder)
    }
}
