/*
 * Fetches ad tags from the API by partition key, and concurrent callers for the same key share one
 * in-flight request. fetch concatenates each partition's tags in array order, and fetchSingleTag
 * starts or reuses an async request in the given scope.
 */
package de.tv.android.data.ads.data

import de.cyreno.android.api.models.AdTag
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.arch.partitioned.PartitionInfo
import de.tv.android.data.arch.partitioned.RemotePartitionDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class AdTagApiDataSource(
    val api: CyrenoApi,
    val coroutineScope: CoroutineScope
) : RemotePartitionDataSource<AdTag, String> {

    /**
     * Holds one pending request per partition key, and each entry is removed once a caller has
     * awaited it.
     */
    private val activeRequests = mutableMapOf<String, Deferred<List<AdTag>>>()

    override suspend fun fetch(infos: Array<out PartitionInfo<AdTag, String>>): List<AdTag> =
        infos.flatMap { fetchSingleTag(it.partitionKey) }

    suspend fun fetchSingleTag(partitionKey: String): List<AdTag> {
        // A finished or cancelled entry is not reused, so a fresh request replaces it.
        val existingRequest = activeRequests[partitionKey]
        return (
            // Reuse existing request, if it's active
            if (existingRequest == null || !existingRequest.isActive) {
                val request = coroutineScope.async { api.getPlacementTags(partitionKey) }
                // The request is stored before awaiting, so callers arriving meanwhile await this
                // request instead of starting another.
                activeRequests[partitionKey] = request
                request
            } else existingRequest
            ).await().also { activeRequests.remove(partitionKey) }
    }
}
