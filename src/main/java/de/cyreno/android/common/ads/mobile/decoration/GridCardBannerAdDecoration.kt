/*
 * Inflates the grid banner layout into the container and returns its inner container. A layout
 * without that ID throws.
 */
package de.cyreno.android.common.ads.mobile.decoration

import android.view.LayoutInflater
import android.view.ViewGroup
import de.cyreno.liveevents.R

class GridCardBannerAdDecoration : BannerAdDecoration {
    override fun decorateAdView(adContainer: ViewGroup): ViewGroup =
        LayoutInflater.from(adContainer.context).inflate(R.layout.video_banner_grid, adContainer, true).findViewById<ViewGroup>(R.id.container)!!
}
