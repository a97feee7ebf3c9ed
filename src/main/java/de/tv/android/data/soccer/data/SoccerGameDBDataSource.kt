/*
 * Serves stored soccer games from a DAO and converts between database rows and SoccerGame models
 * through DBSoccerGame.toModel and fromModel. The list queries first watch a partition record
 * keyed by competition and month, or by competition and game day. If that record is missing or was
 * fetched more than five minutes ago, they emit null instead of games. Otherwise they stream the
 * matching games. transformLatest drops the previous inner game stream whenever a new partition
 * record arrives.
 */
package de.tv.android.data.soccer.data

import de.cyreno.android.api.models.SoccerGame
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import org.joda.time.DateTime

class SoccerGameDBDataSource(
        private val dao: SoccerGameDao
) : SoccerGameLocalDataSource {

    // update partitions that are older that 5 mins
    private val partitionValidity = 5*1000*60L

    override fun getGame(id: Long): Flow<SoccerGame?> {
        return dao.getItem(id).map { dbItem -> dbItem?.let { DBSoccerGame.toModel(it) } }
    }

    override fun getGames(competitionId: String, month: DateTime): Flow<List<SoccerGame>?> {
        // Any moment in a month maps to midnight on day 1, which is the key for both the partition
        // lookup and the start of the game range.
        val monthStart = month.withTimeAtStartOfDay().withDayOfMonth(1)
        return dao.getGameMonthPartition(competitionId, monthStart).transformLatest { partition ->

            // update partitions that are older that 5 mins
            if (partition == null || partition.fetchedAt.withDurationAdded(partitionValidity, 1/*multiplier*/).isBeforeNow)
                // A partition counts as stale once fetchedAt plus 300,000 ms has passed, so one
                // fetched six minutes ago yields a single null.
                emitAll(flowOf<List<SoccerGame>?>(null))
            else
                emitAll(dao.observeGamesWithinDateRange(competitionId, monthStart, monthStart.plusMonths(1)).map { games -> games.map { DBSoccerGame.toModel(it) } })
        }
    }

    override suspend fun getUpdateCandidates(): List<SoccerGame> {
        return dao.getUpdateCandidates().map { DBSoccerGame.toModel(it) }
    }

    override suspend fun saveGame(vararg games: SoccerGame) {
        dao.insertIfUpdated(games.map { DBSoccerGame.fromModel(it) })
    }

    override suspend fun saveGameDayPartition(competitionId: String, gameDay: Int, games: Collection<SoccerGame>) {
        dao.saveGameDayPartition(competitionId, gameDay, games.map { DBSoccerGame.fromModel(it) }.toTypedArray())
    }

    override suspend fun saveGameMonthPartition(competitionId: String, month: DateTime, games: Collection<SoccerGame>) {
        dao.saveGameMonthPartition(competitionId, month, games.map { DBSoccerGame.fromModel(it) }.toTypedArray())
    }

    override fun getGames(gameDay: Int, competitionId: String): Flow<List<SoccerGame>?> {
        // This applies the same five-minute freshness rule as the month overload, keyed by game
        // day instead of month.
        return dao.getGameDayPartition(gameDay, competitionId).transformLatest { partition ->
            if (partition == null || partition.fetchedAt.withDurationAdded(partitionValidity, 1/*multiplier*/).isBeforeNow)
                emitAll(flowOf<List<SoccerGame>?>(null))
            else emitAll(dao.observeGamesOfGameDay(gameDay, competitionId).map { games -> games.map { DBSoccerGame.toModel(it) } })
        }
    }
}
