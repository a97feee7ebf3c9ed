/*
 * Chooses a banner loader by the tag's `sdk` value: "feedad" or "google-dfp". Any other SDK gives
 * null, and the mediator then skips that tag. Width and height are passed through unchanged in dp.
 */
package de.tv.android.ads.banner

import android.content.Context
import android.graphics.drawable.Drawable

import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.feedad.FeedAdBannerAdPresenterLoader
import de.tv.android.ads.interstitial.google.GoogleBannerAdPresenterLoader

class BannerAdPresenterLoaderFactory : LoaderFactory {

    private val placeholderDrawable: Drawable? = null

    override fun createLoader(context: Context, adTag: AdTag, adWidth: Int?, adHeight: Int?): BannerAdPresenterLoader? {
        return when {
            adTag.sdk == "feedad" -> FeedAdBannerAdPresenterLoader(context, adWidth, adHeight, placeholderDrawable)
            adTag.sdk == "google-dfp" -> GoogleBannerAdPresenterLoader(context, adWidth, adHeight)
            else -> null
        }
    }
}
