/*
 * Serves single items from local storage and refreshes them from a remote source. getItem takes
 * the local flow for an id and passes it through backFlowWithRemote, with a remote fetch for the
 * same id and a step that saves the fetched item locally. It then unwraps the nullable results
 * into Result<Item>.
 */
package de.tv.android.data.arch.item

import de.tv.android.data.arch.backFlowWithRemote
import de.tv.android.data.soccer.data.SoccerTeamLocalItemDataSource
import de.tv.android.data.soccer.data.SoccerTeamRemoteItemDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

open class LocalBackedItemRepository<Item : Any, Key>(
    localDataSource: SoccerTeamLocalItemDataSource,
    remoteDataSource: SoccerTeamRemoteItemDataSource,
    private val remoteContext: CoroutineContext
) : ItemRepository<Item, Key> {

    private val localDataSource: LocalItemDataSource<Item, Key> = localDataSource as LocalItemDataSource<Item, Key>
    private val remoteDataSource: RemoteItemDataSource<Item, Key> = remoteDataSource as RemoteItemDataSource<Item, Key>

    override fun getItem(
        id: String
    ): Flow<Result<Item>> =
        localDataSource.getItem(id)
            .backFlowWithRemote(
                remoteContext,
                { remoteDataSource.fetchItem(id as Key) },
                { localDataSource.saveItem(it) }
            )
            // Failures pass through; only successful results without a value are dropped
            .filter { it.isFailure || it.getOrNull() != null }
            .map { result -> result.map { it!! } }

}
