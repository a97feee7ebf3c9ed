/*
 * An AdListener with no overrides, so every ad event is ignored.
 */
package de.tv.android.ads.interstitial.google

import com.google.android.gms.ads.AdListener

class NoOpAdListener : AdListener()
