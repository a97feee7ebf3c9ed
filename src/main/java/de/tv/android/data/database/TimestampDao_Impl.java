/*
 * Room DAO for the timestamps table. Its insert and get take a Continuation and hand callables to
 * CoroutinesRoom. insert runs InsertTimestampsCallable as a transactional call, and get binds a
 * fixed id and reads one row through GetTimestampCallable. Both callables reach the database and
 * the insertion adapter through this class's public fields.
 */
package de.tv.android.data.database;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TimestampDao_Impl implements TimestampDao {
  public final RoomDatabase __db;

  public final TimestampInsertionAdapter __insertionAdapterOfTimestampEntry;

  public TimestampDao_Impl(@NonNull final AppDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfTimestampEntry = new TimestampInsertionAdapter(db);
    new TimestampDeletionAdapter(db);
    new DeleteAllTimestampsStatement(db);
  }

  @Override
  public Object insert(final TimestampEntry[] timestamps,
      final Continuation<? super Unit> continuation) {
    // true marks the call as transactional for CoroutinesRoom, matching the transaction the
    // callable opens itself.
    return CoroutinesRoom.execute(__db, true, new InsertTimestampsCallable(this, timestamps), continuation);
  }

  @Override
  public Object get(final Continuation<? super TimestampEntry> continuation) {
    final String _sql = "SELECT * FROM timestamps WHERE id = ?";
    // acquire takes a pooled statement with one bind slot. GetTimestampCallable releases it once
    // the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only the timestamp of the channel cache is looked up
    _statement.bindString(_argIndex, "epg_channels");
    // The signal lets the running query be cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new GetTimestampCallable(this, _statement), continuation);
  }
}
