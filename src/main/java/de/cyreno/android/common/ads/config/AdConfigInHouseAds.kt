package de.cyreno.android.common.ads.config

import android.util.Log

/**
 * In-house ads are shown unless an owned plan switches ads off. Test mode is not counted here, so
 * a user in test mode still sees them.
 */
fun AdConfig.shouldDisplayInHouseAds(message: String): Boolean {
    // all() is true on an empty list, so with no active plan modifier the in-house ads are shown.
    val display = adConfigModifiers
        .filterIsInstance<ActivePlanModifier>()
        .all { it.isEnabled(AdType.BANNER) }
    Log.d("AdConfig", "$message: in-house ads ${if (display) "shown" else "switched off by a plan"}")
    return display
}

/**
 * EPG ads are the banners in the EPG lists, so they follow the banner config.
 */
val AdConfig.showEpgAds: Boolean
    get() = isEnabled(AdType.BANNER)
