/*
 * Identifies one partition by the string key used to look up its items.
 */
package de.tv.android.data.arch.partitioned

/**
 * Wrapper around [PartitionInfo.partitionKey]
 */
interface PartitionInfo<Item, Key> {
    val partitionKey: String
}
