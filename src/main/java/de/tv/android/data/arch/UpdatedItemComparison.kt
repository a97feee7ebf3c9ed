package de.tv.android.data.arch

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
