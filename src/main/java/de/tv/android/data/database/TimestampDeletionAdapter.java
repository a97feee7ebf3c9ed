/*
 * Room adapter that deletes a timestamps row by binding the entity's id to the primary-key
 * parameter.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TimestampDeletionAdapter extends EntityDeletionOrUpdateAdapter<TimestampEntry> {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM `timestamps` WHERE `id` = ?";
    }

    @Override
    protected final void bind(@NonNull final SupportSQLiteStatement statement, final TimestampEntry entity) {
        // A null id is bound as SQL NULL. Because = never matches NULL, such an entity deletes no
        // row.
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.id);
        }
    }

    protected TimestampDeletionAdapter(AppDatabase database) {
        super(database);
    }
}
