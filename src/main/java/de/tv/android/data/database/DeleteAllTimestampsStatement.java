/*
 * Shared Room statement that deletes the rows of the timestamps table.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllTimestampsStatement extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        // Without a WHERE clause the delete covers every row.
        return "DELETE FROM timestamps";
    }

    public DeleteAllTimestampsStatement(AppDatabase database) {
        super(database);
    }
}
