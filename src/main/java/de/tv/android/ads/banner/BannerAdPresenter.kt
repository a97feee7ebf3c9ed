/*
 * Shows an already loaded banner ad inside the given container.
 */
package de.tv.android.ads.banner

import android.view.ViewGroup

interface BannerAdPresenter {
    suspend fun displayAd(adContainer: ViewGroup)
}
