/*
 * Runs a prepared query against the timestamps table and maps the first result row to a
 * TimestampEntry, or returns null when nothing matches. TimestampDao_Impl.get binds the query and
 * hands it to CoroutinesRoom together with this callable.
 */
package de.tv.android.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class GetTimestampCallable implements Callable<TimestampEntry> {
    public final TimestampDao_Impl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final TimestampEntry call() throws Exception {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // false means the cursor is not copied into memory first, and no cancellation signal is
        // passed to the query at this point.
        Cursor _cursor = DBUtil.query(this.dao.__db, roomSQLiteQuery, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // Only the first row is read, and id is the primary key, so at most one row can match.
            // With an empty result, null is returned.
            TimestampEntry timestampEntry = _cursor.moveToFirst() ? new TimestampEntry(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfTimestamp)) : null;
            return timestampEntry;
        } finally {
            // This runs even if reading fails. release returns the pooled RoomSQLiteQuery, so the
            // statement must not be used afterwards.
            _cursor.close();
            roomSQLiteQuery.release();
        }
    }

    public GetTimestampCallable(TimestampDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
