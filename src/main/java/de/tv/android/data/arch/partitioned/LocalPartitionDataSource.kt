/*
 * Local side of partitioned data: it observes the items for the given partitions and stores lists
 * fetched for them.
 */
package de.tv.android.data.arch.partitioned

import kotlinx.coroutines.flow.Flow

interface LocalPartitionDataSource<Item, Key> {
    fun getItems(vararg partitionInfo: PartitionInfo<Item, Key>): Flow<List<Item>>
    suspend fun updateItems(list: List<Item>, partitionInfo: Array<out PartitionInfo<Item, Key>>)
}
