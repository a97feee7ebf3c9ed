package de.tv.android.data.soccer.data

import androidx.room.Dao
import androidx.room.Query
import de.tv.android.data.database.UpdatedAtAwareDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import org.joda.time.DateTime

/**
 * Games are keyed by their long id. A partition (one gameday or one month of a competition) is
 * saved as a whole: the games it no longer holds are deleted, the rest are written if updated, and
 * the partition row records when it was fetched.
 */
@Dao
abstract class SoccerGameDao : UpdatedAtAwareDao<DBSoccerGame, Long>("soccer_game", DBSoccerGame::id, DBSoccerGame::updatedAt) {

    abstract suspend fun saveItem(item: DBSoccerGameDayPartition)

    abstract suspend fun saveItem(item: DBSoccerGameMonthPartition)

    abstract suspend fun deleteItem(game: Array<DBSoccerGame>)

    @Query("SELECT * FROM soccer_game WHERE id = :id LIMIT 1")
    abstract fun getItem(id: Long): Flow<DBSoccerGame?>

    @Query("SELECT * FROM soccer_game WHERE competition = :competitionId AND starttime >= :dateFrom AND starttime < :dateTo")
    abstract fun observeGamesWithinDateRange(competitionId: String?, dateFrom: DateTime?, dateTo: DateTime?): Flow<List<DBSoccerGame>>

    // The gameday comes first, the competition second
    @Query("SELECT * FROM soccer_game WHERE competition = :competitionId AND gameday = :gameDay")
    abstract fun observeGamesOfGameDay(gameDay: Int, competitionId: String?): Flow<List<DBSoccerGame>>

    @Query("SELECT * FROM soccer_game_month_partition WHERE competitionId = :competitionId AND month = :month LIMIT 1")
    abstract fun getGameMonthPartition(competitionId: String?, month: DateTime?): Flow<DBSoccerGameMonthPartition?>

    @Query("SELECT * FROM soccer_game_day_partition WHERE competitionId = :competitionId AND gameDay = :gameDay LIMIT 1")
    abstract fun getGameDayPartition(gameDay: Int, competitionId: String?): Flow<DBSoccerGameDayPartition?>

    abstract suspend fun getUpdateCandidates(): List<DBSoccerGame>

    /**
     * Deletes the stored games of a partition that are not among the games about to be inserted.
     */
    open suspend fun deleteNonExistentPartitionGames(dbGames: Flow<List<DBSoccerGame>>, insertGames: Array<DBSoccerGame>) {
        // A set keeps each membership test below constant-time instead of scanning the list per
        // stored game.
        val insertIds = insertGames.map { it.id }.toSet()
        // first() takes the stored list once instead of following the flow.
        val removed = dbGames.first().filter { it.id !in insertIds }
        if (removed.isNotEmpty()) {
            deleteItem(removed.toTypedArray())
        }
    }

    open suspend fun saveGameDayPartition(competitionId: String, gameDay: Int, games: Array<DBSoccerGame>) {
        // The stored games are read before the insert, so only games that are no longer in the
        // partition are removed.
        deleteNonExistentPartitionGames(observeGamesOfGameDay(gameDay, competitionId), games)
        insertIfUpdated(games.asList())
        // The partition row is written last, stamped with the current time, once its games are
        // stored.
        saveItem(DBSoccerGameDayPartition(competitionId, gameDay, DateTime.now()))
    }

    open suspend fun saveGameMonthPartition(competitionId: String, month: DateTime, games: Array<DBSoccerGame>) {
        val partition = DBSoccerGameMonthPartition(competitionId, month, DateTime.now())
        // The range runs from month up to one month later, with the end excluded, so a game
        // starting exactly at the next month belongs to that month.
        deleteNonExistentPartitionGames(observeGamesWithinDateRange(competitionId, partition.month, partition.month.plusMonths(1)), games)
        insertIfUpdated(games.asList())
        saveItem(partition)
    }
}
