/*
 * Adapts an item adapter to Result values, passing only unwrapped successes to it.
 */
package de.tv.android.data.arch

class ResultItemAdapter(private val itemAdapter: ItemAdapter<Any>) : ItemAdapter<Result<Any>> {

    override fun areItemsTheSame(oldItem: Result<Any>, newItem: Result<Any>): Boolean {
        // Any failure, old or new, never counts as the same item.
        if (oldItem.isFailure) return false
        if (newItem.isFailure) return false
        return itemAdapter.areItemsTheSame(oldItem.getOrThrow(), newItem.getOrThrow())
    }

    override fun getUpdateMillis(item: Result<Any>): Long =
        item.getOrNull()?.let { itemAdapter.getUpdateMillis(it) } ?: 0L
}
