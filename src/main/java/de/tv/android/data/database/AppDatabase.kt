package de.tv.android.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import de.tv.android.data.broadcasts.BroadcastDao
import de.tv.android.data.channels.ChannelDao
import de.tv.android.data.soccer.data.SoccerCompetitionDao
import de.tv.android.data.soccer.data.SoccerCompetitionTeamDao
import de.tv.android.data.soccer.data.SoccerGameDao
import de.tv.android.data.soccer.data.SoccerTeamDao

@Database(
    entities = [
        BroadcastEntity::class,
        ChannelDb::class,
        ChannelGroupDb::class,
        ChannelProperties::class,
        SoccerTeamDb::class,
        SoccerCompetitionDb::class,
        CompetitionTeamDb::class,
        SoccerGameDb::class,
        TimestampEntry::class,
    ],
    version = 24,
    exportSchema = false,
)
@TypeConverters(
    DateTimeConverter::class,
    StringListConverter::class,
    StringStringMapConverter::class,
)
/**
 * The version must be raised whenever an entity or its columns change, since Room checks the
 * stored schema against it on open.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun broadcastDao(): BroadcastDao
    abstract fun channelsDao(): ChannelDao
    abstract fun teamsDao(): SoccerTeamDao
    abstract fun competitionsDao(): SoccerCompetitionDao
    abstract fun competitionTeamsDao(): SoccerCompetitionTeamDao
    abstract fun gamesDao(): SoccerGameDao
    abstract fun timestampDao(): TimestampDao
}
