/*
 * Chooses the interstitial loader for an ad tag by its SDK name, returning a FeedAd or Google
 * loader, or null for any other SDK string.
 */
package de.tv.android.ads.interstitial

import android.content.Context

import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.feedad.FeedAdInterstitialAdPresenterLoader
import de.tv.android.ads.interstitial.google.GoogleInterstitialAdPresenterLoader

object InterstitialAdPresenterLoaderFactory {
    @JvmStatic
    fun createInterstitialAdPresenterLoader(context: Context, adTag: AdTag) : InterstitialAdPresenterLoader? {
        // Matching is exact and case-sensitive; for example "Google-DFP" falls to else and yields
        // null.
        return when (adTag.sdk) {
            "feedad" -> FeedAdInterstitialAdPresenterLoader(context)
            "google-dfp" -> GoogleInterstitialAdPresenterLoader(context)
            else -> null
        }
    }
}
