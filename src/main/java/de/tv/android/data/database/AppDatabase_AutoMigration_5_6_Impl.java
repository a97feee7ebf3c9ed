/*
 * Migration from version 5 to 6 that adds the showImageLarge column to epg_broadcasts.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // SQLite accepts a new NOT NULL column only with a non-null default, which existing rows
    // receive.
    db.execSQL("ALTER TABLE `epg_broadcasts` ADD COLUMN `showImageLarge` TEXT NOT NULL DEFAULT ''");
  }
}
