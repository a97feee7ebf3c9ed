/*
 * Room database for soccer, channel, broadcast and timestamp tables, currently at schema version
 * 6. The schema is exported, and each upgrade from 1 to 6 runs as a single-step auto-migration.
 * The registered converters store DateTime values as milliseconds and string lists and maps as
 * JSON text. Callers reach the tables only through the DAO getters, which Room implements in
 * generated code.
 */
package de.tv.android.data.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.tv.android.data.broadcasts.BroadcastDao
import de.tv.android.data.broadcasts.DBBroadcast
import de.tv.android.data.channels.ChannelDao
import de.tv.android.data.channels.DBChannel
import de.tv.android.data.soccer.data.DBSoccerCompetition
import de.tv.android.data.soccer.data.DBSoccerCompetitionTeam
import de.tv.android.data.soccer.data.DBSoccerGame
import de.tv.android.data.soccer.data.DBSoccerGameDayPartition
import de.tv.android.data.soccer.data.DBSoccerGameMonthPartition
import de.tv.android.data.soccer.data.DBSoccerTeam
import de.tv.android.data.soccer.data.SoccerCompetitionDao
import de.tv.android.data.soccer.data.SoccerCompetitionTeamDao
import de.tv.android.data.soccer.data.SoccerGameDao
import de.tv.android.data.soccer.data.SoccerTeamDao

/**
 * Each version bump needs a matching AutoMigration entry and exported schema files for both
 * versions, because Room derives each step by comparing those schemas.
 */
@Database(
    entities = [
        DBSoccerCompetition::class,
        DBSoccerCompetitionTeam::class,
        DBSoccerTeam::class,
        DBSoccerGame::class,
        DBSoccerGameDayPartition::class,
        DBSoccerGameMonthPartition::class,
        TimestampEntry::class,
        DBChannel::class,
        DBBroadcast::class,
    ],
    version = 6,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
    ],
)
/**
 * These converters apply to every entity and DAO in this database, and Room rejects at compile
 * time a column type it cannot map.
 */
@TypeConverters(
    DateTimeConverter::class,
    StringListConverter::class,
    StringStringMapConverter::class,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun broadcastDao(): BroadcastDao
    abstract fun channelsDao(): ChannelDao
    abstract fun teamsDao(): SoccerTeamDao
    abstract fun competitionsDao(): SoccerCompetitionDao
    abstract fun competitionTeamsDao(): SoccerCompetitionTeamDao
    abstract fun gamesDao(): SoccerGameDao
    abstract fun timestampDao(): TimestampDao
}
