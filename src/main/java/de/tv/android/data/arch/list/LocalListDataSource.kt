/*
 * Local list store that exposes its items as a flow and accepts updated lists.
 */
package de.tv.android.data.arch.list

import kotlinx.coroutines.flow.Flow

interface LocalListDataSource<Item> {

    val items: Flow<List<Item>>

    suspend fun updateItems(items: List<Item>)
}
