/*
 * Serves soccer competition teams from a local partitioned store backed by remote fetches, and
 * keeps the teams that are currently being watched fresh. getItems counts active collectors per
 * partition key in teamUpdateInterests, adding one when a flow starts and removing one when it
 * completes. The loop started in init reads those keys every 20 seconds, fetches their partitions
 * remotely and writes the result into the local source. getItem reads locally first and only falls
 * back to the remote API on a local miss.
 */
package de.tv.android.data.soccer.repository

import androidx.lifecycle.LifecycleCoroutineScope
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.arch.partitioned.LocalBackedPartitionedRepository
import de.tv.android.data.soccer.data.SoccerCompetitionTeamLocalPartitionDataSource
import de.tv.android.data.soccer.data.SoccerCompetitionTeamPartitionInfo
import de.tv.android.data.soccer.data.SoccerCompetitionTeamRemotePartitionDataSource
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SoccerCompetitionTeamRepositoryImpl(
    val localDataSource: SoccerCompetitionTeamLocalPartitionDataSource,
    val remoteDataSource: SoccerCompetitionTeamRemotePartitionDataSource,
    remoteContext: CoroutineContext,
    updateScope: LifecycleCoroutineScope
) : LocalBackedPartitionedRepository<SoccerCompetitionTeam, String, SoccerCompetitionTeamPartitionInfo>(
    localDataSource, remoteDataSource, remoteContext
),
    SoccerCompetitionTeamRepository {

    // Number of active collectors per team partition key; only these teams are refreshed periodically
    val teamUpdateInterests = ConcurrentHashMap<String, Int>()

    init {
        // In milliseconds; the delay runs before each fetch, so the first refresh comes 20 seconds
        // after construction.
        val updateInterval = 20000L
        // The endless loop lives as long as updateScope; cancelling that scope ends it at the next
        // suspension point.
        updateScope.launch {
            while (true) {
                delay(updateInterval)
                // Takes the keys present at this tick, each turned into one partition info; an
                // empty map skips the fetch entirely.
                val infos = teamUpdateInterests.keys.distinct().map { SoccerCompetitionTeamPartitionInfo(it) }
                if (infos.isNotEmpty()) {
                    val partitions = infos.toTypedArray()
                    try {
                        localDataSource.updateItems(remoteDataSource.fetch(partitions), partitions)
                    } catch (e: CancellationException) {
                        // Rethrown so that scope cancellation stops the loop instead of being
                        // swallowed by the generic catch below.
                        throw e
                    } catch (e: Exception) {
                        // A failed tick is skipped; the next tick tries again.
                    }
                }
            }
        }
    }

    /**
     * A local hit is wrapped in success; on a null local result the remote call runs, and any
     * exception it throws becomes a failed Result.
     */
    override suspend fun getItem(key: String): Result<SoccerCompetitionTeam> = localDataSource.getItem(key)?.let { Result.success(it) }
        ?: Result.runCatching { remoteDataSource.api.getCompetitionTeam(key) }

    override fun getItems(vararg partitionInfo: SoccerCompetitionTeamPartitionInfo): Flow<Result<List<SoccerCompetitionTeam>>> =
        super.getItems(*partitionInfo).onStart {
            // Counts per key, so two collectors of the same team leave a count of 2.
            partitionInfo.forEach { info ->
                teamUpdateInterests[info.partitionKey] = (teamUpdateInterests[info.partitionKey] ?: 0) + 1
            }
        }.onCompletion {
            partitionInfo.forEach { info ->
                teamUpdateInterests[info.partitionKey]?.let { count ->
                    if (count == 1) {
                        // At count 1 the key is removed, so the refresh loop stops fetching that
                        // team; a count of 2 only drops to 1.
                        teamUpdateInterests.remove(info.partitionKey)
                    } else {
                        teamUpdateInterests[info.partitionKey] = count - 1
                    }
                }
            }
        }
}
