/*
 * Records when one competition's games for a calendar month were last fetched, with one row for
 * each competition and month.
 */
package de.tv.android.data.soccer.data

import androidx.room.Entity
import org.joda.time.DateTime

/**
 * Because month is normalized, any timestamp within a month gives the same key: 17 March at 14:30
 * becomes 1 March at 00:00 in that DateTime's zone.
 */
@Entity(tableName = "soccer_game_month_partition", primaryKeys = ["competitionId", "month"])
class DBSoccerGameMonthPartition(
        val competitionId: String,
        month: DateTime,
        val fetchedAt: DateTime
) {

    // Truncated to the start of the month
    val month: DateTime = month.withTimeAtStartOfDay().withDayOfMonth(1)
}
