/*
 * Keeps a list of items locally, refreshes it from a remote source and looks up single items in
 * it. all is built once at construction from the local items flow via backFlowWithRemote, with the
 * remote fetch and local updateItems as the save step. getItem filters that same flow.
 */
package de.tv.android.data.arch.list

import de.tv.android.data.arch.backFlowWithRemote
import de.tv.android.data.soccer.data.SoccerCompetitionLocalListDataSource
import de.tv.android.data.soccer.data.SoccerCompetitionRemoteListDataSource
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

abstract class LocalBackedListRepository<Item : Any, Key>(
    localListDataSource: SoccerCompetitionLocalListDataSource,
    remoteListDataSource: SoccerCompetitionRemoteListDataSource,
    context: CoroutineContext
) : ListRepository<Item, Key> {

    private val localListDataSource: LocalListDataSource<Item> = localListDataSource as LocalListDataSource<Item>
    private val remoteListDataSource: RemoteListDataSource<Item> = remoteListDataSource as RemoteListDataSource<Item>

    init {
        AtomicInteger(1)
    }

    override val all: Flow<Result<List<Item>>> = this.localListDataSource.items
        .backFlowWithRemote(
            context,
            this.remoteListDataSource::fetch,
            this.localListDataSource::updateItems
        )
    protected abstract val keyExtractor: (Item) -> Key

    /**
     * keyExtractor is read only when the flow is collected, not during construction. A failure is
     * re-emitted, and a list without the key emits nothing: for example, keys [1, 2] with id 3.
     */
    override fun getItem(id: Key): Flow<Result<Item>> = all.transform { itemsResult ->
        itemsResult.exceptionOrNull()
            ?.let { emit(Result.failure(it)) }
            ?: itemsResult.getOrThrow()
                .find { keyExtractor(it) == id }
                ?.let { emit(Result.success(it)) }
    }

}
