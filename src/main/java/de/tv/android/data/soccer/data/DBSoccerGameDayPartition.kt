package de.tv.android.data.soccer.data

import androidx.room.Entity
import androidx.room.Index
import org.joda.time.DateTime

/**
 * One row per competition and game day records when that day's games were last fetched. A second
 * fetch of the same pair targets the same key.
 */
@Entity(primaryKeys = ["competitionId", "gameDay"],
        indices = [Index("competitionId"), Index("gameDay"), Index("fetchedAt")])
data class DBSoccerGameDayPartition(
        val competitionId: String,
        val gameDay: Int,
        val fetchedAt: DateTime
)
