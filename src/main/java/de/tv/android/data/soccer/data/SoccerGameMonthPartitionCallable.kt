/*
 * Runs a prepared Room query on the DAO's database and maps at most the first result row to a
 * DBSoccerGameMonthPartition, or returns null when there are no rows. Both fetchedAt and month are
 * stored as Long timestamps and become DateTime through DateTimeConverter. The statement is held
 * until this object is finalized, so call can be repeated.
 */
package de.tv.android.data.soccer.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import de.tv.android.data.database.DateTimeConverter
import org.joda.time.DateTime

class SoccerGameMonthPartitionCallable(
    private val dao: SoccerGameDao_Impl,
    private val statement: RoomSQLiteQuery
) : java.util.concurrent.Callable<kotlin.Any?> {
    /**
     * The result is typed Any?, so callers cast it to DBSoccerGameMonthPartition. A missing
     * competitionId, fetchedAt or month column makes the lookups throw.
     */
    public override fun call(): kotlin.Any? {
        val _cursor = query(dao.__db, statement, false, null)
        try {
            val _cursorIndexOfCompetitionId = getColumnIndexOrThrow(_cursor, "competitionId")
            val _cursorIndexOfFetchedAt = getColumnIndexOrThrow(_cursor, "fetchedAt")
            val _cursorIndexOfMonth = getColumnIndexOrThrow(_cursor, "month")
            val _result: DBSoccerGameMonthPartition?
            if (_cursor.moveToFirst()) {
                val _tmpCompetitionId: String?
                if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
                    _tmpCompetitionId = null
                } else {
                    _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId)
                }
                val _tmp: Long?
                if (_cursor.isNull(_cursorIndexOfFetchedAt)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfFetchedAt)
                }
                val _tmpFetchedAt: DateTime
                _tmpFetchedAt = DateTimeConverter.fromTimestamp(_tmp)
                // month goes through the same timestamp conversion as fetchedAt, with its null
                // state kept in its own temporary.
                val _tmp_1: Long?
                if (_cursor.isNull(_cursorIndexOfMonth)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfMonth)
                }
                val _tmpMonth: DateTime
                _tmpMonth = DateTimeConverter.fromTimestamp(_tmp_1)
                // Arguments are positional. month is passed second and fetchedAt third, the
                // reverse of the order in which they were read.
                _result = DBSoccerGameMonthPartition(_tmpCompetitionId,_tmpMonth,_tmpFetchedAt)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
        }
    }

    /**
     * The statement is released only here, after the object becomes unreachable.
     */
    protected fun finalize() {
        statement.release()
    }
}
