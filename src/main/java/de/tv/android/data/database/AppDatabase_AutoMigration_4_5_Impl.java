/*
 * Migration from version 4 to 5 that creates the epg_broadcasts table and an index on its
 * pagingKey column.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // starttime, endtime and duration are INTEGER columns, while reruntime, year and images are
    // TEXT. All columns are NOT NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `epg_broadcasts` (`id` TEXT NOT NULL, `endtime` INTEGER NOT NULL, `starttime` INTEGER NOT NULL, `season` INTEGER NOT NULL, `totalEpisodes` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `episodeNumber` INTEGER NOT NULL, `episodeTitle` TEXT NOT NULL, `showId` TEXT NOT NULL, `channelId` TEXT NOT NULL, `title` TEXT NOT NULL, `reruntime` TEXT NOT NULL, `channelName` TEXT NOT NULL, `description` TEXT NOT NULL, `images` TEXT NOT NULL, `charakter` TEXT NOT NULL, `category` TEXT NOT NULL, `country` TEXT NOT NULL, `year` TEXT NOT NULL, `isHero` INTEGER NOT NULL, `isTipp` INTEGER NOT NULL, `persons` TEXT NOT NULL, `pagingKey` TEXT NOT NULL, PRIMARY KEY(`id`))");
    // The index serves queries that filter or sort by pagingKey. It has to come after the CREATE
    // TABLE because it refers to that table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_epg_broadcasts_pagingKey` ON `epg_broadcasts` (`pagingKey`)");
  }
}
