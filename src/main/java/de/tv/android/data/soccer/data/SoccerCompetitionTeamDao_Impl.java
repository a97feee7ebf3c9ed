/*
 * Maps rows of the soccer_competition_teams table to DBSoccerCompetitionTeam objects and back. The
 * single-shot reads and writes are suspending calls run through CoroutinesRoom on the one database
 * handle given to the constructor. Writes go through an insertion adapter whose INSERT OR REPLACE
 * statement binds the 25 entity properties by position. Reads either map a fixed single-row query
 * column by column, or pass a caller-built SimpleSQLiteQuery through a shared cursor converter
 * that tolerates missing columns. observeQuery wraps that raw-query mapping in a Flow that re-runs
 * when the table changes, and insertIfUpdated and savePartition run the inherited
 * SoccerCompetitionTeamDao logic inside a single transaction.
 */
package de.tv.android.data.soccer.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.tv.android.data.arch.partitioned.PartitionDao;
import de.tv.android.data.database.AppDatabase;
import de.tv.android.data.database.DateTimeConverter;
import de.tv.android.data.database.UpdatedAtAwareDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.DateTime;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoccerCompetitionTeamDao_Impl extends SoccerCompetitionTeamDao {
    // Database handle shared by every query, insert and transaction in this class. Cursors are
    // opened against it through DBUtil.query, and the suspending calls hand it to
    // CoroutinesRoom.execute so the work runs off the caller's thread.
    public final RoomDatabase __db;

    // Shared converter between the entity's DateTime updatedAt property and the Long stored in the
    // updatedAt column. It is used both when binding inserts and when reading rows back.
    public final DateTimeConverter __dateTimeConverter = DateTimeConverter.INSTANCE;

    // Built once in the constructor and reused by insertAll. It compiles the INSERT OR REPLACE
    // statement and binds one entity per execution.
    public final EntityInsertionAdapter<DBSoccerCompetitionTeam> __insertionAdapterOfDBSoccerCompetitionTeam;

    // Stores the database and builds the statement adapters against it. The adapter is created
    // here, so no insert can run before construction finishes.
    public SoccerCompetitionTeamDao_Impl(@NonNull final AppDatabase __db) {
        this.__db = __db;
        // The adapter pairs the SQL text in createQuery with the per-entity bind below. The order
        // of column names in the SQL must match the bind indexes 1 to 25 exactly, or values land
        // in the wrong columns.
        this.__insertionAdapterOfDBSoccerCompetitionTeam = new EntityInsertionAdapter<DBSoccerCompetitionTeam>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE means that a row whose key or unique constraint collides with an
                // existing row replaces it instead of failing, so re-inserting a team with the
                // same id overwrites every column. The group column is backquoted because GROUP is
                // an SQL keyword, and raw queries passed to this class must quote it the same way.
                return "INSERT OR REPLACE INTO `soccer_competition_teams` (`id`,`teamId`,`competition`,`name`,`nickname`,`shortname`,`showId`,`group`,`goalsGot`,`fanCount`,`gamesPlayed`,`imageMediumPhone`,`imageLargeTablet`,`imageMediumTablet`,`imageSmallTablet`,`imageSmallPhone`,`isPlaying`,`country`,`imageLargePhone`,`points`,`goalsShot`,`position`,`externalId`,`updatedAt`,`generic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 25 placeholders for one entity. Nullable text properties bind SQL NULL
            // when null and the string otherwise. Int properties are bound as longs, booleans as 1
            // or 0, and updatedAt as a nullable Long from the converter.
            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    final DBSoccerCompetitionTeam value) {
                // Index 1 is id, the column the fixed queries in this class search on. A null id
                // is bound as NULL rather than skipped, so the placeholder count always stays at
                // 25.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getTeamId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTeamId());
                }
                if (value.getCompetition() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCompetition());
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getNickname() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getNickname());
                }
                if (value.getShortname() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getShortname());
                }
                if (value.getShowId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getShowId());
                }
                if (value.getGroup() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGroup());
                }
                // Primitive int getters cannot be null, so goalsGot, fanCount and gamesPlayed
                // (indexes 9 to 11) are bound directly with no null branch.
                stmt.bindLong(9, value.getGoalsGot());
                stmt.bindLong(10, value.getFanCount());
                stmt.bindLong(11, value.getGamesPlayed());
                if (value.getImageMediumPhone() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getImageMediumPhone());
                }
                if (value.getImageLargeTablet() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getImageLargeTablet());
                }
                if (value.getImageMediumTablet() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getImageMediumTablet());
                }
                if (value.getImageSmallTablet() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getImageSmallTablet());
                }
                if (value.getImageSmallPhone() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getImageSmallPhone());
                }
                final int _tmp;
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers
                // below turn any nonzero value back into true.
                _tmp = value.isPlaying() ? 1 : 0;
                stmt.bindLong(17, _tmp);
                if (value.getCountry() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getCountry());
                }
                if (value.getImageLargePhone() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getImageLargePhone());
                }
                // points, goalsShot and position (indexes 20 to 22) are primitive ints bound
                // directly, just like the counts at indexes 9 to 11.
                stmt.bindLong(20, value.getPoints());
                stmt.bindLong(21, value.getGoalsShot());
                stmt.bindLong(22, value.getPosition());
                if (value.getExternalId() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getExternalId());
                }
                final Long _tmp_1;
                // Dereferencing the converter field makes a null instance fail here with a
                // NullPointerException before the static conversion call runs.
                __dateTimeConverter.getClass();
                // The converter turns the DateTime into a nullable Long. A null result is bound as
                // SQL NULL so the updatedAt column stays empty instead of holding a placeholder
                // number.
                _tmp_1 = DateTimeConverter.toTimestamp(value.getUpdatedAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_1);
                }
                final int _tmp_2;
                // generic is stored the same way as isPlaying, as 1 or 0, at the last index, 25.
                _tmp_2 = value.getGeneric() ? 1 : 0;
                stmt.bindLong(25, _tmp_2);
            }
        };
        new EntityDeletionOrUpdateAdapter<DBSoccerCompetitionTeam>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "DELETE FROM `soccer_competition_teams` WHERE `id` = ?";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement stmt,
                    final DBSoccerCompetitionTeam value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    // Runs a caller-built query and reads only column 0 of the first row as a boolean. For a query
    // like SELECT EXISTS(...) that yields 1, the result is true; for 0 it is false. A query that
    // returns no rows yields null instead of false.
    @Override
    @Nullable
    public Object execQuery(SimpleSQLiteQuery query,
            Continuation<? super Boolean> completion) {
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<Boolean> callable = new Callable<Boolean>() {
            @NonNull
            @Override
            public Boolean call() throws Exception {
                // Any other columns or rows in the result are ignored. The cursor is closed in
                // finally, even when reading the first column throws.
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    final Boolean _result;
                    if (_cursor.moveToFirst()) {
                        // Any nonzero integer counts as true, so a count query returning 3 also
                        // yields true.
                        _result = _cursor.getInt(0) != 0;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        };
        // The false argument means the callable runs without an enclosing transaction, as a plain
        // read on the database's query executor.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, callable, completion);
    }

    // Runs a caller-built query and maps every row into an entity through entityCursorConverter.
    // Columns the query does not select become null, 0 or false rather than causing an error, so
    // partial projections are accepted.
    @Override
    @Nullable
    public Object getByRawQuery(SimpleSQLiteQuery query,
            Continuation<? super List<DBSoccerCompetitionTeam>> completion) {
        final CancellationSignal cancellationSignal = new CancellationSignal();
        final Callable<List<DBSoccerCompetitionTeam>> callable = new Callable<List<DBSoccerCompetitionTeam>>() {
            @NonNull
            @Override
            public List<DBSoccerCompetitionTeam> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // The list is presized to the cursor's row count. An empty result gives an
                    // empty list, never null.
                    final List<DBSoccerCompetitionTeam> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DBSoccerCompetitionTeam _item;
                        // The converter looks up the column indexes again for each row. That
                        // repeats the work per row, but it lets one helper serve both this method
                        // and observeQuery.
                        _item = entityCursorConverter(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        };
        // Runs the read without a transaction. The returned Object is the coroutine suspension
        // marker or the finished list, as the Continuation-based signature requires.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, callable, completion);
    }

    // Looks up one team by its id column and returns null when no row matches. Unlike the
    // raw-query methods, every column must be present in the result, because SELECT * on this
    // table always supplies them.
    @Override
    @Nullable
    public Object getItem(@NonNull final String competitionTeamId,
            Continuation<? super DBSoccerCompetitionTeam> completion) {
        // LIMIT 1 caps the result at one row, so even if several rows shared an id only the first
        // found would be returned.
        final String _sql = "SELECT * FROM soccer_competition_teams WHERE id = ? LIMIT 1";
        // Takes a pooled statement with one argument slot. It must be released exactly once after
        // use, which the finally block below does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The parameter is annotated NonNull, but a null still binds SQL NULL. Because id = NULL
        // is never true in SQL, such a call finds no row and returns null.
        if (competitionTeamId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, competitionTeamId);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable<DBSoccerCompetitionTeam> _callable = new Callable<DBSoccerCompetitionTeam>() {
            @Override
            public DBSoccerCompetitionTeam call() throws Exception {
                // The statement is executed inside the callable, so binding happens on the
                // caller's thread and the query runs wherever CoroutinesRoom.execute schedules it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow fails if a column is absent, unlike
                    // entityCursorConverter, which substitutes defaults. A table missing any of
                    // these 25 columns therefore makes this read throw rather than return a partly
                    // filled entity.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
                    final int _cursorIndexOfCompetition = CursorUtil.getColumnIndexOrThrow(_cursor, "competition");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
                    final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfGoalsGot = CursorUtil.getColumnIndexOrThrow(_cursor, "goalsGot");
                    final int _cursorIndexOfFanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fanCount");
                    final int _cursorIndexOfGamesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "gamesPlayed");
                    final int _cursorIndexOfImageMediumPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumPhone");
                    final int _cursorIndexOfImageLargeTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargeTablet");
                    final int _cursorIndexOfImageMediumTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumTablet");
                    final int _cursorIndexOfImageSmallTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallTablet");
                    final int _cursorIndexOfImageSmallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallPhone");
                    final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isPlaying");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfImageLargePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargePhone");
                    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
                    final int _cursorIndexOfGoalsShot = CursorUtil.getColumnIndexOrThrow(_cursor, "goalsShot");
                    final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "externalId");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfGeneric = CursorUtil.getColumnIndexOrThrow(_cursor, "generic");
                    final DBSoccerCompetitionTeam _result;
                    // moveToFirst is false on an empty result, which leads to the null return
                    // below instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpTeamId;
                        if (_cursor.isNull(_cursorIndexOfTeamId)) {
                            _tmpTeamId = null;
                        } else {
                            _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
                        }
                        final String _tmpCompetition;
                        if (_cursor.isNull(_cursorIndexOfCompetition)) {
                            _tmpCompetition = null;
                        } else {
                            _tmpCompetition = _cursor.getString(_cursorIndexOfCompetition);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNickname;
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        final String _tmpShortname;
                        if (_cursor.isNull(_cursorIndexOfShortname)) {
                            _tmpShortname = null;
                        } else {
                            _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
                        }
                        final String _tmpShowId;
                        if (_cursor.isNull(_cursorIndexOfShowId)) {
                            _tmpShowId = null;
                        } else {
                            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
                        }
                        final String _tmpGroup;
                        if (_cursor.isNull(_cursorIndexOfGroup)) {
                            _tmpGroup = null;
                        } else {
                            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        }
                        final int _tmpGoalsGot;
                        // The int columns are read without a null check, unlike the text columns,
                        // because the entity takes primitive ints for them.
                        _tmpGoalsGot = _cursor.getInt(_cursorIndexOfGoalsGot);
                        final int _tmpFanCount;
                        _tmpFanCount = _cursor.getInt(_cursorIndexOfFanCount);
                        final int _tmpGamesPlayed;
                        _tmpGamesPlayed = _cursor.getInt(_cursorIndexOfGamesPlayed);
                        final String _tmpImageMediumPhone;
                        if (_cursor.isNull(_cursorIndexOfImageMediumPhone)) {
                            _tmpImageMediumPhone = null;
                        } else {
                            _tmpImageMediumPhone = _cursor.getString(_cursorIndexOfImageMediumPhone);
                        }
                        final String _tmpImageLargeTablet;
                        if (_cursor.isNull(_cursorIndexOfImageLargeTablet)) {
                            _tmpImageLargeTablet = null;
                        } else {
                            _tmpImageLargeTablet = _cursor.getString(_cursorIndexOfImageLargeTablet);
                        }
                        final String _tmpImageMediumTablet;
                        if (_cursor.isNull(_cursorIndexOfImageMediumTablet)) {
                            _tmpImageMediumTablet = null;
                        } else {
                            _tmpImageMediumTablet = _cursor.getString(_cursorIndexOfImageMediumTablet);
                        }
                        final String _tmpImageSmallTablet;
                        if (_cursor.isNull(_cursorIndexOfImageSmallTablet)) {
                            _tmpImageSmallTablet = null;
                        } else {
                            _tmpImageSmallTablet = _cursor.getString(_cursorIndexOfImageSmallTablet);
                        }
                        final String _tmpImageSmallPhone;
                        if (_cursor.isNull(_cursorIndexOfImageSmallPhone)) {
                            _tmpImageSmallPhone = null;
                        } else {
                            _tmpImageSmallPhone = _cursor.getString(_cursorIndexOfImageSmallPhone);
                        }
                        final boolean _tmpIsPlaying;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
                        // Mirrors the write side: 0 reads as false, and any other stored integer
                        // reads as true.
                        _tmpIsPlaying = _tmp != 0;
                        final String _tmpCountry;
                        if (_cursor.isNull(_cursorIndexOfCountry)) {
                            _tmpCountry = null;
                        } else {
                            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        }
                        final String _tmpImageLargePhone;
                        if (_cursor.isNull(_cursorIndexOfImageLargePhone)) {
                            _tmpImageLargePhone = null;
                        } else {
                            _tmpImageLargePhone = _cursor.getString(_cursorIndexOfImageLargePhone);
                        }
                        final int _tmpPoints;
                        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
                        final int _tmpGoalsShot;
                        _tmpGoalsShot = _cursor.getInt(_cursorIndexOfGoalsShot);
                        final int _tmpPosition;
                        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final String _tmpExternalId;
                        if (_cursor.isNull(_cursorIndexOfExternalId)) {
                            _tmpExternalId = null;
                        } else {
                            _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
                        }
                        final Long _tmp_1;
                        // A NULL updatedAt column is passed to the converter as a null Long rather
                        // than read with getLong.
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        final DateTime _tmpUpdatedAt;
                        __dateTimeConverter.getClass();
                        // Converts the stored Long back into the DateTime property that the insert
                        // adapter turned into a Long.
                        _tmpUpdatedAt = DateTimeConverter.fromTimestamp(_tmp_1);
                        final boolean _tmpGeneric;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfGeneric);
                        _tmpGeneric = _tmp_2 != 0;
                        // Constructor arguments follow the same 25-column order as the insert
                        // statement, from id through generic.
                        _result = new DBSoccerCompetitionTeam(_tmpId, _tmpTeamId, _tmpCompetition, _tmpName, _tmpNickname, _tmpShortname, _tmpShowId, _tmpGroup, _tmpGoalsGot, _tmpFanCount, _tmpGamesPlayed, _tmpImageMediumPhone, _tmpImageLargeTablet, _tmpImageMediumTablet, _tmpImageSmallTablet, _tmpImageSmallPhone, _tmpIsPlaying, _tmpCountry, _tmpImageLargePhone, _tmpPoints, _tmpGoalsShot, _tmpPosition, _tmpExternalId, _tmpUpdatedAt, _tmpGeneric);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed first, then the pooled statement is released, so the
                    // statement is not returned to the pool while the cursor still reads from it.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // Runs the lookup without a transaction and with the cancellation signal created above.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, completion);
    }

    // Inserts or replaces a whole list of teams inside one transaction. If any row fails, none of
    // the list is kept. An empty list commits a transaction that changes nothing.
    @Override
    @Nullable
    public Object insertAll(final ArrayList<DBSoccerCompetitionTeam> objects,
            Continuation<? super Unit> completion) {
        // The true argument asks CoroutinesRoom to run the work on the database's transaction
        // executor. The explicit begin and end below then delimit the actual transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @NonNull
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter executes its INSERT OR REPLACE statement once per element, in
                    // list order. A later element with the same id as an earlier one therefore
                    // overwrites it.
                    __insertionAdapterOfDBSoccerCompetitionTeam.insert(objects);
                    // Marks the transaction for commit only after every insert succeeded. If
                    // insert throws, this line is skipped and endTransaction rolls back all rows
                    // from this call.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Always ends the transaction, committing or rolling back depending on whether
                    // setTransactionSuccessful ran. Skipping it would leave the database locked in
                    // an open transaction.
                    __db.endTransaction();
                }
            }
        }, completion);
    }

    // Returns a Flow that emits the mapped rows of a caller-built query and emits again each time
    // soccer_competition_teams is invalidated by a write. Each emission re-runs the whole query.
    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Flow<List<DBSoccerCompetitionTeam>> observeQuery(SimpleSQLiteQuery query) {
        // Only soccer_competition_teams is registered for invalidation, so if the raw query also
        // joins other tables, changes made only to those tables do not trigger a new emission. The
        // false argument means each re-run happens outside a transaction.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"soccer_competition_teams"}, new Callable<List<DBSoccerCompetitionTeam>>() {
            @NonNull
            @Override
            public List<DBSoccerCompetitionTeam> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, query, false, null);
                try {
                    // As in getByRawQuery, an empty result emits an empty list rather than null.
                    final List<DBSoccerCompetitionTeam> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DBSoccerCompetitionTeam _item;
                        // Shares the tolerant converter with getByRawQuery, so a projection
                        // selecting only some columns still emits entities, with the missing
                        // fields set to defaults.
                        _item = entityCursorConverter(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Builds an entity from the cursor's current row without requiring any particular column to be
    // present. Absent text columns and updatedAt become null, absent int columns become 0, and
    // absent boolean columns become false. For example, SELECT id, name FROM
    // soccer_competition_teams gives entities with id and name filled, goalsGot 0, isPlaying false
    // and the other text fields null.
    private DBSoccerCompetitionTeam entityCursorConverter(@NonNull final Cursor _cursor) {
        // getColumnIndex returns -1 for a column that is not in the cursor. Every branch below
        // checks for that value before reading.
        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndex(_cursor, "teamId");
        final int _cursorIndexOfCompetition = CursorUtil.getColumnIndex(_cursor, "competition");
        final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
        final int _cursorIndexOfShortname = CursorUtil.getColumnIndex(_cursor, "shortname");
        final int _cursorIndexOfShowId = CursorUtil.getColumnIndex(_cursor, "showId");
        final int _cursorIndexOfGroup = CursorUtil.getColumnIndex(_cursor, "group");
        final int _cursorIndexOfGoalsGot = CursorUtil.getColumnIndex(_cursor, "goalsGot");
        final int _cursorIndexOfFanCount = CursorUtil.getColumnIndex(_cursor, "fanCount");
        final int _cursorIndexOfGamesPlayed = CursorUtil.getColumnIndex(_cursor, "gamesPlayed");
        final int _cursorIndexOfImageMediumPhone = CursorUtil.getColumnIndex(_cursor, "imageMediumPhone");
        final int _cursorIndexOfImageLargeTablet = CursorUtil.getColumnIndex(_cursor, "imageLargeTablet");
        final int _cursorIndexOfImageMediumTablet = CursorUtil.getColumnIndex(_cursor, "imageMediumTablet");
        final int _cursorIndexOfImageSmallTablet = CursorUtil.getColumnIndex(_cursor, "imageSmallTablet");
        final int _cursorIndexOfImageSmallPhone = CursorUtil.getColumnIndex(_cursor, "imageSmallPhone");
        final int _cursorIndexOfIsPlaying = CursorUtil.getColumnIndex(_cursor, "isPlaying");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
        final int _cursorIndexOfImageLargePhone = CursorUtil.getColumnIndex(_cursor, "imageLargePhone");
        final int _cursorIndexOfPoints = CursorUtil.getColumnIndex(_cursor, "points");
        final int _cursorIndexOfGoalsShot = CursorUtil.getColumnIndex(_cursor, "goalsShot");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
        final int _cursorIndexOfExternalId = CursorUtil.getColumnIndex(_cursor, "externalId");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updatedAt");
        final int _cursorIndexOfGeneric = CursorUtil.getColumnIndex(_cursor, "generic");
        final String _tmpId;
        // Two separate null sources apply to text fields: the column can be absent (index -1) or
        // present but holding NULL, and both yield null.
        if (_cursorIndexOfId == -1) {
            _tmpId = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
            } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
            }
        }
        final String _tmpTeamId;
        if (_cursorIndexOfTeamId == -1) {
            _tmpTeamId = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
                _tmpTeamId = null;
            } else {
                _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
        }
        final String _tmpCompetition;
        if (_cursorIndexOfCompetition == -1) {
            _tmpCompetition = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfCompetition)) {
                _tmpCompetition = null;
            } else {
                _tmpCompetition = _cursor.getString(_cursorIndexOfCompetition);
            }
        }
        final String _tmpName;
        if (_cursorIndexOfName == -1) {
            _tmpName = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
            } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
            }
        }
        final String _tmpNickname;
        if (_cursorIndexOfNickname == -1) {
            _tmpNickname = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
            } else {
                _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
        }
        final String _tmpShortname;
        if (_cursorIndexOfShortname == -1) {
            _tmpShortname = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfShortname)) {
                _tmpShortname = null;
            } else {
                _tmpShortname = _cursor.getString(_cursorIndexOfShortname);
            }
        }
        final String _tmpShowId;
        if (_cursorIndexOfShowId == -1) {
            _tmpShowId = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfShowId)) {
                _tmpShowId = null;
            } else {
                _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            }
        }
        final String _tmpGroup;
        if (_cursorIndexOfGroup == -1) {
            _tmpGroup = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfGroup)) {
                _tmpGroup = null;
            } else {
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            }
        }
        final int _tmpGoalsGot;
        // For int fields, an absent column gives 0. A present column is read with getInt without a
        // NULL check, matching the primitive int constructor parameter.
        if (_cursorIndexOfGoalsGot == -1) {
            _tmpGoalsGot = 0;
        } else {
            _tmpGoalsGot = _cursor.getInt(_cursorIndexOfGoalsGot);
        }
        final int _tmpFanCount;
        if (_cursorIndexOfFanCount == -1) {
            _tmpFanCount = 0;
        } else {
            _tmpFanCount = _cursor.getInt(_cursorIndexOfFanCount);
        }
        final int _tmpGamesPlayed;
        if (_cursorIndexOfGamesPlayed == -1) {
            _tmpGamesPlayed = 0;
        } else {
            _tmpGamesPlayed = _cursor.getInt(_cursorIndexOfGamesPlayed);
        }
        final String _tmpImageMediumPhone;
        if (_cursorIndexOfImageMediumPhone == -1) {
            _tmpImageMediumPhone = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfImageMediumPhone)) {
                _tmpImageMediumPhone = null;
            } else {
                _tmpImageMediumPhone = _cursor.getString(_cursorIndexOfImageMediumPhone);
            }
        }
        final String _tmpImageLargeTablet;
        if (_cursorIndexOfImageLargeTablet == -1) {
            _tmpImageLargeTablet = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfImageLargeTablet)) {
                _tmpImageLargeTablet = null;
            } else {
                _tmpImageLargeTablet = _cursor.getString(_cursorIndexOfImageLargeTablet);
            }
        }
        final String _tmpImageMediumTablet;
        if (_cursorIndexOfImageMediumTablet == -1) {
            _tmpImageMediumTablet = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfImageMediumTablet)) {
                _tmpImageMediumTablet = null;
            } else {
                _tmpImageMediumTablet = _cursor.getString(_cursorIndexOfImageMediumTablet);
            }
        }
        final String _tmpImageSmallTablet;
        if (_cursorIndexOfImageSmallTablet == -1) {
            _tmpImageSmallTablet = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfImageSmallTablet)) {
                _tmpImageSmallTablet = null;
            } else {
                _tmpImageSmallTablet = _cursor.getString(_cursorIndexOfImageSmallTablet);
            }
        }
        final String _tmpImageSmallPhone;
        if (_cursorIndexOfImageSmallPhone == -1) {
            _tmpImageSmallPhone = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfImageSmallPhone)) {
                _tmpImageSmallPhone = null;
            } else {
                _tmpImageSmallPhone = _cursor.getString(_cursorIndexOfImageSmallPhone);
            }
        }
        final boolean _tmpIsPlaying;
        // An absent isPlaying column reads as false, while a present one uses the same
        // nonzero-means-true rule as getItem.
        if (_cursorIndexOfIsPlaying == -1) {
            _tmpIsPlaying = false;
        } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsPlaying);
            _tmpIsPlaying = _tmp != 0;
        }
        final String _tmpCountry;
        if (_cursorIndexOfCountry == -1) {
            _tmpCountry = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
            } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
        }
        final String _tmpImageLargePhone;
        if (_cursorIndexOfImageLargePhone == -1) {
            _tmpImageLargePhone = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfImageLargePhone)) {
                _tmpImageLargePhone = null;
            } else {
                _tmpImageLargePhone = _cursor.getString(_cursorIndexOfImageLargePhone);
            }
        }
        final int _tmpPoints;
        if (_cursorIndexOfPoints == -1) {
            _tmpPoints = 0;
        } else {
            _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        }
        final int _tmpGoalsShot;
        if (_cursorIndexOfGoalsShot == -1) {
            _tmpGoalsShot = 0;
        } else {
            _tmpGoalsShot = _cursor.getInt(_cursorIndexOfGoalsShot);
        }
        final int _tmpPosition;
        if (_cursorIndexOfPosition == -1) {
            _tmpPosition = 0;
        } else {
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        }
        final String _tmpExternalId;
        if (_cursorIndexOfExternalId == -1) {
            _tmpExternalId = null;
        } else {
            if (_cursor.isNull(_cursorIndexOfExternalId)) {
                _tmpExternalId = null;
            } else {
                _tmpExternalId = _cursor.getString(_cursorIndexOfExternalId);
            }
        }
        final DateTime _tmpUpdatedAt;
        // An absent updatedAt column skips the converter entirely and gives null. A present column
        // that holds NULL passes a null Long to fromTimestamp instead.
        if (_cursorIndexOfUpdatedAt == -1) {
            _tmpUpdatedAt = null;
        } else {
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            __dateTimeConverter.getClass();
            _tmpUpdatedAt = DateTimeConverter.fromTimestamp(_tmp_1);
        }
        final boolean _tmpGeneric;
        // generic follows the same rule as isPlaying: false when absent, otherwise true for any
        // nonzero value.
        if (_cursorIndexOfGeneric == -1) {
            _tmpGeneric = false;
        } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfGeneric);
            _tmpGeneric = _tmp_2 != 0;
        }
        // Arguments are in the same 25-column order used by the insert statement and by getItem.
        return new DBSoccerCompetitionTeam(_tmpId,_tmpTeamId,_tmpCompetition,_tmpName,_tmpNickname,_tmpShortname,_tmpShowId,_tmpGroup,_tmpGoalsGot,_tmpFanCount,_tmpGamesPlayed,_tmpImageMediumPhone,_tmpImageLargeTablet,_tmpImageMediumTablet,_tmpImageSmallTablet,_tmpImageSmallPhone,_tmpIsPlaying,_tmpCountry,_tmpImageLargePhone,_tmpPoints,_tmpGoalsShot,_tmpPosition,_tmpExternalId,_tmpUpdatedAt,_tmpGeneric);
    }

    // Runs the superclass's insertIfUpdated inside a single database transaction, so all reads and
    // writes it makes through this DAO either commit together or roll back together.
    @Override
    @Nullable
    public Object insertIfUpdated(Iterable<? extends DBSoccerCompetitionTeam> items,
            Continuation<? super Unit> completion) {
        // withTransaction suspends until the transaction ends. The lambda's continuation is passed
        // to the inherited method so its suspending calls run inside the transaction scope.
        return RoomDatabaseKt.withTransaction(__db, (continuation) -> {
                    // The explicit super call reaches the inherited implementation rather than
                    // this override. Calling insertIfUpdated here instead would recurse into a new
                    // transaction without end.
                    return SoccerCompetitionTeamDao_Impl.super.insertIfUpdated(items, continuation);
                }, completion
        );
    }

    // Runs the superclass's savePartition inside one transaction, so the whole partition write is
    // applied atomically or not at all.
    @Override
    @Nullable
    public Object savePartition(final ArrayList<DBSoccerCompetitionTeam> entities,
            Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(__db, (continuation) -> {
                    // As in insertIfUpdated, super is used so the inherited logic runs rather than
                    // this override calling itself. Any insertAll it reaches joins the transaction
                    // that is already open.
                    return SoccerCompetitionTeamDao_Impl.super.savePartition(entities, continuation);
                }, $completion
        );
    }
}
