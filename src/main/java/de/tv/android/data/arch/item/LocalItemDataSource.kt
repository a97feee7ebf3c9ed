/*
 * Local item store that lets callers observe one item as nullable values and save an item.
 */
package de.tv.android.data.arch.item

import kotlinx.coroutines.flow.Flow

interface LocalItemDataSource<Item : Any, Key> {

    fun getItem(id: String): Flow<Item?>

    suspend fun saveItem(item: Item)

}
