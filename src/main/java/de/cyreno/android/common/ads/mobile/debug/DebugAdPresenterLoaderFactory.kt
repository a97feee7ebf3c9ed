/*
 * Chooses, for each ad request, between the debug loader and a delegate factory. The check runs on
 * every createLoader call, so toggling the preference affects later requests without recreating
 * this factory.
 */
package de.cyreno.android.common.ads.mobile.debug

import android.content.Context
import android.preference.PreferenceManager
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecorationPresenterLoaderFactory
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.liveevents.R
import de.tv.android.ads.banner.BannerAdPresenterLoader
import de.tv.android.ads.banner.LoaderFactory

class DebugAdPresenterLoaderFactory(context: Context, delegate: BannerAdDecorationPresenterLoaderFactory) : LoaderFactory {
    /**
     * Stored under the LoaderFactory interface type, since only createLoader is called on it.
     */
    private val delegate: LoaderFactory = delegate
    private val overrideUtil = DebugOverrideUtil.getInstance(context)

    override fun createLoader(context: Context, adTag: AdTag, width: Int?, height: Int?): BannerAdPresenterLoader? {
        // True only when debug overrides are active and the preference is set; a missing
        // preference reads as false.
        val isDebugAdNetwork =
            overrideUtil.debug && PreferenceManager.getDefaultSharedPreferences(overrideUtil.context)
                .getBoolean(overrideUtil.context.getString(R.string.prefDebugAdNetworkEnabled), false)

        return if (isDebugAdNetwork) {
            DebugAdPresenterLoader(context, width, height)
        } else {
            // The delegate may return null, which is passed through unchanged.
            delegate.createLoader(context, adTag, width, height)
        }
    }
}
