package de.tv.android.data.soccer.repository

import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.tv.android.data.arch.partitioned.PartitionedRepository
import de.tv.android.data.soccer.data.SoccerCompetitionTeamPartitionInfo
import kotlinx.coroutines.flow.Flow

interface SoccerCompetitionTeamRepository :
    PartitionedRepository<SoccerCompetitionTeam, String, SoccerCompetitionTeamPartitionInfo> {

    /**
     * Takes any number of partitions, including none, and emits their teams as one list.
     */
    fun getItems(vararg partitionInfo: SoccerCompetitionTeamPartitionInfo): Flow<Result<List<SoccerCompetitionTeam>>>

    /**
     * Failures are returned inside the Result instead of thrown.
     */
    suspend fun getItem(key: String): Result<SoccerCompetitionTeam>

}
