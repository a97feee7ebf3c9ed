package de.cyreno.android.common.ads.mobile.ui

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.ads.config.AdsEnabledLiveData
import de.cyreno.android.common.ads.mobile.decoration.BannerAdDecoration
import de.cyreno.android.common.ui.list.IntervalConfig
import de.tv.android.ads.banner.LoaderFactory
import kotlinx.coroutines.launch

/**
 * Wraps a paging adapter so that banner ads of the mediation placement are shown between its rows
 * at the configured interval, while banner ads are enabled and the placement has tags.
 */
fun <ItemVH : RecyclerView.ViewHolder> PagingDataAdapter<out Any, ItemVH>.withAds(
    context: Context,
    mediationId: String,
    lifecycleOwner: LifecycleOwner,
    intervalConfig: IntervalConfig,
    decorationSupplier: (AdTag) -> BannerAdDecoration?,
): AdIntervalAdapter<ItemVH> {
    // The provider's result is cast to LoaderFactory; a provider returning another type fails here
    // with ClassCastException.
    val loaderFactory = BannerAdPresenterLoaderFactoryProvider(context, decorationSupplier).invoke() as LoaderFactory
    // The returned adapter wraps this one, so it, not this one, is the adapter the RecyclerView
    // gets.
    val adapter = AdIntervalAdapter<ItemVH>(lifecycleOwner, this, intervalConfig, loaderFactory)
    // The block swaps the ad slots in and out whenever the banner config or the tags change
    lifecycleOwner.lifecycleScope.launch(
        block = AdsEnabledLifecycleBlock(lifecycleOwner, AdsEnabledLiveData().asFlow(), context, mediationId, adapter)
    )
    // The block runs in the owner's lifecycleScope and is cancelled when the owner is destroyed,
    // so no cleanup call is needed.
    return adapter
}
