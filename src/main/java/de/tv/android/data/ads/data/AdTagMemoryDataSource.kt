/*
 * Keeps ad tags in memory as one state flow per placement key, starting at NoData; getItems
 * combines the requested flows and updateItems replaces each partition's state.
 */
package de.tv.android.data.ads.data

import de.cyreno.android.api.models.AdTag
import de.tv.android.data.arch.partitioned.LocalPartitionDataSource
import de.tv.android.data.arch.partitioned.PartitionInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlin.collections.flatten

class AdTagMemoryDataSource : LocalPartitionDataSource<AdTag, String> {

    /**
     * Entries are created lazily and never removed.
     */
    val cache = mutableMapOf<String, MutableStateFlow<MemoryData>>()

    fun assureTagFlow(info: PartitionInfo<AdTag, String>) =
        cache.getOrPut(info.partitionKey){ MutableStateFlow(NoData()) }

    override fun getItems(vararg partitionInfo: PartitionInfo<AdTag, String>): Flow<List<AdTag>> =
        combine(partitionInfo.map { info ->
            assureTagFlow(info).mapNotNull { (it as? RemoteData)?.adTags }
        }) { it.asList().flatten() }

    override suspend fun updateItems(items: List<AdTag>, partitionInfo: Array<out PartitionInfo<AdTag, String>>) {
        //Group tags by placement; requested partitions without tags get an empty list
        val groupedTags = items.groupBy { AdTagPartition(it.placementId) }
        val infoWithTags = groupedTags.toMutableMap()
        for (info in partitionInfo) {
            // Without this, a partition with no tags stays NoData and blocks getItems.
            infoWithTags.computeIfAbsent(AdTagPartition(info.partitionKey)) { emptyList<AdTag>() }
        }
        for((info, tags) in infoWithTags) {
            assureTagFlow(info).emit(RemoteData(tags))
        }
    }
}
