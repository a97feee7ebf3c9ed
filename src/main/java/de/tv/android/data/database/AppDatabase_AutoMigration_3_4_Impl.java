/*
 * Migration from version 3 to 4 that creates the epg_channels table and the timestamps table read
 * and written by TimestampDao_Impl.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Each text id holds one timestamp. The DAO's get looks up the row whose id is epg_channels,
    // and its inserts replace any row with the same id.
    db.execSQL("CREATE TABLE IF NOT EXISTS `timestamps` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Every column is NOT NULL, so rows written later must supply a non-null value for each of
    // them. Flags such as inEpg, livetv and liveHasDrm are stored as INTEGER.
    db.execSQL("CREATE TABLE IF NOT EXISTS `epg_channels` (`id` TEXT NOT NULL, `inEpg` INTEGER NOT NULL, `image` TEXT NOT NULL, `imageMedium` TEXT NOT NULL, `imageColored` TEXT NOT NULL, `imageColoredMedium` TEXT NOT NULL, `imageColoredLight` TEXT NOT NULL, `imageLarge` TEXT NOT NULL, `imageXlarge` TEXT NOT NULL, `hashtags` TEXT NOT NULL, `facebookFanId` TEXT NOT NULL, `facebookFanUrl` TEXT NOT NULL, `facebookId` TEXT NOT NULL, `facebookUrl` TEXT NOT NULL, `name` TEXT NOT NULL, `slug` TEXT NOT NULL, `twitterAccount` TEXT NOT NULL, `homepage` TEXT NOT NULL, `zattooId` TEXT NOT NULL, `zattooUrl` TEXT NOT NULL, `livetv` INTEGER NOT NULL, `channelNumber` INTEGER NOT NULL, `liveProStreamTypes` TEXT NOT NULL, `liveStreamTypes` TEXT NOT NULL, `isDefaultApps` TEXT NOT NULL, `liveHasDrm` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
