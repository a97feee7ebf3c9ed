package de.tv.android.data.arch.partitioned

import kotlinx.coroutines.flow.Flow

/**
 * A Partitioned Repository has 1 or more associated Keys that can be used to partition
 * the data as well as retrieve more granular information from it. See exs:
 * - A League in Football has candidates that belong to a group
 *
 * Both the Key and the Item need to be linked. The Key is not necessarily the Id of the Item
 * A group could have multiple teams that would all be associated with the groupId key.
 *
 * A great amount of care must be taken to determine how the repository works in terms
 * of fetching and updating data sources. I would recommend having really verbose inline docs when
 * implementing.
 */
interface PartitionedRepository<Item, PartitionKey, Info : PartitionInfo<Item, PartitionKey>> {

    /**
     *  You can return multiple Partitions, but all of those Partitions must be associated
     *  with the same key such as groupId or leagueId etc
     */
    fun getItems(vararg partitionInfo: PartitionInfo<Item, PartitionKey>): Flow<Result<List<Item>>>
}
