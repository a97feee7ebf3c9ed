/*
 * Base banner loader that stores context and size when built. The single-argument `load` forwards
 * these values to the abstract overload. Subclasses implement only that overload.
 */
package de.tv.android.ads.banner

import android.content.Context

import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.AdPresenterLoader

abstract class BannerAdPresenterLoader(
        val context: Context,
        val adWidth: Int?,
        val adHeight: Int?
) : AdPresenterLoader<BannerAdPresenter> {

    abstract suspend fun load(tag: AdTag, context: Context, adWidth: Int?, adHeight: Int?): BannerAdPresenter?

    final override suspend fun load(tag: AdTag): BannerAdPresenter? = load(tag, context, adWidth, adHeight)
}
