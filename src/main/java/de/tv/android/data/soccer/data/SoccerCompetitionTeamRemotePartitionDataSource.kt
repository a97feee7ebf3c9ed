/*
 * Loads competition teams from the remote API for several partitions, one request per partition
 * key, and merges the results into a single list.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.arch.partitioned.PartitionInfo
import de.tv.android.data.arch.partitioned.RemotePartitionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class SoccerCompetitionTeamRemotePartitionDataSource(
    val api: CyrenoApi
) : RemotePartitionDataSource<SoccerCompetitionTeam, String> {

    override suspend fun fetch(
        infos: Array<out PartitionInfo<SoccerCompetitionTeam, String>>
    ) = withContext(Dispatchers.IO) {
        // Requests run concurrently on the IO dispatcher; awaitAll throws if any request fails,
        // and flatten keeps the order of infos.
        infos.map { async { api.getCompetitionTeams(it.partitionKey) } }.awaitAll().flatten()
    }
}
