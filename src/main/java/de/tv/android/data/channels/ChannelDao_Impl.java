/*
 * Maps channel objects to and from the epg_channels table through Room and exposes the operations
 * as coroutine calls and reactive Flows. Writes go through one insertion adapter that binds each
 * object's 26 fields to a fixed column list; reads turn cursor rows back into channel objects
 * field by field. Booleans are stored as 1 or 0, and string lists go through the shared list
 * converter in both directions. Every write runs inside a database transaction. The two query
 * methods return Flows that are tied to the epg_channels table, so they run again when that table
 * changes.
 */
package de.tv.android.data.channels;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.tv.android.data.database.AppDatabase;
import de.tv.android.data.database.StringListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Every method here goes through the same database handle, and the two write statements are built
 * once in the constructor and reused on every call.
 */
public final class ChannelDao_Impl implements ChannelDao {
  /**
   * Each transaction, query and Flow in this class is opened on this handle, so all of them share
   * its transaction state.
   */
  public final RoomDatabase __db;

  /**
   * Built once so the insert statement and its binding logic are not rebuilt for each insert call.
   */
  public final EntityInsertionAdapter<DBChannel> __insertionAdapterOfDBChannel;

  /**
   * Shared instance used both when binding list fields and when rebuilding them from a cursor, so
   * the stored text format is the same in both directions.
   */
  public final StringListConverter __stringListConverter = StringListConverter.INSTANCE;

  /**
   * Holds the compiled DELETE statement so repeated clear calls reuse one statement instead of
   * compiling it again each time.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Builds both reusable statements before any method can run, so every DAO method can assume they
   * exist.
   */
  public ChannelDao_Impl(@NonNull final AppDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs the insert SQL with the binder below, and the adapter runs that
    // binder once for each object it writes.
    this.__insertionAdapterOfDBChannel = new EntityInsertionAdapter<DBChannel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The 26 placeholders follow the column list in order, and each bind index below must
        // point at the matching column. For example, index 21 is livetv and index 22 is
        // channelNumber. Adding or reordering a column means changing this list and the bind
        // indexes together. OR REPLACE makes an insert that would break a uniqueness constraint
        // replace the existing row instead of failing.
        return "INSERT OR REPLACE INTO `epg_channels` (`id`,`inEpg`,`image`,`imageMedium`,`imageColored`,`imageColoredMedium`,`imageColoredLight`,`imageLarge`,`imageXlarge`,`hashtags`,`facebookFanId`,`facebookFanUrl`,`facebookId`,`facebookUrl`,`name`,`slug`,`twitterAccount`,`homepage`,`zattooId`,`zattooUrl`,`livetv`,`channelNumber`,`liveProStreamTypes`,`liveStreamTypes`,`isDefaultApps`,`liveHasDrm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one object's fields to positions 1 to 26. A null String is bound as SQL NULL because
      // bindString does not accept null.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBChannel value) {
        // A null id is stored as SQL NULL, not as an empty string.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The read path treats any
        // nonzero value as true.
        final int _tmp;
        _tmp = value.inEpg ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (value.image == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.image);
        }
        if (value.imageMedium == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.imageMedium);
        }
        if (value.imageColored == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.imageColored);
        }
        if (value.imageColoredMedium == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.imageColoredMedium);
        }
        if (value.imageColoredLight == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.imageColoredLight);
        }
        if (value.imageLarge == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.imageLarge);
        }
        if (value.imageXlarge == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.imageXlarge);
        }
        // List fields are bound as the converter's string form. If serialize returns null, the
        // column gets SQL NULL, so the stored value depends on how the converter treats null or
        // empty lists.
        final String _tmp_1;
        _tmp_1 = __stringListConverter.serialize(value.hashtags);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        if (value.facebookFanId == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.facebookFanId);
        }
        if (value.facebookFanUrl == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.facebookFanUrl);
        }
        if (value.facebookId == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.facebookId);
        }
        if (value.facebookUrl == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.facebookUrl);
        }
        if (value.name == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.name);
        }
        if (value.slug == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.slug);
        }
        if (value.twitterAccount == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.twitterAccount);
        }
        if (value.homepage == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.homepage);
        }
        if (value.zattooId == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, value.zattooId);
        }
        if (value.zattooUrl == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.zattooUrl);
        }
        // Stored as 1 or 0, the same way as the other booleans.
        final int _tmp_2;
        _tmp_2 = value.livetv ? 1 : 0;
        statement.bindLong(21, _tmp_2);
        // A primitive int, so it is bound directly with no null check.
        statement.bindLong(22, value.channelNumber);
        // The two stream-type lists and the default-apps list below are stored through the same
        // converter as the hashtags, so all four list columns share one text format.
        final String _tmp_3;
        _tmp_3 = __stringListConverter.serialize(value.liveProStreamTypes);
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __stringListConverter.serialize(value.liveStreamTypes);
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __stringListConverter.serialize(value.isDefaultApps);
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        // The last boolean takes position 26, which closes the column list in the insert SQL.
        final int _tmp_6;
        _tmp_6 = value.liveHasDrm ? 1 : 0;
        statement.bindLong(26, _tmp_6);
      }
    };
    // Shared statement for clearing the table. Only one caller can hold it at a time, between
    // acquire and release.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM epg_channels";
        return _query;
      }
    };
  }

  /**
   * Writes the whole array in one transaction. If any row fails, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written, so the table never keeps only
   * part of the array. An empty array still opens a transaction and commits it with no rows
   * changed.
   */
  @Override
  public Object insert(final DBChannel[] value,
      final Continuation<? super Unit> $completion) {
    // The true flag tells Room the callable needs a transaction, so it runs on Room's transaction
    // dispatcher and the caller suspends until it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The transaction must begin before the adapter writes. Without it, each row would commit
        // on its own and a failure would leave earlier rows in place.
        __db.beginTransaction();
        try {
          // Binds and runs the insert statement once for each element, in array order. A later
          // element with the same key replaces an earlier one because of OR REPLACE.
          __insertionAdapterOfDBChannel.insert(value);
          // Only reached if every insert succeeded. This mark is what makes endTransaction commit
          // instead of roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, on success or on an exception, so the database is never
          // left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes all channel rows in one transaction and suspends the caller until the delete has
   * finished.
   */
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released only after it ends,
        // so the outer finally hands it back even if beginning, running or ending the transaction
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          // The nested try makes sure endTransaction runs before the statement is released.
          __db.beginTransaction();
          try {
            // The number of deleted rows that this returns is ignored. Callers only get Unit.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement so the next clear call can acquire it. Without this
          // release the statement would stay marked as in use.
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Delegates to the interface's default body and runs it inside withTransaction. Any reads and
   * writes that body makes through this DAO then commit or roll back together, and other
   * connections do not see the steps in between.
   */
  @Override
  public Object replaceAll(final DBChannel[] channels,
      final Continuation<? super Unit> $completion) {
    // This lambda is the suspending block that withTransaction runs. Passing this instance keeps
    // the default body working through the same DAO and the same transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return ChannelDao.DefaultImpls.replaceAll(ChannelDao_Impl.this, channels, __cont);
    }, $completion);
  }

  /**
   * Returns a Flow that queries the whole table when it is collected and again each time Room
   * reports a change to epg_channels. Each emission is a new list of channel objects.
   */
  @Override
  public Flow<List<DBChannel>> getAll() {
    final String _sql = "SELECT * FROM epg_channels";
    // The query is acquired once here and reused for every re-run of the Flow, and it has no
    // arguments to bind. It is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array is the invalidation trigger. A write to epg_channels through this
    // database makes the Flow run the callable again. The false flag means the read is not wrapped
    // in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_channels"}, new Callable<List<DBChannel>>() {
      @Override
      @NonNull
      public List<DBChannel> call() throws Exception {
        // Each run opens a new cursor over the current table contents. The finally block always
        // closes it, even if building an object throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if the table lacks a column, so a schema without one of
          // these 26 columns fails here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "inEpg");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageColored = CursorUtil.getColumnIndexOrThrow(_cursor, "imageColored");
          final int _cursorIndexOfImageColoredMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageColoredMedium");
          final int _cursorIndexOfImageColoredLight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageColoredLight");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfImageXlarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageXlarge");
          final int _cursorIndexOfHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashtags");
          final int _cursorIndexOfFacebookFanId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookFanId");
          final int _cursorIndexOfFacebookFanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookFanUrl");
          final int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookId");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
          final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
          final int _cursorIndexOfZattooId = CursorUtil.getColumnIndexOrThrow(_cursor, "zattooId");
          final int _cursorIndexOfZattooUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zattooUrl");
          final int _cursorIndexOfLivetv = CursorUtil.getColumnIndexOrThrow(_cursor, "livetv");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfLiveProStreamTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "liveProStreamTypes");
          final int _cursorIndexOfLiveStreamTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStreamTypes");
          final int _cursorIndexOfIsDefaultApps = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultApps");
          final int _cursorIndexOfLiveHasDrm = CursorUtil.getColumnIndexOrThrow(_cursor, "liveHasDrm");
          // Pre-sized to the cursor's row count. An empty table gives an empty list, never null.
          final List<DBChannel> _result = new ArrayList<DBChannel>(_cursor.getCount());
          // Builds one object per row, in cursor order. The query has no ORDER BY, so that order
          // is whatever SQLite returns.
          while (_cursor.moveToNext()) {
            final DBChannel _item;
            final String _tmpId;
            // Each String field is checked with isNull first, so a stored NULL becomes a Java null
            // and is not passed through getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // Reverses the 1 or 0 encoding. Any nonzero value, such as 2, reads as true.
            final boolean _tmpInEpg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInEpg);
            _tmpInEpg = _tmp != 0;
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            final String _tmpImageColored;
            if (_cursor.isNull(_cursorIndexOfImageColored)) {
              _tmpImageColored = null;
            } else {
              _tmpImageColored = _cursor.getString(_cursorIndexOfImageColored);
            }
            final String _tmpImageColoredMedium;
            if (_cursor.isNull(_cursorIndexOfImageColoredMedium)) {
              _tmpImageColoredMedium = null;
            } else {
              _tmpImageColoredMedium = _cursor.getString(_cursorIndexOfImageColoredMedium);
            }
            final String _tmpImageColoredLight;
            if (_cursor.isNull(_cursorIndexOfImageColoredLight)) {
              _tmpImageColoredLight = null;
            } else {
              _tmpImageColoredLight = _cursor.getString(_cursorIndexOfImageColoredLight);
            }
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            final String _tmpImageXlarge;
            if (_cursor.isNull(_cursorIndexOfImageXlarge)) {
              _tmpImageXlarge = null;
            } else {
              _tmpImageXlarge = _cursor.getString(_cursorIndexOfImageXlarge);
            }
            // The raw column text is read first, or null for SQL NULL, and then handed to the
            // converter.
            final List<String> _tmpHashtags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHashtags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHashtags);
            }
            // Whatever deserialize returns for the text, including for null, becomes the object's
            // list as it stands.
            _tmpHashtags = __stringListConverter.deserialize(_tmp_1);
            final String _tmpFacebookFanId;
            if (_cursor.isNull(_cursorIndexOfFacebookFanId)) {
              _tmpFacebookFanId = null;
            } else {
              _tmpFacebookFanId = _cursor.getString(_cursorIndexOfFacebookFanId);
            }
            final String _tmpFacebookFanUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookFanUrl)) {
              _tmpFacebookFanUrl = null;
            } else {
              _tmpFacebookFanUrl = _cursor.getString(_cursorIndexOfFacebookFanUrl);
            }
            final String _tmpFacebookId;
            if (_cursor.isNull(_cursorIndexOfFacebookId)) {
              _tmpFacebookId = null;
            } else {
              _tmpFacebookId = _cursor.getString(_cursorIndexOfFacebookId);
            }
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTwitterAccount;
            if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            final String _tmpHomepage;
            if (_cursor.isNull(_cursorIndexOfHomepage)) {
              _tmpHomepage = null;
            } else {
              _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
            }
            final String _tmpZattooId;
            if (_cursor.isNull(_cursorIndexOfZattooId)) {
              _tmpZattooId = null;
            } else {
              _tmpZattooId = _cursor.getString(_cursorIndexOfZattooId);
            }
            final String _tmpZattooUrl;
            if (_cursor.isNull(_cursorIndexOfZattooUrl)) {
              _tmpZattooUrl = null;
            } else {
              _tmpZattooUrl = _cursor.getString(_cursorIndexOfZattooUrl);
            }
            // Decoded the same way as the other boolean columns, where nonzero means true.
            final boolean _tmpLivetv;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLivetv);
            _tmpLivetv = _tmp_2 != 0;
            // Read straight as an int, with no isNull check.
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final List<String> _tmpLiveProStreamTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLiveProStreamTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLiveProStreamTypes);
            }
            _tmpLiveProStreamTypes = __stringListConverter.deserialize(_tmp_3);
            final List<String> _tmpLiveStreamTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLiveStreamTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLiveStreamTypes);
            }
            _tmpLiveStreamTypes = __stringListConverter.deserialize(_tmp_4);
            final List<String> _tmpIsDefaultApps;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDefaultApps)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIsDefaultApps);
            }
            _tmpIsDefaultApps = __stringListConverter.deserialize(_tmp_5);
            final boolean _tmpLiveHasDrm;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLiveHasDrm);
            _tmpLiveHasDrm = _tmp_6 != 0;
            // The constructor arguments follow the same 26-field order as the insert binder, so a
            // field added to the class must be added here, in the binder, in the column list and
            // in the index lookups.
            _item = new DBChannel(_tmpId,_tmpInEpg,_tmpImage,_tmpImageMedium,_tmpImageColored,_tmpImageColoredMedium,_tmpImageColoredLight,_tmpImageLarge,_tmpImageXlarge,_tmpHashtags,_tmpFacebookFanId,_tmpFacebookFanUrl,_tmpFacebookId,_tmpFacebookUrl,_tmpName,_tmpSlug,_tmpTwitterAccount,_tmpHomepage,_tmpZattooId,_tmpZattooUrl,_tmpLivetv,_tmpChannelNumber,_tmpLiveProStreamTypes,_tmpLiveStreamTypes,_tmpIsDefaultApps,_tmpLiveHasDrm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor on every run frees its window and lets the shared query be run
          // again on the next invalidation.
          _cursor.close();
        }
      }

      // The query object lives as long as this callable, because the Flow can run it again at any
      // time. It goes back to Room's pool only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a Flow of the single row whose id matches. It emits null while no row matches and
   * emits again whenever epg_channels changes.
   */
  @Override
  public Flow<DBChannel> getSingle(final String id) {
    // One placeholder for the id. Binding the value keeps the id text out of the SQL string.
    final String _sql = "SELECT * FROM epg_channels WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound once when the Flow is created, so every re-run looks up the same id.
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, id = NULL is never true, so this Flow then matches no
    // row and emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Watches the whole epg_channels table, so a change to any row, not only the requested one,
    // makes the query run and emit again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"epg_channels"}, new Callable<DBChannel>() {
      @Override
      public DBChannel call() throws Exception {
        // Each emission gets a new cursor from the same bound query, and the finally block closes
        // it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfInEpg = CursorUtil.getColumnIndexOrThrow(_cursor, "inEpg");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfImageMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMedium");
          final int _cursorIndexOfImageColored = CursorUtil.getColumnIndexOrThrow(_cursor, "imageColored");
          final int _cursorIndexOfImageColoredMedium = CursorUtil.getColumnIndexOrThrow(_cursor, "imageColoredMedium");
          final int _cursorIndexOfImageColoredLight = CursorUtil.getColumnIndexOrThrow(_cursor, "imageColoredLight");
          final int _cursorIndexOfImageLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLarge");
          final int _cursorIndexOfImageXlarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageXlarge");
          final int _cursorIndexOfHashtags = CursorUtil.getColumnIndexOrThrow(_cursor, "hashtags");
          final int _cursorIndexOfFacebookFanId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookFanId");
          final int _cursorIndexOfFacebookFanUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookFanUrl");
          final int _cursorIndexOfFacebookId = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookId");
          final int _cursorIndexOfFacebookUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "facebookUrl");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTwitterAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "twitterAccount");
          final int _cursorIndexOfHomepage = CursorUtil.getColumnIndexOrThrow(_cursor, "homepage");
          final int _cursorIndexOfZattooId = CursorUtil.getColumnIndexOrThrow(_cursor, "zattooId");
          final int _cursorIndexOfZattooUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "zattooUrl");
          final int _cursorIndexOfLivetv = CursorUtil.getColumnIndexOrThrow(_cursor, "livetv");
          final int _cursorIndexOfChannelNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "channelNumber");
          final int _cursorIndexOfLiveProStreamTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "liveProStreamTypes");
          final int _cursorIndexOfLiveStreamTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "liveStreamTypes");
          final int _cursorIndexOfIsDefaultApps = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultApps");
          final int _cursorIndexOfLiveHasDrm = CursorUtil.getColumnIndexOrThrow(_cursor, "liveHasDrm");
          // The result is left unassigned until the branch below, so it is either a fully built
          // object or null.
          final DBChannel _result;
          // Only the first row is read. If more than one row had this id, the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpInEpg;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInEpg);
            _tmpInEpg = _tmp != 0;
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpImageMedium;
            if (_cursor.isNull(_cursorIndexOfImageMedium)) {
              _tmpImageMedium = null;
            } else {
              _tmpImageMedium = _cursor.getString(_cursorIndexOfImageMedium);
            }
            final String _tmpImageColored;
            if (_cursor.isNull(_cursorIndexOfImageColored)) {
              _tmpImageColored = null;
            } else {
              _tmpImageColored = _cursor.getString(_cursorIndexOfImageColored);
            }
            final String _tmpImageColoredMedium;
            if (_cursor.isNull(_cursorIndexOfImageColoredMedium)) {
              _tmpImageColoredMedium = null;
            } else {
              _tmpImageColoredMedium = _cursor.getString(_cursorIndexOfImageColoredMedium);
            }
            final String _tmpImageColoredLight;
            if (_cursor.isNull(_cursorIndexOfImageColoredLight)) {
              _tmpImageColoredLight = null;
            } else {
              _tmpImageColoredLight = _cursor.getString(_cursorIndexOfImageColoredLight);
            }
            final String _tmpImageLarge;
            if (_cursor.isNull(_cursorIndexOfImageLarge)) {
              _tmpImageLarge = null;
            } else {
              _tmpImageLarge = _cursor.getString(_cursorIndexOfImageLarge);
            }
            final String _tmpImageXlarge;
            if (_cursor.isNull(_cursorIndexOfImageXlarge)) {
              _tmpImageXlarge = null;
            } else {
              _tmpImageXlarge = _cursor.getString(_cursorIndexOfImageXlarge);
            }
            final List<String> _tmpHashtags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHashtags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfHashtags);
            }
            _tmpHashtags = __stringListConverter.deserialize(_tmp_1);
            final String _tmpFacebookFanId;
            if (_cursor.isNull(_cursorIndexOfFacebookFanId)) {
              _tmpFacebookFanId = null;
            } else {
              _tmpFacebookFanId = _cursor.getString(_cursorIndexOfFacebookFanId);
            }
            final String _tmpFacebookFanUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookFanUrl)) {
              _tmpFacebookFanUrl = null;
            } else {
              _tmpFacebookFanUrl = _cursor.getString(_cursorIndexOfFacebookFanUrl);
            }
            final String _tmpFacebookId;
            if (_cursor.isNull(_cursorIndexOfFacebookId)) {
              _tmpFacebookId = null;
            } else {
              _tmpFacebookId = _cursor.getString(_cursorIndexOfFacebookId);
            }
            final String _tmpFacebookUrl;
            if (_cursor.isNull(_cursorIndexOfFacebookUrl)) {
              _tmpFacebookUrl = null;
            } else {
              _tmpFacebookUrl = _cursor.getString(_cursorIndexOfFacebookUrl);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpTwitterAccount;
            if (_cursor.isNull(_cursorIndexOfTwitterAccount)) {
              _tmpTwitterAccount = null;
            } else {
              _tmpTwitterAccount = _cursor.getString(_cursorIndexOfTwitterAccount);
            }
            final String _tmpHomepage;
            if (_cursor.isNull(_cursorIndexOfHomepage)) {
              _tmpHomepage = null;
            } else {
              _tmpHomepage = _cursor.getString(_cursorIndexOfHomepage);
            }
            final String _tmpZattooId;
            if (_cursor.isNull(_cursorIndexOfZattooId)) {
              _tmpZattooId = null;
            } else {
              _tmpZattooId = _cursor.getString(_cursorIndexOfZattooId);
            }
            final String _tmpZattooUrl;
            if (_cursor.isNull(_cursorIndexOfZattooUrl)) {
              _tmpZattooUrl = null;
            } else {
              _tmpZattooUrl = _cursor.getString(_cursorIndexOfZattooUrl);
            }
            final boolean _tmpLivetv;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLivetv);
            _tmpLivetv = _tmp_2 != 0;
            final int _tmpChannelNumber;
            _tmpChannelNumber = _cursor.getInt(_cursorIndexOfChannelNumber);
            final List<String> _tmpLiveProStreamTypes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLiveProStreamTypes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLiveProStreamTypes);
            }
            _tmpLiveProStreamTypes = __stringListConverter.deserialize(_tmp_3);
            final List<String> _tmpLiveStreamTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLiveStreamTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLiveStreamTypes);
            }
            _tmpLiveStreamTypes = __stringListConverter.deserialize(_tmp_4);
            final List<String> _tmpIsDefaultApps;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsDefaultApps)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIsDefaultApps);
            }
            _tmpIsDefaultApps = __stringListConverter.deserialize(_tmp_5);
            final boolean _tmpLiveHasDrm;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfLiveHasDrm);
            _tmpLiveHasDrm = _tmp_6 != 0;
            // Built with the same argument order as in getAll. Both read paths have to be kept in
            // step with the insert binder.
            _result = new DBChannel(_tmpId,_tmpInEpg,_tmpImage,_tmpImageMedium,_tmpImageColored,_tmpImageColoredMedium,_tmpImageColoredLight,_tmpImageLarge,_tmpImageXlarge,_tmpHashtags,_tmpFacebookFanId,_tmpFacebookFanUrl,_tmpFacebookId,_tmpFacebookUrl,_tmpName,_tmpSlug,_tmpTwitterAccount,_tmpHomepage,_tmpZattooId,_tmpZattooUrl,_tmpLivetv,_tmpChannelNumber,_tmpLiveProStreamTypes,_tmpLiveStreamTypes,_tmpIsDefaultApps,_tmpLiveHasDrm);
          } else {
            // No matching row gives null instead of an exception, so collectors must handle a
            // missing channel.
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every run, whether a row was found, no row was found or decoding threw.
          _cursor.close();
        }
      }

      // As in getAll, the query with the bound id is released only when the callable is finalized,
      // because the Flow reuses it on every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
