/*
 * Room migration from schema version 1 to 2 that adds the soccer_game table. Room calls migrate on
 * a version-1 database it has to bring to version 2.
 */
package de.tv.android.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_AutoMigration_1_2_Impl extends Migration {
  public AppDatabase_AutoMigration_1_2_Impl() {
    // Start and end versions 1 and 2 are how Room matches this step against the stored schema
    // version and the target schema version.
    super(1, 2);
  }

  @Override
  public final void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS keeps the step from failing if the table is already present. Every column is
    // NOT NULL without a DEFAULT, which works because the table starts out empty. Fields such as
    // goals, cards and lineup are each held in a single TEXT column.
    db.execSQL("CREATE TABLE IF NOT EXISTS `soccer_game` (`id` INTEGER NOT NULL, `seasonId` INTEGER NOT NULL, `showId` TEXT NOT NULL, `competition` TEXT NOT NULL, `optaCompetitionId` TEXT NOT NULL, `externalId` TEXT NOT NULL, `roundType` TEXT NOT NULL, `teamAId` INTEGER NOT NULL, `teamBId` INTEGER NOT NULL, `teamAPlaceholder` TEXT NOT NULL, `teamBPlaceholder` TEXT NOT NULL, `teamAScore` INTEGER NOT NULL, `teamBScore` INTEGER NOT NULL, `proTeamACheckins` INTEGER NOT NULL, `proTeamBCheckins` INTEGER NOT NULL, `neutralCheckins` INTEGER NOT NULL, `venueName` TEXT NOT NULL, `venueCity` TEXT NOT NULL, `venueUrl` TEXT NOT NULL, `venueAttendance` INTEGER NOT NULL, `venueCapacity` INTEGER NOT NULL, `gameday` INTEGER NOT NULL, `starttime` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `period` TEXT NOT NULL, `substitutions` TEXT NOT NULL, `goals` TEXT NOT NULL, `penaltyShootout` TEXT NOT NULL, `cards` TEXT NOT NULL, `lineup` TEXT NOT NULL, `referee` TEXT NOT NULL, `hasLiveTicker` INTEGER NOT NULL, `hasConferenceTicker` INTEGER NOT NULL, `scoreSuffix` TEXT NOT NULL, PRIMARY KEY(`id`))");
  }
}
