/*
 * Room-style access to stored soccer competitions: bulk insert, snapshot read, observable read and
 * single-row delete.
 */
package de.tv.android.data.soccer.data

import kotlinx.coroutines.flow.Flow

interface SoccerCompetitionDao {
    suspend fun insertAll(vararg competitions: DBSoccerCompetition)

    suspend fun getAll(): List<DBSoccerCompetition>

    fun observeAll(): Flow<List<DBSoccerCompetition>>

    suspend fun delete(competition: DBSoccerCompetition)
}
