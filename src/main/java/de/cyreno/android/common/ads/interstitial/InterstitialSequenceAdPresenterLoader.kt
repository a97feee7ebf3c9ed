package de.cyreno.android.common.ads.interstitial

import de.tv.android.ads.interstitial.InterstitialAdPresenterLoader

/**
 * Interstitial loader used in a sequence of ads; a loader that supports multiple ads is kept for
 * the next tag of the same kind instead of being destroyed.
 */
interface InterstitialSequenceAdPresenterLoader : InterstitialAdPresenterLoader {
    /**
     * False means the loader is destroyed after use and a new one is made for the next tag.
     */
    val supportsMultipleAds: Boolean

    /**
     * Releases what the loader holds once the sequence no longer uses it.
     */
    fun destroy()
}
