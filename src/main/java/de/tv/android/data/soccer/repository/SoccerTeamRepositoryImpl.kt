/*
 * Plugs the soccer team local and remote item sources into the shared local-backed item
 * repository, adding no behaviour of its own.
 */
package de.tv.android.data.soccer.repository

import de.cyreno.android.api.models.SoccerTeam
import de.tv.android.data.arch.item.LocalBackedItemRepository
import de.tv.android.data.soccer.data.SoccerTeamLocalItemDataSource
import de.tv.android.data.soccer.data.SoccerTeamRemoteItemDataSource
import kotlin.coroutines.CoroutineContext

/**
 * Items are keyed by String; remoteContext is passed to the base class unchanged.
 */
class SoccerTeamRepositoryImpl(
    localDataSource: SoccerTeamLocalItemDataSource,
    remoteDataSource: SoccerTeamRemoteItemDataSource,
    remoteContext: CoroutineContext,
) : LocalBackedItemRepository<SoccerTeam, String>(localDataSource, remoteDataSource, remoteContext),
    SoccerTeamRepository
