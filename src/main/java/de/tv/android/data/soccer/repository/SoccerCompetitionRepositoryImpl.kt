/*
 * Builds the competition list repository on LocalBackedListRepository, handing it the local and
 * remote list sources and a coroutine context, and exposes the inherited list as one shared flow.
 */
package de.tv.android.data.soccer.repository

import de.cyreno.android.api.models.SoccerCompetition
import de.tv.android.data.arch.list.LocalBackedListRepository
import de.tv.android.data.soccer.data.SoccerCompetitionLocalListDataSource
import de.tv.android.data.soccer.data.SoccerCompetitionRemoteListDataSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

class SoccerCompetitionRepositoryImpl(
    localListDataSource: SoccerCompetitionLocalListDataSource,
    remoteListDataSource: SoccerCompetitionRemoteListDataSource,
    private val externalScope: CoroutineScope,
    remoteContext: CoroutineContext
) : LocalBackedListRepository<SoccerCompetition, Int>(localListDataSource, remoteListDataSource,
    remoteContext), SoccerCompetitionRepository {
    /**
     * Sharing starts with the first subscriber and then keeps running in externalScope. The latest
     * list is replayed to later subscribers, so they do not start a new upstream collection.
     */
    override val all = super.all.shareIn(externalScope, SharingStarted.Lazily, 1)

    // Competitions are looked up by their id
    override val keyExtractor: (SoccerCompetition) -> Int = { it.id }
}
