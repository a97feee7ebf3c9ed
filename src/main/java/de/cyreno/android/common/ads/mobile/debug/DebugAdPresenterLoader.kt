/*
 * Ignores the tag and size arguments and returns a new DebugAdPresenter on each load, so it never
 * returns null.
 */
package de.cyreno.android.common.ads.mobile.debug

import android.content.Context
import de.cyreno.android.api.models.AdTag
import de.tv.android.ads.banner.BannerAdPresenterLoader

class DebugAdPresenterLoader(context: Context, width: Int?, height: Int?) : BannerAdPresenterLoader(context, width, height) {
    override suspend fun load(tag: AdTag, context: Context, width: Int?, height: Int?) = DebugAdPresenter()
}
