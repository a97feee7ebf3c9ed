/*
 * Stores, removes and reads soccer competition rows in the soccer_competitions table through Room.
 * Writes go through two adapters built once in the constructor: the insertion adapter turns each
 * field of a DBSoccerCompetition into one of 29 bound parameters, and the deletion adapter binds
 * only the id. insertAll and delete run those adapters inside a write transaction on Room's
 * coroutine executor. observeAll and getAll run the same SELECT and map each cursor row back into
 * a DBSoccerCompetition. Maps, the string set and timestamps are stored as text or integers, so
 * the write path and both read paths must agree on column order and encoding.
 */
package de.tv.android.data.soccer.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.cyreno.android.api.json.ConfiguredObjectMapper;
import de.tv.android.data.database.AppDatabase;
import de.tv.android.data.database.DateTimeConverter;
import de.tv.android.data.database.StringSetConverter;
import de.tv.android.data.database.StringStringMapConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.joda.time.DateTime;

/**
 * Each instance holds one database handle and two adapters, and both adapters are built from that
 * same database, so an instance is tied to the AppDatabase it was constructed with.
 */
public final class SoccerCompetitionDao_Impl implements SoccerCompetitionDao {
  /**
   * Typed as RoomDatabase although the constructor only accepts an AppDatabase; every transaction,
   * query and flow in this class goes through this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused for every insertAll call; it supplies the INSERT OR REPLACE statement
   * and binds a whole competition into it.
   */
  private final EntityInsertionAdapter<DBSoccerCompetition> __insertionAdapterOfDBSoccerCompetition;

  /**
   * Used by delete; despite the shared update/delete adapter type, its statement only deletes, and
   * it matches on id alone.
   */
  private final EntityDeletionOrUpdateAdapter<DBSoccerCompetition> __deletionAdapterOfDBSoccerCompetition;

  /**
   * The three converter fields hold shared INSTANCE objects. The read loops call their deserialize
   * methods, while the insert binding only touches them through getClass and serializes with
   * ConfiguredObjectMapper directly.
   */
  private final StringStringMapConverter __stringStringMapConverter = StringStringMapConverter.INSTANCE;

  /**
   * Its static toTimestamp and fromTimestamp methods turn a DateTime into a nullable Long for the
   * earliestGameAt and latestGameAt columns and back; this instance field itself is only
   * dereferenced.
   */
  private final DateTimeConverter __dateTimeConverter = DateTimeConverter.INSTANCE;

  /**
   * Reads the inApps column back into a Set<String>; writing that column serializes the set with
   * ConfiguredObjectMapper instead.
   */
  private final StringSetConverter __stringSetConverter = StringSetConverter.INSTANCE;

  /**
   * Builds both adapters eagerly, so later calls only bind and execute; nothing is queried or
   * written here.
   */
  public SoccerCompetitionDao_Impl(@NonNull final AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBSoccerCompetition = new EntityInsertionAdapter<DBSoccerCompetition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes an insert that clashes with a unique or primary key constraint
        // overwrite the old row instead of failing. The 29 placeholders are positional:
        // placeholder n takes the value bound at index n in bind, so this column list, the bind
        // indices and the read loops have to change together.
        return "INSERT OR REPLACE INTO `soccer_competitions` (`id`,`seasonId`,`optaCompetitionId`,`competitionName`,`topTeamRelegationCount`,`bottomTeamRelegationCount`,`topTeamCount`,`inStandings`,`color`,`gamedayCount`,`bottomTeamCount`,`inMyTeam`,`groupCount`,`isVisible`,`competitionType`,`position`,`rankingHint`,`gamedayShortTitles`,`gamedayTitles`,`earliestGameAt`,`latestGameAt`,`imageSmallPhoneWhite`,`imageMediumPhoneGray`,`imageSmallPhoneGray`,`imageMediumPhoneWhite`,`imageLargePhoneGray`,`imageLargePhoneWhite`,`inTeamPushes`,`inApps`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final DBSoccerCompetition value) {
        // Parameters are bound in column order 1 to 29. The whole body sits in one try, so any
        // exception, including the serializer's checked ones, leaves through sneakyThrow
        // unchanged.
        try {
          stmt.bindLong(1, value.getId());
          stmt.bindLong(2, value.getSeasonId());
          stmt.bindLong(3, value.getOptaCompetitionId());
          // A nullable text column binds SQL NULL rather than a string when its getter returns
          // null; the same pattern repeats for color, competitionType, rankingHint and the six
          // image columns.
          if (value.getCompetitionName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.getCompetitionName());
          }
          stmt.bindLong(5, value.getTopTeamRelegationCount());
          stmt.bindLong(6, value.getBottomTeamRelegationCount());
          stmt.bindLong(7, value.getTopTeamCount());
          // Booleans are stored as integers: true binds 1 and false binds 0, and the readers turn
          // any non-zero value back into true.
          final int _tmp = value.getInStandings() ? 1 : 0;
          stmt.bindLong(8, _tmp);
          if (value.getColor() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, value.getColor());
          }
          stmt.bindLong(10, value.getGamedayCount());
          stmt.bindLong(11, value.getBottomTeamCount());
          final int _tmp_1 = value.getInMyTeam() ? 1 : 0;
          stmt.bindLong(12, _tmp_1);
          stmt.bindLong(13, value.getGroupCount());
          final int _tmp_2 = value.isVisible() ? 1 : 0;
          stmt.bindLong(14, _tmp_2);
          if (value.getCompetitionType() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, value.getCompetitionType());
          }
          stmt.bindLong(16, value.getPosition());
          if (value.getRankingHint() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, value.getRankingHint());
          }
          // Only dereferences the converter, so a null field would fail here with
          // NullPointerException; the value it returns is not used.
          __stringStringMapConverter.getClass();
          String _tmp_3;
          // A null map binds NULL; any other map, including an empty one, is written as the text
          // ConfiguredObjectMapper produces for it, which the read loops later hand to the
          // converter's deserialize.
          Map<String, String> _tmpOpt = value.getGamedayShortTitles();
          if ((_tmpOpt == null)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = ConfiguredObjectMapper.Companion.getInstance().writeValueAsString(_tmpOpt);
          }
          if (_tmp_3 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_3);
          }
          __stringStringMapConverter.getClass();
          String _tmp_4;
          Map<String, String> _tmpOpt_1 = value.getGamedayTitles();
          if ((_tmpOpt_1 == null)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = ConfiguredObjectMapper.Companion.getInstance().writeValueAsString(_tmpOpt_1);
          }
          if (_tmp_4 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_4);
          }
          __dateTimeConverter.getClass();
          // toTimestamp turns the DateTime into a Long. A null result binds NULL; otherwise the
          // number itself is stored, so both game-time columns hold integers that the readers pass
          // back through fromTimestamp.
          final Long _tmp_5 = DateTimeConverter.toTimestamp(value.getEarliestGameAt());
          if (_tmp_5 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp_5);
          }
          __dateTimeConverter.getClass();
          final Long _tmp_6 = DateTimeConverter.toTimestamp(value.getLatestGameAt());
          if (_tmp_6 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_6);
          }
          if (value.getImageSmallPhoneWhite() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, value.getImageSmallPhoneWhite());
          }
          if (value.getImageMediumPhoneGray() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, value.getImageMediumPhoneGray());
          }
          if (value.getImageSmallPhoneGray() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, value.getImageSmallPhoneGray());
          }
          if (value.getImageMediumPhoneWhite() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, value.getImageMediumPhoneWhite());
          }
          if (value.getImageLargePhoneGray() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, value.getImageLargePhoneGray());
          }
          if (value.getImageLargePhoneWhite() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, value.getImageLargePhoneWhite());
          }
          final int _tmp_7 = value.getInTeamPushes() ? 1 : 0;
          stmt.bindLong(28, _tmp_7);
          __stringSetConverter.getClass();
          String _tmp_8;
          // The inApps set follows the map pattern: null binds NULL, anything else is stored as
          // the mapper's text form, and StringSetConverter.deserialize reverses it on read.
          Set<String> _tmpOpt_2 = value.getInApps();
          if ((_tmpOpt_2 == null)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = ConfiguredObjectMapper.Companion.getInstance().writeValueAsString(_tmpOpt_2);
          }
          if (_tmp_8 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmp_8);
          }
        } catch (Throwable undeclared) {
          // Catching Throwable covers failures in the getters as well as the mapper's checked
          // exceptions. sneakyThrow rethrows the same object, so the insert and its surrounding
          // transaction see the original exception type.
          throw sneakyThrow(undeclared);
        }
      }
    };
    this.__deletionAdapterOfDBSoccerCompetition = new EntityDeletionOrUpdateAdapter<DBSoccerCompetition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id alone, so deleting a competition removes whichever stored row has that id
        // even if its other fields differ. If no row has it, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `soccer_competitions` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final DBSoccerCompetition value) {
        // Only the id is bound because the statement has one placeholder; the other 28 fields of
        // the passed object are never read.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // Rethrows the serializer's checked exceptions unchanged without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, and a cast to an erased type variable
    // performs no check, so a checked exception passes the compiler's exception analysis without
    // being wrapped. The declared RuntimeException return lets callers write throw
    // sneakyThrow(...), although this method never returns normally.
    throw (T) thrown;
  }

  @Override
  public Object insertAll(final DBSoccerCompetition[] competitions,
      final Continuation<? super Unit> $completion) {
    // The true flag marks the work as a transaction, so Room runs it on its transaction executor
    // and the caller's coroutine suspends until call finishes; the returned Object is the
    // suspend-function result seen by Kotlin callers.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // All competitions in the array are written inside one transaction. For example, if an
        // array of 3 has a third element that fails to bind, none of the 3 is stored, because
        // endTransaction then rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBSoccerCompetition.insert(competitions);
          // Marking success must come after insert returns and before endTransaction. If the
          // insert throws, this line is skipped and the finally block rolls everything back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path, so the transaction is always closed; it commits only when
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final DBSoccerCompetition competition,
      final Continuation<? super Unit> $completion) {
    // Same pattern as insertAll: a write transaction on Room's coroutine executor, suspending the
    // caller until the delete has run or failed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the competition's id into the DELETE statement and runs it. The
          // affected-row count it reports is discarded, so callers cannot tell whether a row was
          // removed.
          __deletionAdapterOfDBSoccerCompetition.handle(competition);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<DBSoccerCompetition>> observeAll() {
    // Reads every column of every row with no ORDER BY, so the list order follows whatever order
    // SQLite returns.
    final String _sql = "SELECT * FROM soccer_competitions";
    // The zero argument count matches the query's lack of placeholders. The statement is acquired
    // once here and reused by every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs call whenever a write invalidates the soccer_competitions table, emitting a
    // fresh list each time. The false flag means the query runs outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"soccer_competitions"}, new Callable<List<DBSoccerCompetition>>() {
      @Override
      @NonNull
      public List<DBSoccerCompetition> call() throws Exception {
        // Passes null as the cancellation signal, unlike getAll, which creates one and hands it to
        // execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than once per row. If any
          // of the 29 names is missing from the result, the lookup throws and that emission fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfOptaCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optaCompetitionId");
          final int _cursorIndexOfCompetitionName = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionName");
          final int _cursorIndexOfTopTeamRelegationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topTeamRelegationCount");
          final int _cursorIndexOfBottomTeamRelegationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomTeamRelegationCount");
          final int _cursorIndexOfTopTeamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topTeamCount");
          final int _cursorIndexOfInStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "inStandings");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfGamedayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "gamedayCount");
          final int _cursorIndexOfBottomTeamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomTeamCount");
          final int _cursorIndexOfInMyTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "inMyTeam");
          final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCount");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfCompetitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRankingHint = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingHint");
          final int _cursorIndexOfGamedayShortTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "gamedayShortTitles");
          final int _cursorIndexOfGamedayTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "gamedayTitles");
          final int _cursorIndexOfEarliestGameAt = CursorUtil.getColumnIndexOrThrow(_cursor, "earliestGameAt");
          final int _cursorIndexOfLatestGameAt = CursorUtil.getColumnIndexOrThrow(_cursor, "latestGameAt");
          final int _cursorIndexOfImageSmallPhoneWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallPhoneWhite");
          final int _cursorIndexOfImageMediumPhoneGray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumPhoneGray");
          final int _cursorIndexOfImageSmallPhoneGray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallPhoneGray");
          final int _cursorIndexOfImageMediumPhoneWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumPhoneWhite");
          final int _cursorIndexOfImageLargePhoneGray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargePhoneGray");
          final int _cursorIndexOfImageLargePhoneWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargePhoneWhite");
          final int _cursorIndexOfInTeamPushes = CursorUtil.getColumnIndexOrThrow(_cursor, "inTeamPushes");
          final int _cursorIndexOfInApps = CursorUtil.getColumnIndexOrThrow(_cursor, "inApps");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<DBSoccerCompetition> _result = new ArrayList<DBSoccerCompetition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBSoccerCompetition _item;
            final int _tmpId;
            // Integer columns have no isNull check here, unlike the text and converter-backed
            // columns, so the entity receives a plain int for each of them.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSeasonId;
            _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
            final int _tmpOptaCompetitionId;
            _tmpOptaCompetitionId = _cursor.getInt(_cursorIndexOfOptaCompetitionId);
            final String _tmpCompetitionName;
            // Checking isNull first keeps SQL NULL as a Java null in the entity rather than
            // leaving it to getString.
            if (_cursor.isNull(_cursorIndexOfCompetitionName)) {
              _tmpCompetitionName = null;
            } else {
              _tmpCompetitionName = _cursor.getString(_cursorIndexOfCompetitionName);
            }
            final int _tmpTopTeamRelegationCount;
            _tmpTopTeamRelegationCount = _cursor.getInt(_cursorIndexOfTopTeamRelegationCount);
            final int _tmpBottomTeamRelegationCount;
            _tmpBottomTeamRelegationCount = _cursor.getInt(_cursorIndexOfBottomTeamRelegationCount);
            final int _tmpTopTeamCount;
            _tmpTopTeamCount = _cursor.getInt(_cursorIndexOfTopTeamCount);
            final boolean _tmpInStandings;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInStandings);
            // Any stored integer other than 0 reads as true: a column holding 2 maps to true and 0
            // maps to false, matching the 1/0 written by the insertion adapter.
            _tmpInStandings = _tmp != 0;
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpGamedayCount;
            _tmpGamedayCount = _cursor.getInt(_cursorIndexOfGamedayCount);
            final int _tmpBottomTeamCount;
            _tmpBottomTeamCount = _cursor.getInt(_cursorIndexOfBottomTeamCount);
            final boolean _tmpInMyTeam;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInMyTeam);
            _tmpInMyTeam = _tmp_1 != 0;
            final int _tmpGroupCount;
            _tmpGroupCount = _cursor.getInt(_cursorIndexOfGroupCount);
            final boolean _tmpIsVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_2 != 0;
            final String _tmpCompetitionType;
            if (_cursor.isNull(_cursorIndexOfCompetitionType)) {
              _tmpCompetitionType = null;
            } else {
              _tmpCompetitionType = _cursor.getString(_cursorIndexOfCompetitionType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpRankingHint;
            if (_cursor.isNull(_cursorIndexOfRankingHint)) {
              _tmpRankingHint = null;
            } else {
              _tmpRankingHint = _cursor.getString(_cursorIndexOfRankingHint);
            }
            final Map<String, String> _tmpGamedayShortTitles;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGamedayShortTitles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGamedayShortTitles);
            }
            __stringStringMapConverter.getClass();
            // Both gameday map columns pass their raw text, or null for SQL NULL, to the same
            // converter; deserialize decides what a null input becomes.
            _tmpGamedayShortTitles = __stringStringMapConverter.deserialize(_tmp_3);
            final Map<String, String> _tmpGamedayTitles;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGamedayTitles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGamedayTitles);
            }
            _tmpGamedayTitles = __stringStringMapConverter.deserialize(_tmp_4);
            final DateTime _tmpEarliestGameAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEarliestGameAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfEarliestGameAt);
            }
            __dateTimeConverter.getClass();
            // The raw Long, or null when the column is NULL, goes to the static fromTimestamp,
            // reversing the toTimestamp call used on insert.
            _tmpEarliestGameAt = DateTimeConverter.fromTimestamp(_tmp_5);
            final DateTime _tmpLatestGameAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLatestGameAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLatestGameAt);
            }
            __dateTimeConverter.getClass();
            _tmpLatestGameAt = DateTimeConverter.fromTimestamp(_tmp_6);
            final String _tmpImageSmallPhoneWhite;
            if (_cursor.isNull(_cursorIndexOfImageSmallPhoneWhite)) {
              _tmpImageSmallPhoneWhite = null;
            } else {
              _tmpImageSmallPhoneWhite = _cursor.getString(_cursorIndexOfImageSmallPhoneWhite);
            }
            final String _tmpImageMediumPhoneGray;
            if (_cursor.isNull(_cursorIndexOfImageMediumPhoneGray)) {
              _tmpImageMediumPhoneGray = null;
            } else {
              _tmpImageMediumPhoneGray = _cursor.getString(_cursorIndexOfImageMediumPhoneGray);
            }
            final String _tmpImageSmallPhoneGray;
            if (_cursor.isNull(_cursorIndexOfImageSmallPhoneGray)) {
              _tmpImageSmallPhoneGray = null;
            } else {
              _tmpImageSmallPhoneGray = _cursor.getString(_cursorIndexOfImageSmallPhoneGray);
            }
            final String _tmpImageMediumPhoneWhite;
            if (_cursor.isNull(_cursorIndexOfImageMediumPhoneWhite)) {
              _tmpImageMediumPhoneWhite = null;
            } else {
              _tmpImageMediumPhoneWhite = _cursor.getString(_cursorIndexOfImageMediumPhoneWhite);
            }
            final String _tmpImageLargePhoneGray;
            if (_cursor.isNull(_cursorIndexOfImageLargePhoneGray)) {
              _tmpImageLargePhoneGray = null;
            } else {
              _tmpImageLargePhoneGray = _cursor.getString(_cursorIndexOfImageLargePhoneGray);
            }
            final String _tmpImageLargePhoneWhite;
            if (_cursor.isNull(_cursorIndexOfImageLargePhoneWhite)) {
              _tmpImageLargePhoneWhite = null;
            } else {
              _tmpImageLargePhoneWhite = _cursor.getString(_cursorIndexOfImageLargePhoneWhite);
            }
            final boolean _tmpInTeamPushes;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfInTeamPushes);
            _tmpInTeamPushes = _tmp_7 != 0;
            final Set<String> _tmpInApps;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInApps)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInApps);
            }
            __stringSetConverter.getClass();
            _tmpInApps = __stringSetConverter.deserialize(_tmp_8);
            // Constructor arguments follow the table's column order. Swapping two arguments of the
            // same type, such as two of the team counts, would still compile but would put values
            // into the wrong fields.
            _item = new DBSoccerCompetition(_tmpId,_tmpSeasonId,_tmpOptaCompetitionId,_tmpCompetitionName,_tmpTopTeamRelegationCount,_tmpBottomTeamRelegationCount,_tmpTopTeamCount,_tmpInStandings,_tmpColor,_tmpGamedayCount,_tmpBottomTeamCount,_tmpInMyTeam,_tmpGroupCount,_tmpIsVisible,_tmpCompetitionType,_tmpPosition,_tmpRankingHint,_tmpGamedayShortTitles,_tmpGamedayTitles,_tmpEarliestGameAt,_tmpLatestGameAt,_tmpImageSmallPhoneWhite,_tmpImageMediumPhoneGray,_tmpImageSmallPhoneGray,_tmpImageMediumPhoneWhite,_tmpImageLargePhoneGray,_tmpImageLargePhoneWhite,_tmpInTeamPushes,_tmpInApps);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but the statement is not released here because the
          // flow may run call again after the next table change.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared statement is released only when this callable object is finalized. Releasing
        // it after one run would leave later emissions with nothing to execute.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAll(final Continuation<? super List<DBSoccerCompetition>> $completion) {
    // One-shot form of observeAll: same query and row mapping, returned once through the suspend
    // continuation instead of as a stream.
    final String _sql = "SELECT * FROM soccer_competitions";
    // Acquired per call, so each getAll owns its statement and releases it in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal ties the query to the caller's coroutine, so cancelling the coroutine can
    // interrupt the running SQL.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read outside a transaction; the result list becomes the value the suspend
    // call resumes with.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DBSoccerCompetition>>() {
      @Override
      @NonNull
      public List<DBSoccerCompetition> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The mapping from here to the end of the loop mirrors observeAll line for line. A
          // column added to one reader has to be added to the other reader and to the insertion
          // adapter.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSeasonId = CursorUtil.getColumnIndexOrThrow(_cursor, "seasonId");
          final int _cursorIndexOfOptaCompetitionId = CursorUtil.getColumnIndexOrThrow(_cursor, "optaCompetitionId");
          final int _cursorIndexOfCompetitionName = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionName");
          final int _cursorIndexOfTopTeamRelegationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topTeamRelegationCount");
          final int _cursorIndexOfBottomTeamRelegationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomTeamRelegationCount");
          final int _cursorIndexOfTopTeamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "topTeamCount");
          final int _cursorIndexOfInStandings = CursorUtil.getColumnIndexOrThrow(_cursor, "inStandings");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
          final int _cursorIndexOfGamedayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "gamedayCount");
          final int _cursorIndexOfBottomTeamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "bottomTeamCount");
          final int _cursorIndexOfInMyTeam = CursorUtil.getColumnIndexOrThrow(_cursor, "inMyTeam");
          final int _cursorIndexOfGroupCount = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCount");
          final int _cursorIndexOfIsVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "isVisible");
          final int _cursorIndexOfCompetitionType = CursorUtil.getColumnIndexOrThrow(_cursor, "competitionType");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfRankingHint = CursorUtil.getColumnIndexOrThrow(_cursor, "rankingHint");
          final int _cursorIndexOfGamedayShortTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "gamedayShortTitles");
          final int _cursorIndexOfGamedayTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "gamedayTitles");
          final int _cursorIndexOfEarliestGameAt = CursorUtil.getColumnIndexOrThrow(_cursor, "earliestGameAt");
          final int _cursorIndexOfLatestGameAt = CursorUtil.getColumnIndexOrThrow(_cursor, "latestGameAt");
          final int _cursorIndexOfImageSmallPhoneWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallPhoneWhite");
          final int _cursorIndexOfImageMediumPhoneGray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumPhoneGray");
          final int _cursorIndexOfImageSmallPhoneGray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallPhoneGray");
          final int _cursorIndexOfImageMediumPhoneWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumPhoneWhite");
          final int _cursorIndexOfImageLargePhoneGray = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargePhoneGray");
          final int _cursorIndexOfImageLargePhoneWhite = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargePhoneWhite");
          final int _cursorIndexOfInTeamPushes = CursorUtil.getColumnIndexOrThrow(_cursor, "inTeamPushes");
          final int _cursorIndexOfInApps = CursorUtil.getColumnIndexOrThrow(_cursor, "inApps");
          final List<DBSoccerCompetition> _result = new ArrayList<DBSoccerCompetition>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBSoccerCompetition _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpSeasonId;
            _tmpSeasonId = _cursor.getInt(_cursorIndexOfSeasonId);
            final int _tmpOptaCompetitionId;
            _tmpOptaCompetitionId = _cursor.getInt(_cursorIndexOfOptaCompetitionId);
            final String _tmpCompetitionName;
            if (_cursor.isNull(_cursorIndexOfCompetitionName)) {
              _tmpCompetitionName = null;
            } else {
              _tmpCompetitionName = _cursor.getString(_cursorIndexOfCompetitionName);
            }
            final int _tmpTopTeamRelegationCount;
            _tmpTopTeamRelegationCount = _cursor.getInt(_cursorIndexOfTopTeamRelegationCount);
            final int _tmpBottomTeamRelegationCount;
            _tmpBottomTeamRelegationCount = _cursor.getInt(_cursorIndexOfBottomTeamRelegationCount);
            final int _tmpTopTeamCount;
            _tmpTopTeamCount = _cursor.getInt(_cursorIndexOfTopTeamCount);
            final boolean _tmpInStandings;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInStandings);
            _tmpInStandings = _tmp != 0;
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
            }
            final int _tmpGamedayCount;
            _tmpGamedayCount = _cursor.getInt(_cursorIndexOfGamedayCount);
            final int _tmpBottomTeamCount;
            _tmpBottomTeamCount = _cursor.getInt(_cursorIndexOfBottomTeamCount);
            final boolean _tmpInMyTeam;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfInMyTeam);
            _tmpInMyTeam = _tmp_1 != 0;
            final int _tmpGroupCount;
            _tmpGroupCount = _cursor.getInt(_cursorIndexOfGroupCount);
            final boolean _tmpIsVisible;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsVisible);
            _tmpIsVisible = _tmp_2 != 0;
            final String _tmpCompetitionType;
            if (_cursor.isNull(_cursorIndexOfCompetitionType)) {
              _tmpCompetitionType = null;
            } else {
              _tmpCompetitionType = _cursor.getString(_cursorIndexOfCompetitionType);
            }
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpRankingHint;
            if (_cursor.isNull(_cursorIndexOfRankingHint)) {
              _tmpRankingHint = null;
            } else {
              _tmpRankingHint = _cursor.getString(_cursorIndexOfRankingHint);
            }
            final Map<String, String> _tmpGamedayShortTitles;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfGamedayShortTitles)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfGamedayShortTitles);
            }
            __stringStringMapConverter.getClass();
            _tmpGamedayShortTitles = __stringStringMapConverter.deserialize(_tmp_3);
            final Map<String, String> _tmpGamedayTitles;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfGamedayTitles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfGamedayTitles);
            }
            // Reuses the map converter already dereferenced for the short titles just above, so no
            // separate getClass call precedes this one.
            _tmpGamedayTitles = __stringStringMapConverter.deserialize(_tmp_4);
            final DateTime _tmpEarliestGameAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfEarliestGameAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfEarliestGameAt);
            }
            __dateTimeConverter.getClass();
            _tmpEarliestGameAt = DateTimeConverter.fromTimestamp(_tmp_5);
            final DateTime _tmpLatestGameAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLatestGameAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLatestGameAt);
            }
            __dateTimeConverter.getClass();
            _tmpLatestGameAt = DateTimeConverter.fromTimestamp(_tmp_6);
            final String _tmpImageSmallPhoneWhite;
            if (_cursor.isNull(_cursorIndexOfImageSmallPhoneWhite)) {
              _tmpImageSmallPhoneWhite = null;
            } else {
              _tmpImageSmallPhoneWhite = _cursor.getString(_cursorIndexOfImageSmallPhoneWhite);
            }
            final String _tmpImageMediumPhoneGray;
            if (_cursor.isNull(_cursorIndexOfImageMediumPhoneGray)) {
              _tmpImageMediumPhoneGray = null;
            } else {
              _tmpImageMediumPhoneGray = _cursor.getString(_cursorIndexOfImageMediumPhoneGray);
            }
            final String _tmpImageSmallPhoneGray;
            if (_cursor.isNull(_cursorIndexOfImageSmallPhoneGray)) {
              _tmpImageSmallPhoneGray = null;
            } else {
              _tmpImageSmallPhoneGray = _cursor.getString(_cursorIndexOfImageSmallPhoneGray);
            }
            final String _tmpImageMediumPhoneWhite;
            if (_cursor.isNull(_cursorIndexOfImageMediumPhoneWhite)) {
              _tmpImageMediumPhoneWhite = null;
            } else {
              _tmpImageMediumPhoneWhite = _cursor.getString(_cursorIndexOfImageMediumPhoneWhite);
            }
            final String _tmpImageLargePhoneGray;
            if (_cursor.isNull(_cursorIndexOfImageLargePhoneGray)) {
              _tmpImageLargePhoneGray = null;
            } else {
              _tmpImageLargePhoneGray = _cursor.getString(_cursorIndexOfImageLargePhoneGray);
            }
            final String _tmpImageLargePhoneWhite;
            if (_cursor.isNull(_cursorIndexOfImageLargePhoneWhite)) {
              _tmpImageLargePhoneWhite = null;
            } else {
              _tmpImageLargePhoneWhite = _cursor.getString(_cursorIndexOfImageLargePhoneWhite);
            }
            final boolean _tmpInTeamPushes;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfInTeamPushes);
            _tmpInTeamPushes = _tmp_7 != 0;
            final Set<String> _tmpInApps;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfInApps)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfInApps);
            }
            __stringSetConverter.getClass();
            _tmpInApps = __stringSetConverter.deserialize(_tmp_8);
            // The 29 values are passed in the same order as in observeAll, so a change to the
            // DBSoccerCompetition constructor has to be made in both readers.
            _item = new DBSoccerCompetition(_tmpId,_tmpSeasonId,_tmpOptaCompetitionId,_tmpCompetitionName,_tmpTopTeamRelegationCount,_tmpBottomTeamRelegationCount,_tmpTopTeamCount,_tmpInStandings,_tmpColor,_tmpGamedayCount,_tmpBottomTeamCount,_tmpInMyTeam,_tmpGroupCount,_tmpIsVisible,_tmpCompetitionType,_tmpPosition,_tmpRankingHint,_tmpGamedayShortTitles,_tmpGamedayTitles,_tmpEarliestGameAt,_tmpLatestGameAt,_tmpImageSmallPhoneWhite,_tmpImageMediumPhoneGray,_tmpImageSmallPhoneGray,_tmpImageMediumPhoneWhite,_tmpImageLargePhoneGray,_tmpImageLargePhoneWhite,_tmpInTeamPushes,_tmpInApps);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the single run, since no later call will reuse it; observeAll
          // defers its release to finalize instead.
          _statement.release();
        }
      }
    }, $completion);
  }
}
