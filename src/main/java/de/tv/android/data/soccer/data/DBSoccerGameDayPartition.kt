/*
 * Records when one competition's games for one game day were last fetched.
 */
package de.tv.android.data.soccer.data

import androidx.room.Entity
import org.joda.time.DateTime

/**
 * The composite key allows at most one row for each pair of competitionId and gameDay.
 */
@Entity(tableName = "soccer_game_day_partition", primaryKeys = ["competitionId", "gameDay"])
data class DBSoccerGameDayPartition(
        val competitionId: String,
        val gameDay: Int,
        val fetchedAt: DateTime
)
