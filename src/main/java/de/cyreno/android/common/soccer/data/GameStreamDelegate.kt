/*
 * Loads soccer games and TV data month by month for a paginated list. doLoadData fetches
 * competitions and drops disabled ones and those without teams. It then loads games and TV data
 * for one starting month in parallel and stores the merged results in gameStreamData and tvData.
 * setPaginate and setPaginateEnd wait for that initial load, then fetch the month before or after
 * the loaded game interval and merge it into the same shared state. They hand the games to
 * gameConsumer on the main thread and set paginate's completion flags when no further months
 * exist. paginate and gameConsumer must be assigned before these methods run.
 */
package de.cyreno.android.common.soccer.data

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.helper.LazyReference
import de.cyreno.android.common.helper.resultFlowToFuture
import de.cyreno.android.common.soccer.data.competition.CompetitionsLoader
import de.cyreno.android.common.ui.pagination.Paginate
import java.util.concurrent.Executor
import java8.util.concurrent.CompletableFuture
import java8.util.function.BiFunction
import java8.util.function.Consumer
import java8.util.stream.Collectors
import java8.util.stream.StreamSupport
import org.joda.time.DateTime
import org.joda.time.Interval

open class GameStreamDelegate(@JvmField val context: Context) {
    @JvmField val competitionsLoader = CompetitionsLoader.singleton.getInstance(context)
    @JvmField val dataLoader = GameStreamDataLoader(context)

    lateinit var list: RecyclerView
    lateinit var paginate: Paginate

    @JvmField var initialDataLoad: CompletableFuture<*>? = null

    @JvmField var gameStreamData: GameStreamData? = null
    @JvmField var tvData: SoccerTvData? = null
    @JvmField var gameConsumer: Consumer<Collection<SoccerGame>>? = null
    @JvmField var competitions: Collection<SoccerCompetition>? = null

    fun doLoadData(): CompletableFuture<*> {
        // Resetting both flags lets a fresh load page in both directions again.
        paginate.startDataComplete = false
        paginate.endDataComplete = false

        gameStreamData = null
        tvData = null

        // competitions is assigned before disabled entries are filtered out, so it holds every
        // requested competition.
        initialDataLoad = resultFlowToFuture(competitionsLoader.repository.all) { it.isNotEmpty() }
                .thenApply { competitionsLoader.setRequested(it) }
                .thenApply(Futures.sideEffect { competitions = it })
                .thenApply { competitionsLoader.filterOutDisabled(it) }
                // load the teams of the competitions
                .thenCompose(dataLoader::removeCompetitionsWithoutTeams)
                // load the game data for the current month
                .thenCompose { data ->
                    val range = data.competitionInterval
                    // The first day of the current month at midnight, which is the month loaded by
                    // default.
                    var currentMonth: DateTime = DateTime().withTimeAtStartOfDay().withDayOfMonth(1)
                    // outside the competition range, fall back to the nearest end of the range
                    if(!range.contains(currentMonth)) {
                        // For example, if the competition range ends before this month, the range
                        // end is used; if the range starts after this month, the range start is
                        // used.
                        currentMonth = if(range.start.isBefore(currentMonth)) range.end else range.start
                    }

                    // One game request is made per competition, and the per-competition
                    // collections are flattened into one list.
                    val gameFuture = Futures.parallelBatch(data.competitions) { dataLoader.loadGameData(it, currentMonth) }
                            .thenApply { StreamSupport.stream(it).flatMap { games -> StreamSupport.stream(games) }.collect(Collectors.toList()) }
                            .thenApply { games ->
                                data.addGames(games, currentMonth)
                                data
                            }

                    val ids = StreamSupport.stream(data.competitions)
                            .map { it.id.toString() }
                            .collect(Collectors.toSet())
                    // A TV loading failure becomes an empty SoccerTvData, so it cannot fail the
                    // whole load.
                    val tvFuture = dataLoader.tvDataLoader.loadTvData(ids, currentMonth)
                            .exceptionally { SoccerTvData() }

                    // Both fields are assigned only once games and TV data have both arrived, and
                    // they stay null until then.
                    gameFuture.thenCombine(tvFuture) { gameData: GameStreamData, soccerTvData: SoccerTvData ->
                        gameStreamData = gameData
                        tvData = soccerTvData
                        gameData
                    }
                }

        return initialDataLoad!!
    }

    fun getGamesForMonth(currentMonth: DateTime): CompletableFuture<List<SoccerGame>> {
        // This needs a finished doLoadData, because gameStreamData and tvData are dereferenced
        // with !!.
        return this.gameStreamData!!.let { gamesData ->
            // load all games of this month
            val gameFuture = Futures.parallelBatch(gamesData.competitions) { dataLoader.loadGameData(it, currentMonth) }
                    .thenApply { StreamSupport.stream(it).flatMap { games -> StreamSupport.stream(games) }.collect(Collectors.toList()) }

            val competitionIds = StreamSupport.stream(gamesData.competitions)
                    .map { it.id.toString() }
                    .collect(Collectors.toSet())
            val tvFuture = dataLoader.tvDataLoader.loadTvData(competitionIds, currentMonth)
                    .exceptionally { SoccerTvData() }

            // The combiner merges the month into the shared game and TV state, then passes the
            // games on to the caller.
            gameFuture.thenCombine(tvFuture, BiFunction { games: List<SoccerGame>, tvData: SoccerTvData ->
                gameStreamData!!.addGames(games, currentMonth)
                this.tvData!!.add(tvData)
                return@BiFunction games
            })
        }
    }

    fun setPaginate() = initialDataLoad!!.thenCompose {
        // One month before the start of the loaded interval: a start of 1 March gives 1 February.
        // With no loaded interval, the current month is used.
        val lastLoadedMonth: DateTime = gameStreamData!!.gameDataInterval?.run {
            start.withMillis(start.chronology.months().subtract(start.millis, 1))
        } ?: DateTime.now()
                .withDayOfMonth(1)
                .withTimeAtStartOfDay()

        // deliver the games on the main thread
        getGamesForMonth(lastLoadedMonth).thenAcceptAsync(Consumer {
            if(isStartDataComplete(lastLoadedMonth)) {
                paginate.startDataComplete = true
            }
            gameConsumer!!.accept(it)
        }, Executor { Handler(Looper.getMainLooper()).post(it) })
    }

    /**
     * For example, if the time is 1 March, the interval checked is 1 February to 1 March.
     */
    open fun isStartDataComplete(time: DateTime): Boolean {
        // True when no part of the month before the given one lies in the competition interval, so
        // there is nothing earlier to page to.
        return !gameStreamData!!.let { time.withMillis(time.chronology.months().subtract(time.millis, 1)) }
                .let { Interval(it, time).overlaps(gameStreamData!!.competitionInterval) }
    }

    fun setPaginateEnd() = initialDataLoad!!.thenCompose {
        val gameDataInterval = gameStreamData!!.gameDataInterval
        var lastLoadedMonth: DateTime
        lastLoadedMonth = if(gameDataInterval == null) {
            DateTime().withDayOfMonth(1).withTimeAtStartOfDay()
        }
        else {
            // The month after the interval end: an end of 1 April gives 1 May.
            gameDataInterval.end.plusMonths(1)
        }

        // deliver the games on the main thread
        getGamesForMonth(lastLoadedMonth).thenAcceptAsync(Consumer {
            // Paging forward stops once the month after the one just loaded falls outside the
            // competition interval.
            if (!gameStreamData!!.competitionInterval.contains(lastLoadedMonth.plusMonths(1))) {
                paginate.endDataComplete = true
            }
            gameConsumer!!.accept(it)
        }, Executor { Handler(Looper.getMainLooper()).post(it) })
    }

    inner class ChannelsCache internal constructor() {
        val channels: LazyReference<CompletableFuture<Map<String, Channel>>>

        init {
            // The channel request starts only on the first access to the reference, not when the
            // cache is built.
            channels = LazyReference { dataLoader.loadChannels() }
        }
    }
}
