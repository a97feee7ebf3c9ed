/*
 * Builds the app's repositories, wiring each one to a remote source over the api and, for most of
 * them, to a local source backed by one shared Room database. The repositories, the database and
 * both coroutine scopes are all lazy, so each is created on first read and then reused for as long
 * as this object lives. Only repositories that use a DAO open the database. The ad-tag and comment
 * repositories never do.
 */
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
 * The context is read only inside the database initializer, and only its application context
 * reaches Room.
 */
class RepositoriesImpl(context: Context, api: CyrenoApi) : Repositories {
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope or its sibling
     * jobs. Nothing here cancels this scope, so its jobs live as long as this object.
     */
    private val externalScope by lazy {
        CoroutineScope(
            SupervisorJob() + Dispatchers.Default
        )
    }

    /**
     * This scope runs network work on the IO dispatcher. Most repositories receive only its
     * coroutineContext, but the games repository and the ad-tag API source receive the scope
     * itself.
     */
    private val remoteScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still produce a single
     * database instance.
     */
    private val database by lazy {
        // Every converter shares this one mapper, so all converter-stored columns follow the same
        // JSON configuration.
        val objectMapper = ConfiguredObjectMapper.getInstance()
        Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "app_database"
        ).run {
            // No destructive fallback is set for upgrades, so Room refuses to open the database
            // when a schema version change has no matching migration, rather than silently wiping
            // data on upgrade.
            // A downgrade, such as reinstalling an older build over a newer schema, drops and
            // recreates the tables instead of failing to open.
            fallbackToDestructiveMigrationOnDowngrade()

            // The converter instances are supplied here instead of being created by Room, and that
            // is how each one gets the shared mapper.
            addTypeConverter(SoccerSubstitutionTypeConverter(objectMapper))
            addTypeConverter(SoccerGoalTypeConverter(objectMapper))
            addTypeConverter(SoccerPenaltyShootoutShotTypeConverter(objectMapper))
            addTypeConverter(SoccerCardTypeConverter(objectMapper))
            addTypeConverter(SoccerLineupTypeConverter(objectMapper))
            addTypeConverter(BroadcastPersonsTypeConverter(objectMapper))

            build()
        }
    }

    /**
     * This property is private and combines the API with the broadcast DAO, so reading it opens
     * the database.
     */
    private val broadcasts by lazy {
        BroadcastRepositoryImpl(ApiBroadcastDataSource(api), DBBroadcastDataSource(
            database.broadcastDao()
        ))
    }

    /**
     * This repository gets both the Default scope and the IO context: a scope for launching work
     * that outlives the caller, and a context for remote calls.
     */
    override val soccerCompetitions: SoccerCompetitionRepository by lazy {
        SoccerCompetitionRepositoryImpl(
            localListDataSource = SoccerCompetitionLocalListDataSource(database.competitionsDao()),
            remoteListDataSource = SoccerCompetitionRemoteListDataSource(api),
            externalScope,
            remoteScope.coroutineContext
        )
    }

    /**
     * This repository gets the process lifecycle scope instead of externalScope, so work it
     * launches there starts on that scope's main dispatcher.
     */
    override val soccerCompetitionTeams: SoccerCompetitionTeamRepository by lazy {
        SoccerCompetitionTeamRepositoryImpl(
            localDataSource = SoccerCompetitionTeamLocalPartitionDataSource(database.competitionTeamsDao()),
            remoteDataSource = SoccerCompetitionTeamRemotePartitionDataSource(api),
            remoteScope.coroutineContext,
            ProcessLifecycleOwner.get().lifecycleScope
        )
    }

    override val soccerTeams: SoccerTeamRepository by lazy {
        SoccerTeamRepositoryImpl(
            localDataSource = SoccerTeamLocalItemDataSource(database.teamsDao()),
            remoteDataSource = SoccerTeamRemoteItemDataSource(api),
            remoteScope.coroutineContext
        )
    }

    /**
     * The DB source is passed as the source of truth. This repository takes the whole IO scope
     * rather than just its context.
     */
    override val soccerGames: SoccerGameRepository by lazy {
        SoccerGameRepositoryImpl(
            sourceOfTruth = SoccerGameDBDataSource(database.gamesDao()),
            remoteDataSource = SoccerGameApiDataSource(api),
            remoteScope,
            ProcessLifecycleOwner.get().lifecycleScope
        )
    }

    /**
     * There is no override here, so this property is not a member of Repositories. It uses no DAO,
     * so reading it never opens the database.
     */
    val adTags by lazy {
        AdTagRepository(
            localDataSource = AdTagMemoryDataSource(),
            remoteDataSource = AdTagApiDataSource(api, remoteScope),
            remoteScope.coroutineContext
        )
    }

    /**
     * Both properties build the same repository type and differ only in their data source and the
     * boolean flag.
     */
    val comments by lazy { CommentRepository(CommentApiDataSource(api), true) }
    val tickerMessages by lazy { CommentRepository(TickerApiDataSource(api), false) }

    /**
     * The cache lifetime is passed in milliseconds: TimeUnit.HOURS.toMillis(1) gives 3,600,000. A
     * timestamp DAO is passed alongside the local and API sources.
     */
    override val channels: ChannelRepository by lazy {
        ChannelRepositoryImpl(
            localChannelsDataSource = LocalChannelsDataSource(database.channelsDao()),
            apiChannelsDataSource = ApiChannelsDataSource(api),
            timestampDao = database.timestampDao(),
            cacheTTL = TimeUnit.HOURS.toMillis(1L)
        )
    }
}
