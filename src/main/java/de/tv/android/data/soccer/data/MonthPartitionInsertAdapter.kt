/*
 * Writes month-partition rows into soccer_game_month_partition through Room, which takes the SQL
 * from createQuery and calls bind for each entity before executing the insert.
 */
package de.tv.android.data.soccer.data

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import de.tv.android.data.database.AppDatabase
import de.tv.android.data.database.DateTimeConverter

class MonthPartitionInsertAdapter(
    private val dao: SoccerGameDao_Impl,
    database: AppDatabase
) : EntityInsertionAdapter<DBSoccerGameMonthPartition?>(database) {
    override fun createQuery(): String {
        // With INSERT OR REPLACE, a row that clashes with an existing unique or primary key
        // replaces it instead of raising an error.
        return "INSERT OR REPLACE INTO `soccer_game_month_partition` (`competitionId`,`fetchedAt`,`month`) VALUES (?,?,?)"
    }

    /**
     * Bind positions follow the SQL column list, not the entity's field order: competitionId is 1,
     * fetchedAt is 2, month is 3. Either date binds NULL when conversion yields null.
     */
    override fun bind(statement: SupportSQLiteStatement, value: DBSoccerGameMonthPartition?) {
        val competitionId = value!!.competitionId
        if (competitionId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, competitionId)
        }
        val fetchedAtTimestamp: Long? = DateTimeConverter.toTimestamp(value.fetchedAt)
        if (fetchedAtTimestamp == null) {
            statement.bindNull(2)
        } else {
            statement.bindLong(2, fetchedAtTimestamp)
        }
        val monthTimestamp: Long? = DateTimeConverter.toTimestamp(value.month)
        if (monthTimestamp == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, monthTimestamp)
        }
    }
}
