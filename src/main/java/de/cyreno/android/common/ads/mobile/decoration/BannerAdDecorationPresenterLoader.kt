/*
 * Wraps each presenter loaded by the delegate with the same decoration, and a null result stays
 * null. The constructor sizes go only to the base class, while load uses its own arguments.
 */
package de.cyreno.android.common.ads.mobile.decoration

import android.content.Context
import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.banner.BannerAdPresenter
import de.tv.android.ads.banner.BannerAdPresenterLoader

class BannerAdDecorationPresenterLoader(
    context: Context,
    width: Int?,
    height: Int?,
    private val delegate: BannerAdPresenterLoader,
    private val decoration: BannerAdDecoration
) : BannerAdPresenterLoader(context, width, height) {
    override suspend fun load(tag: AdTag, context: Context, width: Int?, height: Int?): BannerAdPresenter? =
        delegate.load(tag, context, width, height)?.let {
            BannerAdDecorationPresenter(it, decoration)
        }
}
