package de.cyreno.android.common.ads.mobile.decoration

import android.view.ViewGroup

/**
 * Defines how a banner ad is decorated with additional views.
 *
 * Decoration views (e.g. info buttons) are added outside the actual ad.
 * The ad will be put inside a ViewGroup returned by this interface.
 * This makes sure that the ad is not covered by the decoration views.
 */

interface BannerAdDecoration {
    /**
     * Returns the group the ad must be placed in; it may be a child of adContainer, never
     * adContainer's parent.
     */
    fun decorateAdView(adContainer: ViewGroup): ViewGroup
}
