/*
 * Wraps a plain loader by delegation and marks it as not reusable.
 */
package de.cyreno.android.common.ads.interstitial

import de.tv.android.ads.interstitial.InterstitialAdPresenterLoader

class SequenceLoaderWrapper(val delegate: InterstitialAdPresenterLoader) : InterstitialSequenceAdPresenterLoader, InterstitialAdPresenterLoader by delegate {
    override val supportsMultipleAds = false

    /**
     * Does nothing, leaving the delegate intact.
     */
    override fun destroy() = Unit
}
