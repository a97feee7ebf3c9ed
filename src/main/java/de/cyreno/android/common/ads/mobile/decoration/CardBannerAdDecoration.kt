package de.cyreno.android.common.ads.mobile.decoration

import android.view.LayoutInflater
import android.view.ViewGroup
import de.cyreno.liveevents.R

/**
 * A decoration that places the ad inside a card layout.
 */
class CardBannerAdDecoration : BannerAdDecoration {
    override fun decorateAdView(adContainer: ViewGroup): ViewGroup {
        // attachToRoot is true, so inflate returns adContainer itself and the card is looked up
        // inside it; the layout must contain a ViewGroup with id card.
        return LayoutInflater.from(adContainer.context)
            .inflate(R.layout.video_banner_card, adContainer, true)
            .findViewById<ViewGroup>(R.id.card)!!
    }
}
