/*
 * Each call builds a new three-layer loader factory and caches nothing. A banner factory is
 * wrapped by a decoration factory that asks decorationSupplier for a decoration per AdTag, and
 * that is wrapped by a debug factory bound to the context. The result is exposed only as Any.
 */
package de.cyreno.android.common.ads.mobile.ui

import android.content.Context
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.ads.mobile.debug.DebugAdPresenterLoaderFactory
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecorationPresenterLoaderFactory
import de.tv.android.ads.banner.BannerAdPresenterLoaderFactory

class BannerAdPresenterLoaderFactoryProvider(
    private val context: Context,
    private val decorationSupplier: (AdTag) -> BannerAdDecoration?,
) : () -> Any {
    override fun invoke(): Any {
        val factory = BannerAdPresenterLoaderFactory()
        val decorationFactory = BannerAdDecorationPresenterLoaderFactory(factory, decorationSupplier)
        return DebugAdPresenterLoaderFactory(context, decorationFactory)
    }
}
