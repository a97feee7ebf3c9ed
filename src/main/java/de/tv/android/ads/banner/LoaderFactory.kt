/*
 * Builds a banner loader for a tag, or null if unsupported.
 */
package de.tv.android.ads.banner

import android.content.Context

import de.cyreno.android.api.models.AdTag

interface LoaderFactory {
    fun createLoader(context: Context, adTag: AdTag, adWidth: Int?, adHeight: Int?): BannerAdPresenterLoader?
}
