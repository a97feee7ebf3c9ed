package de.cyreno.android.common.ads.feedad

import com.zalnenor.android.core.`c$$ExternalSyntheticLambda18`
import kotlin.coroutines.Continuation

/**
 * Description: Helper class holding parameters for starting an interstitial.
 */
data class StandaloneInterstitialAd(
    val id: String,
    val adViewFactory: `c$$ExternalSyntheticLambda18`,
    val continuation: Continuation<Boolean>
)
