/*
 * Room insertion adapter for the epg_broadcasts table. Room prepares createQuery's statement and
 * calls bind to fill its placeholders before each execution. Type converters are reached through
 * the kept dao, and the dao's lazily set persons converter field is assigned while holding a lock
 * on the dao object.
 */
package de.tv.android.data.broadcasts;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import de.tv.android.data.database.AppDatabase;

public final class BroadcastInsertionAdapter extends EntityInsertionAdapter<DBBroadcast> {
  public BroadcastInsertionAdapter(final BroadcastDao_Impl dao, AppDatabase database) {
    super(database);
    // The dao supplies the date-time, string-list and persons converters used in bind.
    this.dao = dao;
  }

  @Override
  @NonNull
  public String createQuery() {
    // INSERT OR REPLACE overwrites any row with the same key rather than failing; the 24
    // placeholders map in order to the listed columns.
    return "INSERT OR REPLACE INTO `epg_broadcasts` (`id`,`endtime`,`starttime`,`season`,`totalEpisodes`,`duration`,`episodeNumber`,`episodeTitle`,`showId`,`channelId`,`title`,`reruntime`,`channelName`,`description`,`images`,`charakter`,`category`,`country`,`year`,`isHero`,`isTipp`,`persons`,`pagingKey`,`showImageLarge`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  // The entity's values are not read: every column is bound to null or zero.
  @Override
  public void bind(@NonNull final SupportSQLiteStatement stmt, final DBBroadcast value) {
    // Placeholder indexes are 1-based and follow the column order in createQuery, so index 1 is id
    // and index 24 is showImageLarge.
    stmt.bindNull(1);
    // The converter is given null, so the bound value comes from its null handling.
    final Long _tmp = dao.__dateTimeConverter.toTimestamp(null);
    // A null timestamp binds SQL NULL; a non-null one is unboxed into bindLong.
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, _tmp);
    }
    final Long _tmp_1 = dao.__dateTimeConverter.toTimestamp(null);
    if (_tmp_1 == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, _tmp_1);
    }
    // Numeric and flag columns get 0 rather than null.
    stmt.bindLong(4, 0);
    stmt.bindLong(5, 0);
    stmt.bindLong(6, 0);
    stmt.bindLong(7, 0);
    stmt.bindNull(8);
    stmt.bindNull(9);
    stmt.bindNull(10);
    stmt.bindNull(11);
    stmt.bindNull(12);
    stmt.bindNull(13);
    stmt.bindNull(14);
    // Index 15 is the images column, and its text comes from the string-list converter.
    final String _tmp_2 = dao.__stringListConverter.serialize(null);
    if (_tmp_2 == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, _tmp_2);
    }
    stmt.bindNull(16);
    stmt.bindNull(17);
    stmt.bindNull(18);
    stmt.bindNull(19);
    stmt.bindLong(20, 0);
    stmt.bindLong(21, 0);
    // Lazily fetches the persons type converter from the database.
    synchronized (dao) {
      // The null check runs inside the lock, so when two threads arrive at once the field is
      // fetched and set only once.
      if (dao.__broadcastPersonsTypeConverter == null) {
        dao.__broadcastPersonsTypeConverter = dao.__db.getTypeConverter(BroadcastPersonsTypeConverter.class);
      }
    }
    stmt.bindNull(22);
    stmt.bindNull(23);
    stmt.bindNull(24);
  }

  public final BroadcastDao_Impl dao;
}
