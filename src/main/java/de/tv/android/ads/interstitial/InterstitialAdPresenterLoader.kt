package de.tv.android.ads.interstitial

import de.tv.android.ads.AdPresenterLoader

/**
 * Loads a preloaded interstitial for a tag; null means the tag gave no ad and mediation moves on.
 */
interface InterstitialAdPresenterLoader : AdPresenterLoader<InterstitialAdPresenter>
