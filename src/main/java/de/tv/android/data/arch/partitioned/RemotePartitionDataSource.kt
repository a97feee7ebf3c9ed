/*
 * Fetches the items for the given partitions from a remote source.
 */
package de.tv.android.data.arch.partitioned

interface RemotePartitionDataSource<Item, Key> {
    suspend fun fetch(partitionInfo: Array<out PartitionInfo<Item, Key>>): List<Item>
}
