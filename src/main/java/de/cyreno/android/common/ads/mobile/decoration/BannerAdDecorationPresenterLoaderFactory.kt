/*
 * Creates loaders through the delegate factory. For each ad tag, it may wrap them so that the
 * presented ad is decorated.
 */
package de.cyreno.android.common.ads.mobile.decoration

import android.content.Context
import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.banner.BannerAdPresenterLoader
import de.tv.android.ads.banner.BannerAdPresenterLoaderFactory
import de.tv.android.ads.banner.LoaderFactory

/**
 * Generic LoaderFactory to [decorate][BannerAdDecoration] the ad views of a delegate
 */
class BannerAdDecorationPresenterLoaderFactory(
    private val delegate: BannerAdPresenterLoaderFactory,
    private val decorationSupplier: (AdTag) -> BannerAdDecoration?
) : LoaderFactory {

    override fun createLoader(context: Context, adTag: AdTag, width: Int?, height: Int?): BannerAdPresenterLoader? =
        delegate.createLoader(context, adTag, width, height)?.let {
            // If the supplier returns null for this tag, the delegate's loader is returned
            // undecorated. A null delegate loader skips the supplier.
            decorationSupplier(adTag)?.let { decoration ->
                BannerAdDecorationPresenterLoader(context, width, height, it, decoration)
            } ?: it
        }
}
