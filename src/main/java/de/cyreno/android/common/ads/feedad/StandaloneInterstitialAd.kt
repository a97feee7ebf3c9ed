package de.cyreno.android.common.ads.feedad

import com.zalnenor.android.StandaloneAd
import kotlin.coroutines.Continuation

/**
 * Description: Helper class holding parameters for starting an interstitial.
 */
data class StandaloneInterstitialAd(
    val id: String,
    val adViewFactory: StandaloneAd<*>,
    val continuation: Continuation<Boolean>
)
