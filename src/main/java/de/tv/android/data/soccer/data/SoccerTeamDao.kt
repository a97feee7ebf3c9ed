/*
 * Room DAO for soccer_team rows keyed by a String id, which hands the table name, id and updatedAt
 * accessors to UpdatedAtAwareDao. getItem emits the matching row, or null.
 */
package de.tv.android.data.soccer.data

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import de.tv.android.data.database.UpdatedAtAwareDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SoccerTeamDao : UpdatedAtAwareDao<DBSoccerTeam, String>("soccer_team", DBSoccerTeam::id, DBSoccerTeam::updatedAt) {

    @Transaction
    @Query("SELECT * FROM soccer_team WHERE id = :id")
    abstract fun getItem(id: String): Flow<DBSoccerTeam?>

}
