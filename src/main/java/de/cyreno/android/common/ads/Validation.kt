package de.cyreno.android.common.ads

import android.content.Context
import android.net.ConnectivityManager

import de.cyreno.android.api.models.AdTag

/**
 * A tag passes only if every one of these predicates returns true; the probability check draws a
 * new random number on each call.
 */
fun defaultValidations(context: Context): List<(AdTag) -> Boolean> = listOf(
    ::tagProbabilityValidation,
    { tag -> tagNetworkValidation(context, tag) }
)

// Tags that are not allowed in cellular networks only pass while the active network is not mobile (type 0)
fun tagNetworkValidation(context: Context, tag: AdTag) =
    tag.inCellular || (
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.type != 0
        )

/**
 * requestProbability is a percentage: a value of 25 passes about one call in four, 0 never passes
 * and 100 or more always passes.
 */
fun tagProbabilityValidation(tag: AdTag) =
    Math.random() * 100 < tag.requestProbability
