/*
 * Maps soccer game rows and their two kinds of fetch record, per month and per game day, between
 * the SQLite tables and Kotlin objects for the abstract SoccerGameDao. Writes go through insertion
 * and deletion adapters built once in the constructor, each inside a database transaction. Reads
 * either run once under a cancellation signal or return a Flow that re-runs its query whenever the
 * named table changes. Full game rows are rebuilt by one shared cursor converter. Nested match
 * data (substitutions, goals, shootout, cards, lineup) is stored as text through type converters
 * that are fetched from the database on first use and then cached.
 */
package de.tv.android.data.soccer.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import de.cyreno.android.api.models.SoccerGame.Period
import de.cyreno.android.api.models.SoccerGameCard
import de.cyreno.android.api.models.SoccerGameGoal
import de.cyreno.android.api.models.SoccerGameLineup
import de.cyreno.android.api.models.SoccerGamePenaltyShootoutShot
import de.cyreno.android.api.models.SoccerGameSubstitution
import de.tv.android.data.database.AppDatabase
import de.tv.android.data.database.DateTimeConverter
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

/**
 * Implements every query and write of SoccerGameDao against one AppDatabase. The save, delete and
 * insert-if-updated methods inherited from the base class are re-run inside a single transaction,
 * so their multiple writes commit together or not at all.
 */
@Suppress("UNCHECKED_CAST")
class SoccerGameDao_Impl(
  __db: AppDatabase
) : SoccerGameDao() {
  /**
   * The only database handle. It is used for every query, every transaction and the lookup of
   * registered type converters.
   */
  internal val __db: RoomDatabase = __db
  /**
   * Writes whole DBSoccerGame rows with INSERT OR REPLACE. A row that hits a primary-key or unique
   * conflict replaces the stored one instead of failing.
   */
  internal val __insertionAdapterOfDBSoccerGame: EntityInsertionAdapter<DBSoccerGame>
  /**
   * Writes month fetch records. A record for an existing key overwrites the old one, which updates
   * its fetchedAt.
   */
  internal val __insertionAdapterOfDBSoccerGameMonthPartition:
      EntityInsertionAdapter<DBSoccerGameMonthPartition>
  /**
   * Writes game-day fetch records, with the same replace-on-conflict behaviour as the month
   * adapter.
   */
  internal val __insertionAdapterOfDBSoccerGameDayPartition:
      EntityInsertionAdapter<DBSoccerGameDayPartition>
  /**
   * Deletes games by their id alone. All other fields of the passed objects are ignored.
   */
  internal val __deletionAdapterOfDBSoccerGame: EntityDeletionOrUpdateAdapter<DBSoccerGame>
  /**
   * Holds the same object that the bind and read code calls directly as DateTimeConverter.
   */
  internal val __dateTimeConverter: DateTimeConverter = DateTimeConverter

  /**
   * Each converter field below starts null. It is filled by its accessor method on first use and
   * then reused for the life of this DAO.
   */
  private var __soccerSubstitutionTypeConverter: SoccerSubstitutionTypeConverter? = null

  private var __soccerGoalTypeConverter: SoccerGoalTypeConverter? = null

  private var __soccerPenaltyShootoutShotTypeConverter: SoccerPenaltyShootoutShotTypeConverter? =
      null

  private var __soccerCardTypeConverter: SoccerCardTypeConverter? = null

  private var __soccerLineupTypeConverter: SoccerLineupTypeConverter? = null

  /**
   * The adapters are created once per DAO instance. Each adapter keeps its SQL string and binds
   * every entity in turn into its statement.
   */
  init {
    this.__insertionAdapterOfDBSoccerGame = object : EntityInsertionAdapter<DBSoccerGame>(__db) {
      // The column list and the 34 placeholders must stay in step with the bind indices 1 to 34
      // below. Adding a column means adding a placeholder and a matching bind call.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `soccer_game` (`id`,`seasonId`,`showId`,`competition`,`optaCompetitionId`,`externalId`,`roundType`,`teamAId`,`teamBId`,`teamAPlaceholder`,`teamBPlaceholder`,`teamAScore`,`teamBScore`,`proTeamACheckins`,`proTeamBCheckins`,`neutralCheckins`,`venueName`,`venueCity`,`venueUrl`,`venueAttendance`,`venueCapacity`,`gameday`,`starttime`,`updatedAt`,`period`,`substitutions`,`goals`,`penaltyShootout`,`cards`,`lineup`,`referee`,`hasLiveTicker`,`hasConferenceTicker`,`scoreSuffix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies one game into the statement by position. A nullable string becomes SQL NULL, and an
      // Int is widened to Long because SQLite binds integers only as Long.
      public override fun bind(statement: SupportSQLiteStatement, `value`: DBSoccerGame) {
        statement.bindLong(1, value.id)
        statement.bindLong(2, value.seasonId.toLong())
        if (value.showId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, value.showId)
        }
        if (value.competition == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, value.competition)
        }
        if (value.optaCompetitionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, value.optaCompetitionId)
        }
        if (value.externalId == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, value.externalId)
        }
        if (value.roundType == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, value.roundType)
        }
        statement.bindLong(8, value.teamAId.toLong())
        statement.bindLong(9, value.teamBId.toLong())
        if (value.teamAPlaceholder == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, value.teamAPlaceholder)
        }
        if (value.teamBPlaceholder == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, value.teamBPlaceholder)
        }
        statement.bindLong(12, value.teamAScore.toLong())
        statement.bindLong(13, value.teamBScore.toLong())
        statement.bindLong(14, value.proTeamACheckins.toLong())
        statement.bindLong(15, value.proTeamBCheckins.toLong())
        statement.bindLong(16, value.neutralCheckins.toLong())
        if (value.venueName == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, value.venueName)
        }
        if (value.venueCity == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, value.venueCity)
        }
        if (value.venueUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, value.venueUrl)
        }
        statement.bindLong(20, value.venueAttendance.toLong())
        statement.bindLong(21, value.venueCapacity.toLong())
        statement.bindLong(22, value.gameday.toLong())
        // Both timestamps go through DateTimeConverter. A null result is bound as NULL, so a game
        // without a start time is stored without one and drops out of the time-based queries
        // below.
        val _tmp: Long? = DateTimeConverter.toTimestamp(value.starttime)
        if (_tmp == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp)
        }
        val _tmp_1: Long? = DateTimeConverter.toTimestamp(value.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_1)
        }
        // The period is stored by its name. That name must match the strings accepted by
        // __Period_stringToEnum and the literal names tested in getUpdateCandidates.
        statement.bindString(25, __Period_enumToString(value.period))
        // Each nested part is turned into text by its cached converter. A null result is written
        // as NULL.
        val _tmp_2: String? = __soccerSubstitutionTypeConverter().serialize(value.substitutions)
        if (_tmp_2 == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmp_2)
        }
        val _tmp_3: String? = __soccerGoalTypeConverter().serialize(value.goals)
        if (_tmp_3 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_3)
        }
        val _tmp_4: String? =
            __soccerPenaltyShootoutShotTypeConverter().serialize(value.penaltyShootout)
        if (_tmp_4 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_4)
        }
        val _tmp_5: String? = __soccerCardTypeConverter().serialize(value.cards)
        if (_tmp_5 == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmp_5)
        }
        val _tmp_6: String? = __soccerLineupTypeConverter().serialize(value.lineup)
        if (_tmp_6 == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, _tmp_6)
        }
        if (value.referee == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, value.referee)
        }
        // Booleans are stored as 1 or 0. Reading treats any non-zero value as true.
        val _tmp_7: Int = if (value.hasLiveTicker) 1 else 0
        statement.bindLong(32, _tmp_7.toLong())
        val _tmp_8: Int = if (value.hasConferenceTicker) 1 else 0
        statement.bindLong(33, _tmp_8.toLong())
        if (value.scoreSuffix == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, value.scoreSuffix)
        }
      }
    }
    // Fills the month fetch table. A month is keyed by its competition together with its month
    // timestamp.
    this.__insertionAdapterOfDBSoccerGameMonthPartition = object :
        EntityInsertionAdapter<DBSoccerGameMonthPartition>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `soccer_game_month_partition` (`month`,`competitionId`,`fetchedAt`) VALUES (?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          `value`: DBSoccerGameMonthPartition) {
        // The month goes through DateTimeConverter, while fetchedAt below is bound as raw Joda
        // millis. The readers in getGameMonthPartition undo each one in the same way.
        val _tmp: Long? = DateTimeConverter.toTimestamp(value.month)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        if (value.competitionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.competitionId)
        }
        // fetchedAt has no null branch, so every record must carry a fetch time.
        statement.bindLong(3, value.fetchedAt.millis)
      }
    }
    // Fills the game-day fetch table. Here the game day is a plain integer, not a timestamp.
    this.__insertionAdapterOfDBSoccerGameDayPartition = object :
        EntityInsertionAdapter<DBSoccerGameDayPartition>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `soccer_game_day_partition` (`gameDay`,`competitionId`,`fetchedAt`) VALUES (?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          `value`: DBSoccerGameDayPartition) {
        // The Int game day is widened to Long for binding. Reading it back with getInt assumes it
        // fits in an Int again.
        statement.bindLong(1, value.gameDay.toLong())
        if (value.competitionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, value.competitionId)
        }
        statement.bindLong(3, value.fetchedAt.millis)
      }
    }
    // Used by deleteItem. The WHERE clause names only the id column.
    this.__deletionAdapterOfDBSoccerGame = object : EntityDeletionOrUpdateAdapter<DBSoccerGame>(__db) {
      // An id with no stored row deletes nothing and raises no error.
      public override fun createQuery(): String = "DELETE FROM `soccer_game` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, `value`: DBSoccerGame) {
        statement.bindLong(1, value.id)
      }
    }
  }

  /**
   * Inserts every game in one transaction, replacing any stored row with a conflicting key. An
   * empty list commits without writing anything.
   */
  public override suspend fun insertAll(items: ArrayList<DBSoccerGame>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // setTransactionSuccessful is reached only if the insert does not throw. If it throws,
      // endTransaction rolls back every row of this batch.
      __db.beginTransaction()
      try {
        __insertionAdapterOfDBSoccerGame.insert(items)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the inherited month-independent save for one game day inside one transaction. Its game
   * writes and its partition record then commit together.
   */
  public override suspend fun saveGameDayPartition(competitionId: String, gameDay: Int, games:
      Array<DBSoccerGame>) = __db.withTransaction {
    super@SoccerGameDao_Impl.saveGameDayPartition(competitionId, gameDay, games) }

  /**
   * Stores one game-day fetch record, replacing an existing one for the same key.
   */
  public override suspend fun saveItem(item: DBSoccerGameDayPartition): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The same begin, mark-successful, end sequence as insertAll, so a failed insert leaves the
      // table untouched.
      __db.beginTransaction()
      try {
        __insertionAdapterOfDBSoccerGameDayPartition.insert(item)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the inherited save for one month inside one transaction, the month counterpart of
   * saveGameDayPartition.
   */
  public override suspend fun saveGameMonthPartition(competitionId: String, month: DateTime,
      games: Array<DBSoccerGame>) = __db.withTransaction {
    super@SoccerGameDao_Impl.saveGameMonthPartition(competitionId, month, games) }

  /**
   * Stores one month fetch record, replacing an existing one for the same key.
   */
  public override suspend fun saveItem(item: DBSoccerGameMonthPartition): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDBSoccerGameMonthPartition.insert(item)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each given game by id inside one transaction. If one delete throws, the whole batch is
   * rolled back.
   */
  public override suspend fun deleteItem(game: Array<DBSoccerGame>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the DELETE once per array element.
        __deletionAdapterOfDBSoccerGame.handleMultiple(game)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Re-runs the inherited pruning logic inside one transaction, so every delete it issues commits
   * together.
   */
  public override suspend fun deleteNonExistentPartitionGames(dbGames: Flow<List<DBSoccerGame>>,
      insertGames: Array<DBSoccerGame>) = __db.withTransaction {
    super@SoccerGameDao_Impl.deleteNonExistentPartitionGames(dbGames, insertGames) }

  /**
   * Re-runs the inherited conditional insert inside one transaction, so any reads and writes it
   * makes see one consistent state.
   */
  public override suspend fun insertIfUpdated(items: Iterable<DBSoccerGame>) = __db.withTransaction {
    super@SoccerGameDao_Impl.insertIfUpdated(items) }

  /**
   * Runs caller-supplied SQL once and maps every row through the shared game converter. Columns
   * the query leaves out fall back to defaults in the converter, and for a column that must not be
   * null that fallback throws.
   */
  public override suspend fun getByRawQuery(query: SimpleSQLiteQuery): List<DBSoccerGame> {
    // The signal lets the query be abandoned when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DBSoccerGame>> {
      public override fun call(): List<DBSoccerGame> {
        // The caller's query object is used as is. It is not taken from the statement pool, so
        // nothing is released afterwards.
        val _cursor: Cursor = query(__db, query, false, null)
        try {
          val _result: MutableList<DBSoccerGame> = mutableListOf()
          // Every row becomes one game. A cursor with no rows yields an empty list.
          while (_cursor.moveToNext()) {
            val _item: DBSoccerGame
            _item = __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerGame(_cursor)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close()
        }
      }
    })
  }

  /**
   * Emits the game with the given id, or null if there is none. It emits again after every change
   * to soccer_game, including changes to other rows.
   */
  public override fun getItem(id: Long): Flow<DBSoccerGame?> {
    val _sql: String = "SELECT * FROM soccer_game WHERE id = ? LIMIT 1"
    // Takes a pooled statement sized for one argument. It stays bound for as long as the flow
    // lives, because each re-query reuses it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    // The table name array decides which invalidations re-run call(). Passing false means the
    // query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("soccer_game"), object :
        Callable<DBSoccerGame?> {
      public override fun call(): DBSoccerGame? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: DBSoccerGame?
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerGame(_cursor)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the statement to Room's pool only when this callable is collected. It cannot be
      // released earlier, because every re-emission binds the same statement.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the games of one competition whose start time falls in a half-open range. With stored
   * timestamps 1000 and 2000, a game at 1000 is included and a game at 2000 is not. The flow
   * re-emits on every soccer_game change.
   */
  public override fun observeGamesWithinDateRange(competitionId: String?, dateFrom: DateTime?,
      dateTo: DateTime?): Flow<List<DBSoccerGame>> {
    val _sql: String = "SELECT * FROM soccer_game WHERE competition = ? AND starttime >= ? AND starttime < ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // A null competition or a null bound is bound as NULL. Any comparison with NULL is never true
    // in SQL, so such a call emits only empty lists.
    if (competitionId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, competitionId)
    }
    _argIndex = 2
    // Both bounds are converted exactly as starttime is on insert, so the comparison works on the
    // same scale.
    val _tmp: Long? = DateTimeConverter.toTimestamp(dateFrom)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp)
    }
    _argIndex = 3
    val _tmp_1: Long? = DateTimeConverter.toTimestamp(dateTo)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp_1)
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("soccer_game"), object :
        Callable<List<DBSoccerGame>> {
      public override fun call(): List<DBSoccerGame> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<DBSoccerGame> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: DBSoccerGame
            _item = __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerGame(_cursor)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the soccer_game rows selected by the two bound parameters, re-running on every change to
   * that table. No match emits an empty list, not null.
   */
  public override fun observeGamesOfGameDay(competitionId: Int, gameDay: String?):
      Flow<List<DBSoccerGame>> {
    val _sql: String = "SELECT * FROM soccer_game WHERE competition = ? AND gameday = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (gameDay == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, gameDay)
    }
    _argIndex = 2
    _statement.bindLong(_argIndex, competitionId.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("soccer_game"), object :
        Callable<List<DBSoccerGame>> {
      public override fun call(): List<DBSoccerGame> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<DBSoccerGame> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: DBSoccerGame
            _item = __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerGame(_cursor)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the month fetch record for one competition and month, or null if none has been stored.
   * It re-queries whenever the month partition table changes.
   */
  public override fun getGameMonthPartition(competitionId: String?, month: DateTime?):
      Flow<DBSoccerGameMonthPartition?> {
    val _sql: String = "SELECT * FROM soccer_game_month_partition WHERE competitionId = ? AND month = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (competitionId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, competitionId)
    }
    _argIndex = 2
    // The month is converted the same way as on insert. Only a DateTime that maps to the same
    // stored number finds the record.
    val _tmp: Long? = DateTimeConverter.toTimestamp(month)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp)
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("soccer_game_month_partition"), object :
        Callable<DBSoccerGameMonthPartition?> {
      public override fun call(): DBSoccerGameMonthPartition? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Unlike the game converter, these lookups throw if the column is missing from the
          // result.
          val _cursorIndexOfMonth: Int = getColumnIndexOrThrow(_cursor, "month")
          val _cursorIndexOfCompetitionId: Int = getColumnIndexOrThrow(_cursor, "competitionId")
          val _cursorIndexOfFetchedAt: Int = getColumnIndexOrThrow(_cursor, "fetchedAt")
          val _result: DBSoccerGameMonthPartition?
          if (_cursor.moveToFirst()) {
            val _tmpMonth: DateTime
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfMonth)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfMonth)
            }
            // A stored NULL month cannot become the non-null DateTime the record needs, so it
            // throws IllegalStateException instead of emitting.
            val _tmp_1: DateTime? = DateTimeConverter.fromTimestamp(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
            } else {
              _tmpMonth = _tmp_1
            }
            val _tmpCompetitionId: String?
            if (_cursor.isNull(_cursorIndexOfCompetitionId)) {
              _tmpCompetitionId = null
            } else {
              _tmpCompetitionId = _cursor.getString(_cursorIndexOfCompetitionId)
            }
            // fetchedAt is read as raw millis, mirroring the insert, which bound it with .millis.
            val _tmpFetchedAt: DateTime = DateTime(_cursor.getLong(_cursorIndexOfFetchedAt))
            // The constructor takes competition, then month, then fetch time, which is not the
            // column order. A stored NULL competitionId throws a NullPointerException here.
            _result = DBSoccerGameMonthPartition(_tmpCompetitionId!!, _tmpMonth, _tmpFetchedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Emits the game-day fetch record for the given parameters, or null if none exists. It re-runs
   * whenever the day partition table changes.
   */
  public override fun getGameDayPartition(competitionId: Int, gameDay: String?):
      Flow<DBSoccerGameDayPartition?> {
    val _sql: String = "SELECT * FROM soccer_game_day_partition WHERE competitionId = ? AND gameDay = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (gameDay == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, gameDay)
    }
    _argIndex = 2
    _statement.bindLong(_argIndex, competitionId.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("soccer_game_day_partition"), object :
        Callable<DBSoccerGameDayPartition?> {
      public override fun call(): DBSoccerGameDayPartition? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Despite its name, this index points at the gameDay column. Its value becomes the
          // record's game day.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "gameDay")
          val _cursorIndexOfCompetitionId: Int = getColumnIndexOrThrow(_cursor, "competitionId")
          val _cursorIndexOfFetchedAt: Int = getColumnIndexOrThrow(_cursor, "fetchedAt")
          val _result: DBSoccerGameDayPartition?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
            // The value is read without a null check.
            val _tmpCompetitionId: String = _cursor.getString(_cursorIndexOfCompetitionId)
            val _tmpFetchedAt: DateTime = DateTime(_cursor.getLong(_cursorIndexOfFetchedAt))
            // Arguments are passed as competition, game day, fetch time. This is the order the
            // constructor expects, not the column order.
            _result = DBSoccerGameDayPartition(_tmpCompetitionId, _tmpId, _tmpFetchedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns, once, the games that may still change. These are games in a running period, and
   * PreMatch games whose start is near or already past.
   */
  public override suspend fun getUpdateCandidates(): List<DBSoccerGame> {
    // Now is taken as epoch seconds times 1000, so starttime is compared in milliseconds. A
    // PreMatch game qualifies once now passes starttime minus 120000. With starttime 1,000,000 and
    // now 900,000, 880,000 < 900,000 is true, so the game is included. Any period name outside the
    // five listed (for example FirstHalf or HalfTime) always qualifies, and a NULL starttime never
    // does.
    val _sql: String = "\n" +
        "\t\tSELECT *\n" +
        "\t\tFROM soccer_game \n" +
        "\t\tWHERE period NOT IN ('PreMatch', 'FullTime', 'Abandoned', 'Postponed', 'Unknown')\n" +
        "\t\tOR (period = 'PreMatch' AND starttime - 120000 < strftime('%s', 'now') * 1000)\n" +
        "\t\t"
    // The query has no parameters, so the pooled statement is acquired with zero arguments.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // This is a one-shot read rather than a flow. Table changes after it returns are not reported.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DBSoccerGame>> {
      public override fun call(): List<DBSoccerGame> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<DBSoccerGame> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: DBSoccerGame
            _item = __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerGame(_cursor)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Builds one DBSoccerGame from the cursor's current row. It looks each column up by name, so it
   * also works for SELECT * and for raw queries in any column order.
   */
  internal fun __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerGame(cursor: Cursor): DBSoccerGame {
    // getColumnIndex returns -1 for a column the result does not contain. Each field below then
    // falls back to 0, false or null instead of failing at once.
    val _cursorIndexOfId: Int = getColumnIndex(cursor, "id")
    val _cursorIndexOfSeasonId: Int = getColumnIndex(cursor, "seasonId")
    val _cursorIndexOfShowId: Int = getColumnIndex(cursor, "showId")
    val _cursorIndexOfCompetition: Int = getColumnIndex(cursor, "competition")
    val _cursorIndexOfOptaCompetitionId: Int = getColumnIndex(cursor, "optaCompetitionId")
    val _cursorIndexOfExternalId: Int = getColumnIndex(cursor, "externalId")
    val _cursorIndexOfRoundType: Int = getColumnIndex(cursor, "roundType")
    val _cursorIndexOfTeamAId: Int = getColumnIndex(cursor, "teamAId")
    val _cursorIndexOfTeamBId: Int = getColumnIndex(cursor, "teamBId")
    val _cursorIndexOfTeamAPlaceholder: Int = getColumnIndex(cursor, "teamAPlaceholder")
    val _cursorIndexOfTeamBPlaceholder: Int = getColumnIndex(cursor, "teamBPlaceholder")
    val _cursorIndexOfTeamAScore: Int = getColumnIndex(cursor, "teamAScore")
    val _cursorIndexOfTeamBScore: Int = getColumnIndex(cursor, "teamBScore")
    val _cursorIndexOfProTeamACheckins: Int = getColumnIndex(cursor, "proTeamACheckins")
    val _cursorIndexOfProTeamBCheckins: Int = getColumnIndex(cursor, "proTeamBCheckins")
    val _cursorIndexOfNeutralCheckins: Int = getColumnIndex(cursor, "neutralCheckins")
    val _cursorIndexOfVenueName: Int = getColumnIndex(cursor, "venueName")
    val _cursorIndexOfVenueCity: Int = getColumnIndex(cursor, "venueCity")
    val _cursorIndexOfVenueUrl: Int = getColumnIndex(cursor, "venueUrl")
    val _cursorIndexOfVenueAttendance: Int = getColumnIndex(cursor, "venueAttendance")
    val _cursorIndexOfVenueCapacity: Int = getColumnIndex(cursor, "venueCapacity")
    val _cursorIndexOfGameday: Int = getColumnIndex(cursor, "gameday")
    val _cursorIndexOfStartTime: Int = getColumnIndex(cursor, "starttime")
    val _cursorIndexOfUpdatedAt: Int = getColumnIndex(cursor, "updatedAt")
    val _cursorIndexOfPeriod: Int = getColumnIndex(cursor, "period")
    val _cursorIndexOfSubstitutions: Int = getColumnIndex(cursor, "substitutions")
    val _cursorIndexOfGoals: Int = getColumnIndex(cursor, "goals")
    val _cursorIndexOfPenaltyShootout: Int = getColumnIndex(cursor, "penaltyShootout")
    val _cursorIndexOfCards: Int = getColumnIndex(cursor, "cards")
    val _cursorIndexOfLineup: Int = getColumnIndex(cursor, "lineup")
    val _cursorIndexOfReferee: Int = getColumnIndex(cursor, "referee")
    val _cursorIndexOfHasLiveTicker: Int = getColumnIndex(cursor, "hasLiveTicker")
    val _cursorIndexOfHasConferenceTicker: Int = getColumnIndex(cursor, "hasConferenceTicker")
    val _cursorIndexOfScoreSuffix: Int = getColumnIndex(cursor, "scoreSuffix")
        // Numeric fields become 0 when their column is absent. Their SQL NULL is not checked, so a
        // NULL value is read as whatever getInt or getLong returns for it.
        val _tmpId: Long
        if (_cursorIndexOfId == -1) {
          _tmpId = 0
        } else {
          _tmpId = cursor.getLong(_cursorIndexOfId)
        }
        val _tmpSeasonId: Int
        if (_cursorIndexOfSeasonId == -1) {
          _tmpSeasonId = 0
        } else {
          _tmpSeasonId = cursor.getInt(_cursorIndexOfSeasonId)
        }
        // String fields are null when the column is absent or holds SQL NULL. The two cases are
        // not told apart.
        val _tmpShowId: String?
        if (_cursorIndexOfShowId == -1) {
          _tmpShowId = null
        } else {
          if (cursor.isNull(_cursorIndexOfShowId)) {
            _tmpShowId = null
          } else {
            _tmpShowId = cursor.getString(_cursorIndexOfShowId)
          }
        }
        val _tmpCompetition: String?
        if (_cursorIndexOfCompetition == -1) {
          _tmpCompetition = null
        } else {
          if (cursor.isNull(_cursorIndexOfCompetition)) {
            _tmpCompetition = null
          } else {
            _tmpCompetition = cursor.getString(_cursorIndexOfCompetition)
          }
        }
        val _tmpOptaCompetitionId: String?
        if (_cursorIndexOfOptaCompetitionId == -1) {
          _tmpOptaCompetitionId = null
        } else {
          if (cursor.isNull(_cursorIndexOfOptaCompetitionId)) {
            _tmpOptaCompetitionId = null
          } else {
            _tmpOptaCompetitionId = cursor.getString(_cursorIndexOfOptaCompetitionId)
          }
        }
        val _tmpExternalId: String?
        if (_cursorIndexOfExternalId == -1) {
          _tmpExternalId = null
        } else {
          if (cursor.isNull(_cursorIndexOfExternalId)) {
            _tmpExternalId = null
          } else {
            _tmpExternalId = cursor.getString(_cursorIndexOfExternalId)
          }
        }
        val _tmpRound: String?
        if (_cursorIndexOfRoundType == -1) {
          _tmpRound = null
        } else {
          if (cursor.isNull(_cursorIndexOfRoundType)) {
            _tmpRound = null
          } else {
            _tmpRound = cursor.getString(_cursorIndexOfRoundType)
          }
        }
        val _tmpTeamAId: Int
        if (_cursorIndexOfTeamAId == -1) {
          _tmpTeamAId = 0
        } else {
          _tmpTeamAId = cursor.getInt(_cursorIndexOfTeamAId)
        }
        val _tmpTeamBId: Int
        if (_cursorIndexOfTeamBId == -1) {
          _tmpTeamBId = 0
        } else {
          _tmpTeamBId = cursor.getInt(_cursorIndexOfTeamBId)
        }
        val _tmpTeamAPlaceholder: String?
        if (_cursorIndexOfTeamAPlaceholder == -1) {
          _tmpTeamAPlaceholder = null
        } else {
          if (cursor.isNull(_cursorIndexOfTeamAPlaceholder)) {
            _tmpTeamAPlaceholder = null
          } else {
            _tmpTeamAPlaceholder = cursor.getString(_cursorIndexOfTeamAPlaceholder)
          }
        }
        val _tmpTeamBPlaceholder: String?
        if (_cursorIndexOfTeamBPlaceholder == -1) {
          _tmpTeamBPlaceholder = null
        } else {
          if (cursor.isNull(_cursorIndexOfTeamBPlaceholder)) {
            _tmpTeamBPlaceholder = null
          } else {
            _tmpTeamBPlaceholder = cursor.getString(_cursorIndexOfTeamBPlaceholder)
          }
        }
        val _tmpTeamAScore: Int
        if (_cursorIndexOfTeamAScore == -1) {
          _tmpTeamAScore = 0
        } else {
          _tmpTeamAScore = cursor.getInt(_cursorIndexOfTeamAScore)
        }
        val _tmpTeamBScore: Int
        if (_cursorIndexOfTeamBScore == -1) {
          _tmpTeamBScore = 0
        } else {
          _tmpTeamBScore = cursor.getInt(_cursorIndexOfTeamBScore)
        }
        val _tmpProTeamACheckins: Int
        if (_cursorIndexOfProTeamACheckins == -1) {
          _tmpProTeamACheckins = 0
        } else {
          _tmpProTeamACheckins = cursor.getInt(_cursorIndexOfProTeamACheckins)
        }
        val _tmpProTeamBCheckins: Int
        if (_cursorIndexOfProTeamBCheckins == -1) {
          _tmpProTeamBCheckins = 0
        } else {
          _tmpProTeamBCheckins = cursor.getInt(_cursorIndexOfProTeamBCheckins)
        }
        val _tmpNeutralCheckins: Int
        if (_cursorIndexOfNeutralCheckins == -1) {
          _tmpNeutralCheckins = 0
        } else {
          _tmpNeutralCheckins = cursor.getInt(_cursorIndexOfNeutralCheckins)
        }
        val _tmpVenueName: String?
        if (_cursorIndexOfVenueName == -1) {
          _tmpVenueName = null
        } else {
          if (cursor.isNull(_cursorIndexOfVenueName)) {
            _tmpVenueName = null
          } else {
            _tmpVenueName = cursor.getString(_cursorIndexOfVenueName)
          }
        }
        val _tmpVenueCity: String?
        if (_cursorIndexOfVenueCity == -1) {
          _tmpVenueCity = null
        } else {
          if (cursor.isNull(_cursorIndexOfVenueCity)) {
            _tmpVenueCity = null
          } else {
            _tmpVenueCity = cursor.getString(_cursorIndexOfVenueCity)
          }
        }
        val _tmpVenueUrl: String?
        if (_cursorIndexOfVenueUrl == -1) {
          _tmpVenueUrl = null
        } else {
          if (cursor.isNull(_cursorIndexOfVenueUrl)) {
            _tmpVenueUrl = null
          } else {
            _tmpVenueUrl = cursor.getString(_cursorIndexOfVenueUrl)
          }
        }
        val _tmpVenueAttendance: Int
        if (_cursorIndexOfVenueAttendance == -1) {
          _tmpVenueAttendance = 0
        } else {
          _tmpVenueAttendance = cursor.getInt(_cursorIndexOfVenueAttendance)
        }
        val _tmpVenueCapacity: Int
        if (_cursorIndexOfVenueCapacity == -1) {
          _tmpVenueCapacity = 0
        } else {
          _tmpVenueCapacity = cursor.getInt(_cursorIndexOfVenueCapacity)
        }
        val _tmpGameday: Int
        if (_cursorIndexOfGameday == -1) {
          _tmpGameday = 0
        } else {
          _tmpGameday = cursor.getInt(_cursorIndexOfGameday)
        }
        // The timestamp is read as a Long, or null for SQL NULL, and turned back into a DateTime
        // by the same converter used on insert.
        val _tmpStartTime: DateTime?
        if (_cursorIndexOfStartTime == -1) {
          _tmpStartTime = null
        } else {
          val _tmp: Long?
          if (cursor.isNull(_cursorIndexOfStartTime)) {
            _tmp = null
          } else {
            _tmp = cursor.getLong(_cursorIndexOfStartTime)
          }
          _tmpStartTime = DateTimeConverter.fromTimestamp(_tmp)
        }
        val _tmpUpdatedAt: DateTime?
        if (_cursorIndexOfUpdatedAt == -1) {
          _tmpUpdatedAt = null
        } else {
          val _tmp_1: Long?
          if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = cursor.getLong(_cursorIndexOfUpdatedAt)
          }
          _tmpUpdatedAt = DateTimeConverter.fromTimestamp(_tmp_1)
        }
        // The stored name is mapped back to its enum. An unrecognised name throws
        // IllegalArgumentException from __Period_stringToEnum.
        val _tmpPeriod: Period?
        if (_cursorIndexOfPeriod == -1) {
          _tmpPeriod = null
        } else {
          _tmpPeriod = __Period_stringToEnum(cursor.getString(_cursorIndexOfPeriod))
        }
        val _tmpSubstitutions: SoccerGameSubstitution?
        if (_cursorIndexOfSubstitutions == -1) {
          _tmpSubstitutions = null
        } else {
          val _tmp_2: String?
          if (cursor.isNull(_cursorIndexOfSubstitutions)) {
            _tmp_2 = null
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfSubstitutions)
          }
          // The nested text is handed to the cached converter, even when it is null. Whatever the
          // converter returns for null decides whether the check at the return succeeds.
          _tmpSubstitutions = __soccerSubstitutionTypeConverter().deserialize(_tmp_2)
        }
        val _tmpGoals: SoccerGameGoal?
        if (_cursorIndexOfGoals == -1) {
          _tmpGoals = null
        } else {
          val _tmp_3: String?
          if (cursor.isNull(_cursorIndexOfGoals)) {
            _tmp_3 = null
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfGoals)
          }
          _tmpGoals = __soccerGoalTypeConverter().deserialize(_tmp_3)
        }
        val _tmpPenaltyShootout: SoccerGamePenaltyShootoutShot?
        if (_cursorIndexOfPenaltyShootout == -1) {
          _tmpPenaltyShootout = null
        } else {
          val _tmp_4: String?
          if (cursor.isNull(_cursorIndexOfPenaltyShootout)) {
            _tmp_4 = null
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfPenaltyShootout)
          }
          _tmpPenaltyShootout = __soccerPenaltyShootoutShotTypeConverter().deserialize(_tmp_4)
        }
        val _tmpCards: SoccerGameCard?
        if (_cursorIndexOfCards == -1) {
          _tmpCards = null
        } else {
          val _tmp_5: String?
          if (cursor.isNull(_cursorIndexOfCards)) {
            _tmp_5 = null
          } else {
            _tmp_5 = cursor.getString(_cursorIndexOfCards)
          }
          _tmpCards = __soccerCardTypeConverter().deserialize(_tmp_5)
        }
        val _tmpLineup: SoccerGameLineup?
        if (_cursorIndexOfLineup == -1) {
          _tmpLineup = null
        } else {
          val _tmp_6: String?
          if (cursor.isNull(_cursorIndexOfLineup)) {
            _tmp_6 = null
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfLineup)
          }
          _tmpLineup = __soccerLineupTypeConverter().deserialize(_tmp_6)
        }
        val _tmpReferee: String?
        if (_cursorIndexOfReferee == -1) {
          _tmpReferee = null
        } else {
          if (cursor.isNull(_cursorIndexOfReferee)) {
            _tmpReferee = null
          } else {
            _tmpReferee = cursor.getString(_cursorIndexOfReferee)
          }
        }
        val _tmpHasLiveTicker: Boolean
        if (_cursorIndexOfHasLiveTicker == -1) {
          _tmpHasLiveTicker = false
        } else {
          // Any non-zero stored value reads as true. For example, 1 and 2 both give true, and 0
          // gives false.
          _tmpHasLiveTicker = cursor.getInt(_cursorIndexOfHasLiveTicker) != 0
        }
        val _tmpHasConferenceTicker: Boolean
        if (_cursorIndexOfHasConferenceTicker == -1) {
          _tmpHasConferenceTicker = false
        } else {
          _tmpHasConferenceTicker = cursor.getInt(_cursorIndexOfHasConferenceTicker) != 0
        }
        val _tmpScoreSuffix: String?
        if (_cursorIndexOfScoreSuffix == -1) {
          _tmpScoreSuffix = null
        } else {
          if (cursor.isNull(_cursorIndexOfScoreSuffix)) {
            _tmpScoreSuffix = null
          } else {
            _tmpScoreSuffix = cursor.getString(_cursorIndexOfScoreSuffix)
          }
        }
        // Every nullable temporary except the numbers and booleans is forced with !!. A missing
        // column, a SQL NULL, or a converter returning null for any of them throws a
        // NullPointerException, so queries must select all of these columns with stored values.
        return DBSoccerGame(_tmpId,_tmpSeasonId,_tmpShowId!!,_tmpCompetition!!,_tmpOptaCompetitionId!!,_tmpExternalId!!,_tmpRound!!,_tmpTeamAId,_tmpTeamBId,_tmpTeamAPlaceholder!!,_tmpTeamBPlaceholder!!,_tmpTeamAScore,_tmpTeamBScore,_tmpProTeamACheckins,_tmpProTeamBCheckins,_tmpNeutralCheckins,_tmpVenueName!!,_tmpVenueCity!!,_tmpVenueUrl!!,_tmpVenueAttendance,_tmpVenueCapacity,_tmpGameday,_tmpStartTime!!,_tmpUpdatedAt!!,_tmpPeriod!!,_tmpSubstitutions!!,_tmpGoals!!,_tmpPenaltyShootout!!,_tmpCards!!,_tmpLineup!!,_tmpReferee!!,_tmpHasLiveTicker,_tmpHasConferenceTicker,_tmpScoreSuffix!!)
  }

  /**
   * Maps each Period to a fixed name. The when has no else branch, so a new enum constant must get
   * a name here before the code compiles.
   */
  internal fun __Period_enumToString(_value: Period): String {
    // The names written here are the ones the SQL in getUpdateCandidates compares against.
    // Renaming one changes which games that query returns.
    val _tmp = when (_value) {
      Period.FirstHalf -> "FirstHalf"
      Period.FullTime -> "FullTime"
      Period.Unknown -> "Unknown"
      Period.Abandoned -> "Abandoned"
      Period.HalfTime -> "HalfTime"
      Period.Postponed -> "Postponed"
      Period.ShootOut -> "ShootOut"
      Period.PreMatch -> "PreMatch"
      Period.ExtraSecondHalf -> "ExtraSecondHalf"
      Period.SecondHalf -> "SecondHalf"
      Period.ExtraFirstHalf -> "ExtraFirstHalf"
    }
    return _tmp
  }

  /**
   * The reverse mapping compares exact, case-sensitive names. For example, "FullTime" gives
   * FullTime, while "fulltime" falls through to else and throws.
   */
  internal fun __Period_stringToEnum(_value: String): Period {
    val _tmp = when (_value) {
      "FirstHalf" -> Period.FirstHalf
      "FullTime" -> Period.FullTime
      "Unknown" -> Period.Unknown
      "Abandoned" -> Period.Abandoned
      "HalfTime" -> Period.HalfTime
      "Postponed" -> Period.Postponed
      "ShootOut" -> Period.ShootOut
      "PreMatch" -> Period.PreMatch
      "ExtraSecondHalf" -> Period.ExtraSecondHalf
      "SecondHalf" -> Period.SecondHalf
      "ExtraFirstHalf" -> Period.ExtraFirstHalf
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: ${_value}")
    }
    return _tmp
  }

  /**
   * Fetches the substitution converter from the database on first call and caches it. The lock on
   * this DAO makes concurrent first calls share one lookup.
   */
  internal fun __soccerSubstitutionTypeConverter(): SoccerSubstitutionTypeConverter = synchronized(this@SoccerGameDao_Impl) {
    if(__soccerSubstitutionTypeConverter == null) {
      __soccerSubstitutionTypeConverter = __db.getTypeConverter(SoccerSubstitutionTypeConverter::class.java)
    }
    __soccerSubstitutionTypeConverter!!
  }

  /**
   * The same lazy, locked lookup for goals. Later calls only read the cached field under the lock.
   */
  internal fun __soccerGoalTypeConverter(): SoccerGoalTypeConverter = synchronized(this@SoccerGameDao_Impl) {
    if(__soccerGoalTypeConverter == null) {
      __soccerGoalTypeConverter = __db.getTypeConverter(SoccerGoalTypeConverter::class.java)
    }
    __soccerGoalTypeConverter!!
  }

  /**
   * The lazy lookup for penalty shootout shots. It is used by both the insert binding and the
   * cursor converter.
   */
  internal fun __soccerPenaltyShootoutShotTypeConverter(): SoccerPenaltyShootoutShotTypeConverter = synchronized(this@SoccerGameDao_Impl) {
    if(__soccerPenaltyShootoutShotTypeConverter == null) {
      __soccerPenaltyShootoutShotTypeConverter = __db.getTypeConverter(SoccerPenaltyShootoutShotTypeConverter::class.java)
    }
    __soccerPenaltyShootoutShotTypeConverter!!
  }

  /**
   * The lazy lookup for cards, cached in its own field.
   */
  internal fun __soccerCardTypeConverter(): SoccerCardTypeConverter = synchronized(this@SoccerGameDao_Impl) {
    if(__soccerCardTypeConverter == null) {
      __soccerCardTypeConverter = __db.getTypeConverter(SoccerCardTypeConverter::class.java)
    }
    __soccerCardTypeConverter!!
  }

  /**
   * The lazy lookup for lineups. The !! relies on getTypeConverter having returned a non-null
   * instance on the first call.
   */
  internal fun __soccerLineupTypeConverter(): SoccerLineupTypeConverter = synchronized(this@SoccerGameDao_Impl) {
    if(__soccerLineupTypeConverter == null) {
      __soccerLineupTypeConverter = __db.getTypeConverter(SoccerLineupTypeConverter::class.java)
    }
    __soccerLineupTypeConverter!!
  }
}
