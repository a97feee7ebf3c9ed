package de.tv.android.ads.interstitial

import android.app.Activity

/**
 * Playback contract for a preloaded interstitial; callers suspend until the ad finishes.
 */
interface InterstitialAdPresenter {
    /**
     * starts the preloaded ad
     * @return depending on the implementation, this result should indicate if the ad was successful
     */
    suspend fun playInterstitialAd(activity: Activity): Boolean
}
