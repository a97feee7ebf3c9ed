/*
 * While the lifecycle owner is at least STARTED, this block watches the ads-enabled flag and turns
 * it into a stream of ad tag lists. When ads are enabled, the tags come from the repository for
 * this mediation partition; otherwise the list is empty. Each list is pushed into the adapter.
 * When the list switches between empty and non-empty, the block turns the adapter on or off, swaps
 * the data observer on the delegate, and notifies the inserted or removed interval rows.
 */
package de.cyreno.android.common.ads.mobile.ui

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.common.ui.list.IntervalIndices
import de.cyreno.android.common.ui.list.ListIntervalInjectorAdapter
import de.tv.android.data.RepositoriesImpl
import de.tv.android.data.ads.data.AdTagPartition
import de.tv.android.data.getRepositories
import de.tv.module_locator.getModules
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class AdsEnabledLifecycleBlock(
    private val lifecycleOwner: LifecycleOwner,
    private val adsEnabled: Flow<Boolean>,
    private val context: Context,
    private val mediationId: String,
    private val adapter: AdIntervalAdapter<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the owner drops below STARTED and restarts from scratch
        // when it returns.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            adsEnabled
                .transformLatest { enabled ->
                    if (enabled) {
                        // transformLatest cancels this repository stream as soon as the flag turns
                        // false. A failed result is mapped to an empty list, which disables ads
                        // just as a false flag does.
                        emitAll(
                            (context.getModules().getRepositories() as RepositoriesImpl).adTags.getItems(AdTagPartition(mediationId))
                                .map { it.getOrDefault(emptyList()) }
                        )
                    } else {
                        emit(emptyList())
                    }
                }
                .flowOn(Dispatchers.Main)
                .collectLatest { tags ->
                    adapter.tags = tags
                    // Ads are shown only when at least one tag exists. Because of the inequality
                    // check, repeated lists with the same emptiness update the tags but trigger no
                    // notifications.
                    val newState = tags.isNotEmpty()
                    if (adapter.isEnabled != newState) {
                        adapter.isEnabled = newState
                        val delegate: RecyclerView.Adapter<*> = adapter.delegate
                        val interval: IntervalIndices = adapter.interval

                        if (newState) {
                            val initialItemCount: Int = delegate.itemCount
                            // The interval is computed from the delegate's current count first, so
                            // the indices notified below line up with the delegate's rows.
                            interval.initial(initialItemCount)

                            val enabledAdapterDataObserver = adapter.IntervalEnabledDelegateProxy()

                            // Only one observer stays registered at a time; without this
                            // unregister, each delegate change would be forwarded twice.
                            adapter.currentAdapterDataObserver?.let(delegate::unregisterAdapterDataObserver)
                            delegate.registerAdapterDataObserver(enabledAdapterDataObserver)
                            adapter.currentAdapterDataObserver = enabledAdapterDataObserver

                            // Insertions are notified only after the new observer is in place and
                            // the interval has been initialised.
                            interval.indices.forEach(adapter::notifyItemInserted)
                        } else {
                            val disabledAdapterDataObserver = adapter.IntervalDisabledDelegateProxy()

                            adapter.currentAdapterDataObserver?.let(delegate::unregisterAdapterDataObserver)
                            delegate.registerAdapterDataObserver(disabledAdapterDataObserver)
                            adapter.currentAdapterDataObserver = disabledAdapterDataObserver

                            // remove from the back so the remaining indices stay valid
                            interval.indices.toList().let {
                                if (it.size <= 1) it else it.reversed()
                            }.forEach(adapter::notifyItemRemoved)
                        }
                    }
                }
        }
    }
}
