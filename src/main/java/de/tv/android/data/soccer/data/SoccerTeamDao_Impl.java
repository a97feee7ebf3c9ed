/*
 * Stores and reads team rows in the SQLite table soccer_team through Room. Writes go through one
 * insertion adapter that binds fourteen entity fields, in a fixed order, into an INSERT OR REPLACE
 * statement. Reads turn cursor rows back into DBSoccerTeam objects. The updatedAt value goes
 * through the shared DateTimeConverter in both directions, stored as a nullable Long and read back
 * as a DateTime. insertAll and insertIfUpdated wrap their writes in transactions, getItem returns
 * a Flow that runs its query again when the table changes, and getByRawQuery maps the results of a
 * caller's query with a converter that tolerates missing columns.
 */
package de.tv.android.data.soccer.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.tv.android.data.database.AppDatabase;
import de.tv.android.data.database.DateTimeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.joda.time.DateTime;

/**
 * Extends SoccerTeamDao and gives bodies to its abstract queries; it overrides insertIfUpdated
 * only to run the inherited logic inside a transaction.
 */
public final class SoccerTeamDao_Impl extends SoccerTeamDao {
  /**
   * Serves every query, transaction and table-invalidation subscription in this class.
   */
  private final RoomDatabase __db;

  /**
   * The same converter instance is used in bind and in both read paths, so a value written by bind
   * is read back through the matching fromTimestamp call.
   */
  private final DateTimeConverter __dateTimeConverter = DateTimeConverter.INSTANCE;

  /**
   * Built once in the constructor and reused for every insertAll call; its compiled statement is
   * tied to __db.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDBSoccerTeam;

  public SoccerTeamDao_Impl(@NonNull final AppDatabase __db) {
    this.__db = __db;
    // Room compiles the SQL from createQuery and calls bind once per entity before running the
    // statement.
    this.__insertionAdapterOfDBSoccerTeam = new EntityInsertionAdapter<DBSoccerTeam>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // On a uniqueness conflict the existing row is removed and the new one inserted, so
        // inserting a row that already exists overwrites it rather than failing.
        return "INSERT OR REPLACE INTO `soccer_team` (`id`,`name`,`nickname`,`shortname`,`showId`,`fanCount`,`imageMediumPhone`,`imageLargeTablet`,`imageMediumTablet`,`imageSmallTablet`,`imageSmallPhone`,`imageLargePhone`,`country`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DBSoccerTeam value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNickname());
        }
        if (value.getShortname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getShortname());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShowId());
        }
        // fanCount comes back as a primitive int, so it needs no null check and is always bound as
        // a long.
        stmt.bindLong(6, value.getFanCount());
        if (value.getImageMediumPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImageMediumPhone());
        }
        if (value.getImageLargeTablet() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageLargeTablet());
        }
        if (value.getImageMediumTablet() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getImageMediumTablet());
        }
        if (value.getImageSmallTablet() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageSmallTablet());
        }
        if (value.getImageSmallPhone() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImageSmallPhone());
        }
        if (value.getImageLargePhone() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageLargePhone());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        // A null result from the converter is stored as SQL NULL in updatedAt.
        final Long _tmp = __dateTimeConverter.toTimestamp(value.getUpdatedAt());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp);
        }
      }
    };
  }

  /**
   * Returns the suspend result through $completion. The true flag makes CoroutinesRoom run the
   * callable on Room's transaction executor. All items are written together or none are: if any
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back. An empty
   * list commits a transaction that writes no rows.
   */
  @Override
  public Object insertAll(final ArrayList<DBSoccerTeam> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, (new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDBSoccerTeam.insert(items);
          // Must come after the insert and before endTransaction; without it endTransaction rolls
          // back every row just inserted.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }), $completion);
  }

  /**
   * The superclass body runs as the block of withTransaction, so all of its reads and writes
   * commit or roll back as one unit.
   */
  @Override
  public Object insertIfUpdated(final Iterable<? extends DBSoccerTeam> items,
      final Continuation<? super Unit> $completion) {
    // Runs the inherited update check inside one database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> SoccerTeamDao_Impl.super.insertIfUpdated(items, __cont), $completion);
  }

  /**
   * The statement is bound once, when getItem is called, and is reused for every run of the flow.
   * The flow emits when collected and again each time soccer_team is invalidated. A null id binds
   * NULL, and in SQL "id = NULL" matches no row, so the flow then emits null.
   */
  @Override
  public Flow<DBSoccerTeam> getItem(final String id) {
    final String _sql = "SELECT * FROM soccer_team WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The table list decides which writes trigger a new query; false means each run does not open
    // its own transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"soccer_team"}, new Callable<DBSoccerTeam>() {
      @Override
      public DBSoccerTeam call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The query selects *, so a missing column means the table and this mapping disagree,
          // and the lookup throws instead of falling back to a default.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfShortname = CursorUtil.getColumnIndexOrThrow(_cursor, "shortname");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfFanCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fanCount");
          final int _cursorIndexOfImageMediumPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumPhone");
          final int _cursorIndexOfImageLargeTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargeTablet");
          final int _cursorIndexOfImageMediumTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMediumTablet");
          final int _cursorIndexOfImageSmallTablet = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallTablet");
          final int _cursorIndexOfImageSmallPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSmallPhone");
          final int _cursorIndexOfImageLargePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLargePhone");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final DBSoccerTeam _result;
          // LIMIT 1 gives at most one row; with no matching row the emitted value is null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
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
            final int _tmpFanCount;
            // Unlike the String columns, fanCount is read without an isNull check.
            _tmpFanCount = _cursor.getInt(_cursorIndexOfFanCount);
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
            final String _tmpImageLargePhone;
            if (_cursor.isNull(_cursorIndexOfImageLargePhone)) {
              _tmpImageLargePhone = null;
            } else {
              _tmpImageLargePhone = _cursor.getString(_cursorIndexOfImageLargePhone);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final DateTime _tmpUpdatedAt;
            // Gets null when the stored column is NULL, and whatever it returns becomes updatedAt.
            _tmpUpdatedAt = __dateTimeConverter.fromTimestamp(_tmp);
            _result = new DBSoccerTeam(_tmpId,_tmpName,_tmpNickname,_tmpShortname,_tmpShowId,_tmpFanCount,_tmpImageMediumPhone,_tmpImageLargeTablet,_tmpImageMediumTablet,_tmpImageSmallTablet,_tmpImageSmallPhone,_tmpImageLargePhone,_tmpCountry,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor after every run, but keeps the statement, because later
          // invalidations run the same callable again.
          _cursor.close();
        }
      }

      // Hands the pooled statement back only when this callable is garbage-collected, since the
      // flow may query again at any time while it is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the caller's query as a read without a transaction. The CancellationSignal lets coroutine
   * cancellation abort a running query. Rows are mapped with the lenient converter below, so the
   * query may select fewer columns than the table has.
   */
  @Override
  public Object getByRawQuery(final SimpleSQLiteQuery query,
      final Continuation<? super List<DBSoccerTeam>> $completion) {
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new Callable<List<DBSoccerTeam>>() {
      @Override
      @NonNull
      public List<DBSoccerTeam> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Sizes the list from the cursor's row count, so it does not have to grow during the
          // loop.
          final List<DBSoccerTeam> _result = new ArrayList<DBSoccerTeam>(_cursor.getCount());
          // A query that matches no rows returns an empty list, never null.
          while (_cursor.moveToNext()) {
            final DBSoccerTeam _item;
            _item = __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerTeam(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Uses getColumnIndex, which returns -1 for an absent column, instead of the throwing lookup
   * used in getItem. For example, a raw query "SELECT id, name FROM soccer_team" gives teams with
   * only id and name set, the other Strings null, fanCount 0 and updatedAt null.
   */
  private DBSoccerTeam __entityCursorConverter_deTvAndroidDataSoccerDataDBSoccerTeam(@NonNull final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(cursor, "nickname");
    final int _cursorIndexOfShortname = CursorUtil.getColumnIndex(cursor, "shortname");
    final int _cursorIndexOfShowId = CursorUtil.getColumnIndex(cursor, "showId");
    final int _cursorIndexOfFanCount = CursorUtil.getColumnIndex(cursor, "fanCount");
    final int _cursorIndexOfImageMediumPhone = CursorUtil.getColumnIndex(cursor, "imageMediumPhone");
    final int _cursorIndexOfImageLargeTablet = CursorUtil.getColumnIndex(cursor, "imageLargeTablet");
    final int _cursorIndexOfImageMediumTablet = CursorUtil.getColumnIndex(cursor, "imageMediumTablet");
    final int _cursorIndexOfImageSmallTablet = CursorUtil.getColumnIndex(cursor, "imageSmallTablet");
    final int _cursorIndexOfImageSmallPhone = CursorUtil.getColumnIndex(cursor, "imageSmallPhone");
    final int _cursorIndexOfImageLargePhone = CursorUtil.getColumnIndex(cursor, "imageLargePhone");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updatedAt");
    final String _tmpId;
    if (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final String _tmpNickname;
    if (_cursorIndexOfNickname == -1 || cursor.isNull(_cursorIndexOfNickname)) {
      _tmpNickname = null;
    } else {
      _tmpNickname = cursor.getString(_cursorIndexOfNickname);
    }
    final String _tmpShortname;
    if (_cursorIndexOfShortname == -1 || cursor.isNull(_cursorIndexOfShortname)) {
      _tmpShortname = null;
    } else {
      _tmpShortname = cursor.getString(_cursorIndexOfShortname);
    }
    final String _tmpShowId;
    if (_cursorIndexOfShowId == -1 || cursor.isNull(_cursorIndexOfShowId)) {
      _tmpShowId = null;
    } else {
      _tmpShowId = cursor.getString(_cursorIndexOfShowId);
    }
    final int _tmpFanCount;
    // An absent fanCount column defaults to 0; a present column is read with getInt and not
    // checked for NULL.
    if (_cursorIndexOfFanCount == -1) {
      _tmpFanCount = 0;
    } else {
      _tmpFanCount = cursor.getInt(_cursorIndexOfFanCount);
    }
    final String _tmpImageMediumPhone;
    if (_cursorIndexOfImageMediumPhone == -1 || cursor.isNull(_cursorIndexOfImageMediumPhone)) {
      _tmpImageMediumPhone = null;
    } else {
      _tmpImageMediumPhone = cursor.getString(_cursorIndexOfImageMediumPhone);
    }
    final String _tmpImageLargeTablet;
    if (_cursorIndexOfImageLargeTablet == -1 || cursor.isNull(_cursorIndexOfImageLargeTablet)) {
      _tmpImageLargeTablet = null;
    } else {
      _tmpImageLargeTablet = cursor.getString(_cursorIndexOfImageLargeTablet);
    }
    final String _tmpImageMediumTablet;
    if (_cursorIndexOfImageMediumTablet == -1 || cursor.isNull(_cursorIndexOfImageMediumTablet)) {
      _tmpImageMediumTablet = null;
    } else {
      _tmpImageMediumTablet = cursor.getString(_cursorIndexOfImageMediumTablet);
    }
    final String _tmpImageSmallTablet;
    if (_cursorIndexOfImageSmallTablet == -1 || cursor.isNull(_cursorIndexOfImageSmallTablet)) {
      _tmpImageSmallTablet = null;
    } else {
      _tmpImageSmallTablet = cursor.getString(_cursorIndexOfImageSmallTablet);
    }
    final String _tmpImageSmallPhone;
    if (_cursorIndexOfImageSmallPhone == -1 || cursor.isNull(_cursorIndexOfImageSmallPhone)) {
      _tmpImageSmallPhone = null;
    } else {
      _tmpImageSmallPhone = cursor.getString(_cursorIndexOfImageSmallPhone);
    }
    final String _tmpImageLargePhone;
    if (_cursorIndexOfImageLargePhone == -1 || cursor.isNull(_cursorIndexOfImageLargePhone)) {
      _tmpImageLargePhone = null;
    } else {
      _tmpImageLargePhone = cursor.getString(_cursorIndexOfImageLargePhone);
    }
    final String _tmpCountry;
    if (_cursorIndexOfCountry == -1 || cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    }
    final DateTime _tmpUpdatedAt;
    // When the column is absent, the converter is skipped and updatedAt is null; when it is
    // present but NULL, fromTimestamp receives null and decides the value.
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      final Long _tmp;
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmp = null;
      } else {
        _tmp = cursor.getLong(_cursorIndexOfUpdatedAt);
      }
      _tmpUpdatedAt = __dateTimeConverter.fromTimestamp(_tmp);
    }
    return new DBSoccerTeam(_tmpId,_tmpName,_tmpNickname,_tmpShortname,_tmpShowId,_tmpFanCount,_tmpImageMediumPhone,_tmpImageLargeTablet,_tmpImageMediumTablet,_tmpImageSmallTablet,_tmpImageSmallPhone,_tmpImageLargePhone,_tmpCountry,_tmpUpdatedAt);
  }
}
