package de.tv.android.data

import android.content.Context

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room

import de.cyreno.android.api.json.ConfiguredObjectMapper
import de.cyreno.android.kapi.CyrenoApi
import de.tv.android.data.ads.data.AdTagApiDataSource
import de.tv.android.data.ads.data.AdTagMemoryDataSource
import de.tv.android.data.ads.data.AdTagRepository
import de.tv.android.data.broadcasts.ApiBroadcastDataSource
import de.tv.android.data.broadcasts.BroadcastPersonsTypeConverter
import de.tv.android.data.broadcasts.BroadcastRepositoryImpl
import de.tv.android.data.broadcasts.DBBroadcastDataSource
import de.tv.android.data.channels.ApiChannelsDataSource
import de.tv.android.data.channels.ChannelRepository
import de.tv.android.data.channels.ChannelRepositoryImpl
import de.tv.android.data.channels.LocalChannelsDataSource
import de.tv.android.data.comment.CommentApiDataSource
import de.tv.android.data.comment.CommentRepository
import de.tv.android.data.database.AppDatabase
import de.tv.android.data.soccer.data.SoccerCardTypeConverter
import de.tv.android.data.soccer.data.SoccerCompetitionLocalListDataSource
import de.tv.android.data.soccer.data.SoccerCompetitionRemoteListDataSource
import de.tv.android.data.soccer.data.SoccerCompetitionTeamLocalPartitionDataSource
import de.tv.android.data.soccer.data.SoccerCompetitionTeamRemotePartitionDataSource
import de.tv.android.data.soccer.data.SoccerGameApiDataSource
import de.tv.android.data.soccer.data.SoccerGameDBDataSource
import de.tv.android.data.soccer.data.SoccerGoalTypeConverter
import de.tv.android.data.soccer.data.SoccerLineupTypeConverter
import de.tv.android.data.soccer.data.SoccerPenaltyShootoutShotTypeConverter
import de.tv.android.data.soccer.data.SoccerSubstitutionTypeConverter
import de.tv.android.data.soccer.data.SoccerTeamLocalItemDataSource
import de.tv.android.data.soccer.data.SoccerTeamRemoteItemDataSource
import de.tv.android.data.soccer.data.TickerApiDataSource
import de.tv.android.data.soccer.repository.SoccerCompetitionRepository
import de.tv.android.data.soccer.repository.SoccerCompetitionRepositoryImpl
import de.tv.android.data.soccer.repository.SoccerCompetitionTeamRepository
import de.tv.android.data.soccer.repository.SoccerCompetitionTeamRepositoryImpl
import de.tv.android.data.soccer.repository.SoccerGameRepository
import de.tv.android.data.soccer.repository.SoccerGameRepositoryImpl
import de.tv.android.data.soccer.repository.SoccerTeamRepository
import de.tv.android.data.soccer.repository.SoccerTeamRepositoryImpl

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Every repository is created lazily and held for the lifetime of this object, so each getter
 * returns the same instance on every call.
 */
internal class RepositoriesImpl(context: Context, api: CyrenoApi) : Repositories {
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the other work started in
     * this scope.
     */
    private val externalScope by lazy {
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default
        )
    }

    /**
     * Network work runs on the IO dispatcher; some repositories get only its coroutine context and
     * launch within their own scopes.
     */
    private val remoteScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /**
     * Opened on first use of any repository that needs a DAO, so the ad tag and comment
     * repositories never touch the database file.
     */
    private val database by lazy {
        val objectMapper = ConfiguredObjectMapper.instance
        Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "app_database"
        ).run {
            // Room refuses to open the database when a schema version change has no matching
            // migration, rather than silently wiping data on upgrade.
            requireMigration = true
            // A downgrade, such as reinstalling an older build over a newer schema, drops and
            // recreates the tables instead of failing to open.
            allowDestructiveMigrationOnDowngrade = true

            // Converters added here are instances built with the shared object mapper, so Room
            // uses these objects instead of constructing the converter classes itself.
            addTypeConverter(SoccerSubstitutionTypeConverter(objectMapper))
            addTypeConverter(SoccerGoalTypeConverter(objectMapper))
            addTypeConverter(SoccerPenaltyShootoutShotTypeConverter(objectMapper))
            addTypeConverter(SoccerCardTypeConverter(objectMapper))
            addTypeConverter(SoccerLineupTypeConverter(objectMapper))
            addTypeConverter(BroadcastPersonsTypeConverter(objectMapper))

            build()
        }
    }

    private val broadcasts by lazy {
        BroadcastRepositoryImpl(ApiBroadcastDataSource(api), DBBroadcastDataSource(
            database.broadcastDao()
        ))
    }

    private val soccerCompetitions by lazy {
        SoccerCompetitionRepositoryImpl(
            local = SoccerCompetitionLocalListDataSource(database.competitionsDao()),
            remote = SoccerCompetitionRemoteListDataSource(api),
            externalScope,
            remoteScope.coroutineContext
        )
    }

    private val soccerCompetitionTeams by lazy {
        SoccerCompetitionTeamRepositoryImpl(
            local = SoccerCompetitionTeamLocalPartitionDataSource(database.competitionTeamsDao()),
            remote = SoccerCompetitionTeamRemotePartitionDataSource(api),
            remoteScope.coroutineContext,
            ProcessLifecycleOwner.get().lifecycleScope
        )
    }

    private val soccerTeams by lazy {
        SoccerTeamRepositoryImpl(
            local = SoccerTeamLocalItemDataSource(database.teamsDao()),
            remote = SoccerTeamRemoteItemDataSource(api),
            remoteScope.coroutineContext
        )
    }

    private val soccerGames by lazy {
        SoccerGameRepositoryImpl(
            local = SoccerGameDBDataSource(database.gamesDao()),
            remote = SoccerGameApiDataSource(api),
            remoteScope,
            ProcessLifecycleOwner.get().lifecycleScope
        )
    }

    private val adTags by lazy {
        AdTagRepository(
            localSource = AdTagMemoryDataSource(),
            remoteSource = AdTagApiDataSource(api, remoteScope),
            remoteScope.coroutineContext
        )
    }

    /**
     * Comments and ticker messages share the repository type but use different sources and
     * opposite values for the boolean flag.
     */
    private val comments by lazy { CommentRepository(CommentApiDataSource(api), true) }
    private val tickerMessages by lazy { CommentRepository(TickerApiDataSource(api), false) }

    private val channels by lazy {
        ChannelRepositoryImpl(
            local = LocalChannelsDataSource(database.channelsDao()),
            remote = ApiChannelsDataSource(api),
            timestampDao = database.timestampDao(),
            validityMs = TimeUnit.HOURS.toMillis(1L)
        )
    }

    override fun getChannels(): ChannelRepository = channels

    fun getAdTags(): AdTagRepository {
        return adTags
    }

    fun getComments(): CommentRepository {
        return comments
    }

    override fun getSoccerCompetitionTeams(): SoccerCompetitionTeamRepository {
        return soccerCompetitionTeams
    }

    override fun getSoccerCompetitions(): SoccerCompetitionRepository = soccerCompetitions

    override fun getSoccerGames(): SoccerGameRepository = soccerGames

    override fun getSoccerTeams(): SoccerTeamRepository = soccerTeams

    fun getTickerMessages(): CommentRepository {
        return tickerMessages
    }
}
