/*
 * Wraps a paging adapter so that ad slots are placed among its items at positions set by the
 * interval config. Each ad slot holder builds its own banner mediator from the current tag list
 * and loader factory. Creating a holder binds it to the lifecycle owner and starts its first ad
 * load once that owner is created, and the placeholder view then follows the mediator's state.
 */
package de.cyreno.android.common.ads.mobile.ui

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.AdTag
import de.cyreno.android.common.ads.defaultValidations
import de.cyreno.android.common.ads.mobile.debug.debugFilterDisabledNetworks
import de.cyreno.android.common.databinding.AdPlaceholderBinding
import de.cyreno.android.common.ui.list.IntervalConfig
import de.cyreno.android.common.ui.list.ListIntervalInjectorAdapter
import de.cyreno.android.common.ui.util.view_holder.BoundViewHolder
import de.cyreno.liveevents.R
import de.tv.android.ads.banner.BannerAdMediator
import de.tv.android.ads.banner.LoaderFactory
import de.tv.android.ads.banner.loadNextAd
import kotlinx.coroutines.flow.map
import kotlin.coroutines.EmptyCoroutineContext

class AdIntervalAdapter<ItemVH : RecyclerView.ViewHolder>(
    val lifecycleOwner: LifecycleOwner,
    delegate: PagingDataAdapter<out Any, ItemVH>,
    intervalConfig: IntervalConfig,
    val loaderFactory: LoaderFactory
) : ListIntervalInjectorAdapter<ItemVH, AdIntervalAdapter.AdIntervalItemViewHolder>(delegate, intervalConfig) {
    override val intervalViewType = R.id.view_type_default_mobile_ad

    /**
     * Read only when an ad holder is created, so a new list reaches only holders made afterwards.
     */
    var tags: List<AdTag> = emptyList()

    /**
     * Left empty, so each recycled ad holder keeps the mediator and ad it was created with.
     */
    override fun onBindIntervalViewHolder(holder: RecyclerView.ViewHolder) {
    }

    override fun onCreateIntervalViewHolder(parent: ViewGroup): AdIntervalItemViewHolder {
        return AdIntervalItemViewHolder(
            parent = parent,
            adTags = tags,
            loaderFactory = loaderFactory
        ).also {
            it.binding.lifecycleOwner = lifecycleOwner
            // launchWhenCreated suspends until the owner reaches CREATED. previousAdSuccess is
            // false because this holder has not loaded an ad yet.
            lifecycleOwner.lifecycleScope.launchWhenCreated {
                it.mediator.loadNextAd(previousAdSuccess = false)
            }
        }
    }

    class AdIntervalItemViewHolder(parent: ViewGroup, adTags: List<AdTag>, loaderFactory: LoaderFactory) :
        BoundViewHolder<AdPlaceholderBinding>(parent, R.layout.ad_placeholder) {

        /**
         * Tags must pass the default checks and the debug network filter.
         */
        val mediator: BannerAdMediator =
            BannerAdMediator(
                binding.adContainer,
                adTags,
                loaderFactory,
                tagValidations = defaultValidations(binding.adContainer.context) +
                    { debugFilterDisabledNetworks(binding.root.context, it) }
            )

        /**
         * The 5000 ms timeout keeps collecting the state flow for five seconds after the last
         * observer leaves, so a brief detach does not restart it.
         */
        init {
            // The placeholder stays visible until an ad is being presented
            binding.setPlaceholderVisible(mediator.internalAdStateFlow.map { it !is BannerAdMediator.AdState.Presenting }.asLiveData(EmptyCoroutineContext, 5000L))
        }

    }
}
