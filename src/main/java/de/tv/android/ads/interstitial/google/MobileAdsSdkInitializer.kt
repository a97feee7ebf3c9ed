package de.tv.android.ads.interstitial.google

/**
 * Process-wide flag; it never goes back to false once set.
 */
object MobileAdsSdkInitializer {
    var initialized: Boolean = false
}
