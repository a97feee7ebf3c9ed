/*
 * Binds the generic local-backed partitioned repository to ad tags: in-memory store locally, API
 * source remotely, remote work in the given context.
 */
package de.tv.android.data.ads.data

import de.cyreno.android.api.models.AdTag
import de.tv.android.data.arch.partitioned.LocalBackedPartitionedRepository
import kotlin.coroutines.CoroutineContext

class AdTagRepository(
    localDataSource: AdTagMemoryDataSource,
    remoteDataSource: AdTagApiDataSource,
    remoteContext: CoroutineContext
) : LocalBackedPartitionedRepository<AdTag, String, AdTagPartition>(
    localDataSource,
    remoteDataSource,
    remoteContext
)
