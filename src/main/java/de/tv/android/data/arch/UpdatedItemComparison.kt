package de.tv.android.data.arch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class UpdatedItemComparison(private val itemAdapter: ItemAdapter<Any>) :
    Function2<Any, Any, Boolean> {

    /**
     * True only for the same item whose old copy is at least as new; an older old copy counts as
     * changed.
     */
    override fun invoke(oldItem: Any, newItem: Any): Boolean =
        itemAdapter.areItemsTheSame(oldItem, newItem) &&
                itemAdapter.getUpdateMillis(oldItem) >= itemAdapter.getUpdateMillis(newItem)
}

/** Drops an item that is the same as the one before and not newer than it. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Flow<T>.distinctUntilUpdated(itemAdapter: ItemAdapter<T>): Flow<T> =
    distinctUntilChanged(UpdatedItemComparison(itemAdapter as ItemAdapter<Any>))
