/*
 * Room adapter that writes a TimestampEntry into the timestamps table by binding its id and
 * timestamp to an insert-or-replace statement.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimestampInsertionAdapter extends EntityInsertionAdapter<TimestampEntry> {
    @Override
    public final void bind(@NonNull final SupportSQLiteStatement statement, final TimestampEntry entry) {
        String id = entry.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        // Parameter positions 1 and 2 follow the column order in createQuery.
        statement.bindLong(2, entry.timestamp);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE makes a second insert with the same id overwrite the stored timestamp instead
        // of failing on the primary key.
        return "INSERT OR REPLACE INTO `timestamps` (`id`,`timestamp`) VALUES (?,?)";
    }

    public TimestampInsertionAdapter(AppDatabase database) {
        super(database);
    }
}
