/*
 * Tells whether two items match and when an item was updated.
 */
package de.tv.android.data.arch

interface ItemAdapter<T : Any> {
    fun areItemsTheSame(oldItem: T, newItem: T): Boolean
    fun getUpdateMillis(item: T): Long
}
