/*
 * Keeps soccer games in a local database and refreshes them from a remote API, serving database
 * flows wrapped in Result. A loop started in init runs every 15 seconds and refreshes two sets of
 * games: those the database reports as update candidates, and those currently observed through
 * getGame with observeUpdates set. forcedGameUpdateIds ties these together, counting up when such
 * a flow starts and down when it completes. The month and game-day queries reject out-of-range
 * input, then delegate to backFlowWithRemote. The team query fetches from remote first, saves the
 * games and then observes each one from the database.
 */
package de.tv.android.data.soccer.repository

import androidx.lifecycle.LifecycleCoroutineScope
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerTeam
import de.tv.android.data.arch.backFlowWithRemote
import de.tv.android.data.soccer.data.SoccerGameApiDataSource
import de.tv.android.data.soccer.data.SoccerGameDBDataSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.Interval

internal class SoccerGameRepositoryImpl(
    private val sourceOfTruth: SoccerGameDBDataSource,
    private val remoteDataSource: SoccerGameApiDataSource,
    private val remoteScope: CoroutineScope,
    private val updateScope: LifecycleCoroutineScope,
) : SoccerGameRepository {
    /**
     * 15 000 ms, waited after each round finishes, so the time between round starts also includes
     * the fetch time.
     */
    private val updateInterval = 1000L * 15

    // Game ids observed with updates, mapped to the number of active observers
    private val forcedGameUpdateIds = ConcurrentHashMap<Long, Int>()

    init {
        // Periodically refresh update candidates and observed games from remote
        updateScope.launch {
            // The loop ends only when updateScope is cancelled.
            while (true) {
                val candidateIds = sourceOfTruth.getUpdateCandidates().map { it.id }

                (forcedGameUpdateIds.keys + candidateIds)
                    .distinct()
                    .takeUnless { it.isEmpty() }
                    ?.map { gameId ->
                        remoteScope.async {
                            // Each fetch is wrapped so one failing game cannot make awaitAll
                            // throw. Failed ids are dropped, and only the successes are saved in
                            // one batch. An empty id set skips fetching and saving altogether.
                            runCatching {
                                remoteDataSource.fetchGame(gameId)
                            }
                        }
                    }
                    ?.awaitAll()
                    ?.mapNotNull { it.getOrNull() }
                    ?.let { sourceOfTruth.saveGame(*it.toTypedArray()) }
                delay(updateInterval)
            }
        }
    }

    override fun getGame(gameId: Long, observeUpdates: Boolean, forceFetch: Boolean): Flow<Result<SoccerGame>> {
        // Forcing applies once: getAndSet(false) runs only for a non-null stored game, so later
        // database emissions are served directly. This includes the one caused by saving the
        // refreshed game, which therefore does not trigger another fetch.
        val forceFetchState = AtomicBoolean(forceFetch)

        return sourceOfTruth.getGame(gameId)
            .map { game ->
                if (game != null && !forceFetchState.getAndSet(false)) {
                    Result.success(game)
                } else {
                    if (game != null) {
                        // Serve the stored game and refresh it in the background
                        remoteScope.launch {
                            // A failed background refresh is ignored, and the stored game is still
                            // served.
                            runCatching { remoteDataSource.fetchGame(gameId) }.getOrNull()?.let {
                                sourceOfTruth.saveGame(it)
                            }
                        }
                        Result.success(game)
                    } else {
                        // When nothing is stored, the fetch runs inline and its Result is
                        // returned, failure included. A successful save makes the database flow
                        // emit the game again.
                        runCatching { remoteDataSource.fetchGame(gameId) }.also {
                            it.getOrNull()?.let { sourceOfTruth.saveGame(it) }
                        }
                    }
                }
            }
            .onStart {
                if (observeUpdates) {
                    // Reference count per game. With two observing collectors the count is 2; the
                    // first completion sets it to 1, and the second removes the id so the loop
                    // stops refreshing it.
                    val count = forcedGameUpdateIds[gameId]
                    forcedGameUpdateIds[gameId] = if (count != null) count + 1 else 1
                }
            }
            .onCompletion {
                if (observeUpdates) {
                    val count = forcedGameUpdateIds[gameId]
                    if (count != null) {
                        if (count == 1) {
                            forcedGameUpdateIds.remove(gameId)
                        } else {
                            forcedGameUpdateIds[gameId] = count - 1
                        }
                    }
                }
            }
    }

    override fun getGames(competition: SoccerCompetition, month: DateTime): Flow<Result<List<SoccerGame>>> {
        val competitionId = competition.id.toString()
        // Runs from the first day of the earliest game's month to the first day of the month after
        // the latest game. For example, earliest in August and latest in May gives August 1 up to
        // June 1, and the Joda Interval excludes that end.
        val seasonInterval = Interval(
            competition.earliestGameAt.withTimeAtStartOfDay().withDayOfMonth(1),
            competition.latestGameAt.withTimeAtStartOfDay().plusMonths(1).withDayOfMonth(1)
        )
        if (!seasonInterval.contains(month)) {
            // Months outside the season emit one empty success without touching either source.
            return flowOf(Result.success(emptyList()))
        }
        val sourceFlow = sourceOfTruth.getGames(competitionId, month)

        // Drop only successful results without a value
        return sourceFlow.backFlowWithRemote(
            context = remoteScope.coroutineContext,
            fetchFromRemote = { remoteDataSource.fetchGames(competitionId, month) },
            saveToSoT = { sourceOfTruth.saveGameMonthPartition(competitionId, month, it) }
        ).filter { it.isFailure || it.getOrNull() != null }
            .map { result -> result.map { it!! } }
    }

    override fun saveGame(game: SoccerGame) {
        // The write is fire-and-forget on updateScope, so callers cannot wait for it to finish.
        updateScope.launch {
            sourceOfTruth.saveGame(game)
        }
    }

    override fun getGames(competition: SoccerCompetition, gameDay: Int): Flow<Result<List<SoccerGame>>> {
        val competitionId = competition.id.toString()

        // Valid game days are 0 through gamedayCount inclusive; any other value yields one empty
        // success.
        if (gameDay !in 0..competition.gamedayCount) {
            return flowOf(Result.success(emptyList()))
        }
        val sourceFlow = sourceOfTruth.getGames(gameDay, competitionId)

        // Drop only successful results without a value
        return sourceFlow.backFlowWithRemote(
            context = remoteScope.coroutineContext,
            fetchFromRemote = { remoteDataSource.fetchGames(competitionId, gameDay) },
            saveToSoT = { sourceOfTruth.saveGameDayPartition(competitionId, gameDay, it) }
        ).filter { it.isFailure || it.getOrNull() != null }
            .map { result -> result.map { it!! } }
    }

    override fun getGames(team: SoccerTeam): Flow<Result<List<SoccerGame>>> {
        // Team games skip the database read and always start with a remote fetch.
        val sourceFlow = flow { emit(runCatching { remoteDataSource.fetchGames(team.id) }) }

        return sourceFlow.transform { result ->
            if (result.isFailure) {
                emit(result)
                return@transform
            }
            val games = result.getOrThrow()
            // An empty list returns early, so the caller gets one empty success with no save and
            // no combine.
            if (games.isEmpty()) {
                emit(Result.success(emptyList()))
                return@transform
            }

            sourceOfTruth.saveGame(*games.toTypedArray())
            // combine emits once every per-game flow has emitted, then again whenever any stored
            // game changes. Games missing from the database are left out of the list.
            emitAll(combine(games.map { sourceOfTruth.getGame(it.id) }) {
                Result.success(it.filterNotNull())
            })
        }
    }
}
