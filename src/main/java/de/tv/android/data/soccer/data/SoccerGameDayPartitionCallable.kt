/*
 * Runs a prepared Room query on the DAO's database and turns only the first result row into a
 * DBSoccerGameDayPartition, or null when there are no rows. The statement is held for the object's
 * whole lifetime, so call can run more than once, and it is released only on finalization.
 */
package de.tv.android.data.soccer.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import de.tv.android.data.database.DateTimeConverter
import org.joda.time.DateTime

class SoccerGameDayPartitionCallable(
    private val dao: SoccerGameDao_Impl,
    private val statement: RoomSQLiteQuery
) : java.util.concurrent.Callable<kotlin.Any?> {
    /**
     * The result is typed Any?, so callers cast it to DBSoccerGameDayPartition. If the result set
     * lacks competitionId, gameDay or fetchedAt, the index lookups throw before any row is read.
     */
    public override fun call(): kotlin.Any? {
        val _cursor = query(dao.__db, statement, false, null)
        try {
            val _cursorIndexOfCompetitionId = getColumnIndexOrThrow(_cursor, "competitionId")
            val _cursorIndexOfGameDay = getColumnIndexOrThrow(_cursor, "gameDay")
            val _cursorIndexOfFetchedAt = getColumnIndexOrThrow(_cursor, "fetchedAt")
            val _result: DBSoccerGameDayPartition?
            if (_cursor.moveToFirst()) {
                val _tmpCompetitionId: String?
                if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
                    _tmpCompetitionId = null
                } else {
                    _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId)
                }
                // gameDay has no null check and is read as a plain Int.
                val _tmpGameDay: Int
                _tmpGameDay = _cursor.getInt(_cursorIndexOfGameDay)
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfFetchedAt)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfFetchedAt)
                }
                val _tmpFetchedAt: DateTime
                _tmpFetchedAt = DateTimeConverter.fromTimestamp(_tmp)
                _result = DBSoccerGameDayPartition(_tmpCompetitionId,_tmpGameDay,_tmpFetchedAt)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
        }
    }

    /**
     * Release is tied to garbage collection rather than to call. This keeps the statement usable
     * across repeated calls.
     */
    protected fun finalize() {
        statement.release()
    }
}
