package de.tv.android.data.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads at most one timestamp row and returns null when no row matches.
 */
public final class GetTimestampCallable implements Callable<TimestampEntry> {
    public final TimestampDao_Impl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final TimestampEntry call() throws Exception {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor query = DBUtil.query(this.dao.__db, roomSQLiteQuery, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "timestamp");
            // Only the first row is read, and an empty result gives null. The id is primary key,
            // so at most one row can match.
            TimestampEntry timestampEntry = query.moveToFirst() ? new TimestampEntry(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getLong(columnIndexOrThrow2)) : null;
            return timestampEntry;
        } finally {
            // Closes the cursor and releases the pooled query even if reading throws.
            query.close();
            roomSQLiteQuery.release();
        }
    }

    public GetTimestampCallable(TimestampDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }
}
