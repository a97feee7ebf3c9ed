package de.tv.android.data.arch.partitioned

import de.tv.android.data.arch.backFlowWithRemote
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * A repository that backs Items returned from [LocalPartitionDataSource]
 * It will be watched and fetch updates from [RemotePartitionDataSource]
 *
 * If a fetch updates data behind the [LocalPartitionDataSource] it will be propagated
 * to [PartitionedRepository.getItems] user
 *
 * This also means that the [RemotePartitionDataSource] will update the
 * [LocalPartitionDataSource] when updating items.
 */
abstract class LocalBackedPartitionedRepository<Item : Any, Key, Info : PartitionInfo<Item, Key>>(
    private val localDataSource : LocalPartitionDataSource<Item, Key>,
    private val remoteDataSource : RemotePartitionDataSource<Item, Key>,
    private val remoteContext : CoroutineContext,
) : PartitionedRepository<Item, Key, Info> {

    /**
     * Local data is the source of truth; the remote fetch only feeds it.
     */
    override fun getItems(
        vararg partitionInfo: PartitionInfo<Item, Key>
    ): Flow<Result<List<Item>>> {
        // Remote data is fetched and written locally; a failed fetch is emitted as a failure.
        // Success reaches subscribers through the local flow re-emitting after the write.
        return localDataSource.getItems(*partitionInfo)
            .backFlowWithRemote(
                remoteContext,
                { remoteDataSource.fetch(partitionInfo) },
                { remoteResult -> localDataSource.updateItems(remoteResult, partitionInfo) }
            )
    }
}
