/*
 * Migration from version 2 to 3 that creates two tables keyed by competition plus either a game
 * day or a month, each storing a fetchedAt value.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_AutoMigration_2_3_Impl extends Migration {
  public AppDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The composite primary key allows one row per competitionId and gameDay pair.
    db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_game_day_partition` (`competitionId` TEXT NOT NULL, `gameDay` INTEGER NOT NULL, `fetchedAt` INTEGER NOT NULL, PRIMARY KEY(`competitionId`, `gameDay`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_game_month_partition` (`competitionId` TEXT NOT NULL, `fetchedAt` INTEGER NOT NULL, `month` INTEGER NOT NULL, PRIMARY KEY(`competitionId`, `month`))");
  }
}
