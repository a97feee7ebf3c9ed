/*
 * Implements BroadcastDao over a Room database and keeps the shared date-time and string-list
 * converter singletons for column mapping.
 */
package de.tv.android.data.broadcasts;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import de.tv.android.data.database.AppDatabase;
import de.tv.android.data.database.DateTimeConverter;
import de.tv.android.data.database.StringListConverter;

public final class BroadcastDao_Impl extends BroadcastDao {
  public final RoomDatabase __db;

  public BroadcastPersonsTypeConverter __broadcastPersonsTypeConverter;

  public final DateTimeConverter __dateTimeConverter = DateTimeConverter.INSTANCE;

  public final StringListConverter __stringListConverter = StringListConverter.INSTANCE;

  /**
   * Creates an insertion adapter and a delete-by-paging-key statement for the database but keeps
   * no reference to either; the persons converter field is not set here.
   */
  public BroadcastDao_Impl(@NonNull final AppDatabase __db) {
    this.__db = __db;
    new BroadcastInsertionAdapter(this, __db);
    new DeleteBroadcastsByPagingKeyStatement(__db);
  }
}
