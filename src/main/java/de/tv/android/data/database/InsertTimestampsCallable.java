/*
 * Inserts an array of TimestampEntry rows inside one transaction through the DAO's insertion
 * adapter and returns Unit to the coroutine caller.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertTimestampsCallable implements Callable<Unit> {
    public final TimestampDao_Impl dao;
    public final TimestampEntry[] timestampEntry;

    @Override
    @NonNull
    public final Unit call() throws Exception {
        TimestampDao_Impl dao = this.dao;
        RoomDatabase roomDatabase = dao.__db;
        roomDatabase.beginTransaction();
        try {
            dao.__insertionAdapterOfTimestampEntry.insert(this.timestampEntry);
            // Success is marked only after insert returns. If insert throws, this line is skipped
            // and endTransaction rolls back the whole batch.
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    public InsertTimestampsCallable(TimestampDao_Impl dao, TimestampEntry[] timestampEntry) {
        this.dao = dao;
        this.timestampEntry = timestampEntry;
    }
}
