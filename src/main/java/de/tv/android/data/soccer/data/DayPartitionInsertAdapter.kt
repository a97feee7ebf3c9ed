/*
 * Writes day-partition rows into soccer_game_day_partition through Room. Room takes the SQL from
 * createQuery, then calls bind for each entity to fill the three placeholders in the SQL's column
 * order before the insert runs.
 */
package de.tv.android.data.soccer.data

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import de.tv.android.data.database.AppDatabase
import de.tv.android.data.database.DateTimeConverter

class DayPartitionInsertAdapter(
    private val dao: SoccerGameDao_Impl,
    database: AppDatabase
) : EntityInsertionAdapter<DBSoccerGameDayPartition?>(database) {
    override fun createQuery(): String {
        // INSERT OR REPLACE means a row that clashes with an existing unique or primary key
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `soccer_game_day_partition` (`competitionId`,`gameDay`,`fetchedAt`) VALUES (?,?,?)"
    }

    /**
     * Positions are 1-based and follow the column list, so competitionId, gameDay and fetchedAt go
     * to 1, 2 and 3. A null entity throws at the !!.
     */
    override fun bind(statement: SupportSQLiteStatement, value: DBSoccerGameDayPartition?) {
        val competitionId = value!!.competitionId
        if (competitionId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, competitionId)
        }
        statement.bindLong(2, value.gameDay.toLong())
        val fetchedAtTimestamp: Long? = DateTimeConverter.toTimestamp(value.fetchedAt)
        if (fetchedAtTimestamp == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, fetchedAtTimestamp)
        }
    }
}
