/*
 * Opens the EPG cache database in the app's cache directory through ORMLite, reading the table
 * configuration from an asset file. A static block registers custom persisters for DateTime and
 * String[] before any helper exists, so table setup can map those field types. onCreate builds the
 * broadcast and segment tables. onUpgrade drops both tables and recreates them, so every schema
 * version change discards the cached data.
 */
package de.cyreno.android.common.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.field.DataPersisterManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import de.cyreno.android.common.epg.data.db.DBBroadcast;
import de.cyreno.android.common.epg.data.db.DBBroadcastSegment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
    static {
        // Register the custom persisters
        DataPersisterManager.registerDataPersisters(
            new DateTimePersister(),
            new StringArrayPersister()
        );
    }


    public DatabaseHelper(Context context) throws IOException {
        // 46 is the schema version; raising it makes the next open run onUpgrade.
        super(context, new File(context.getCacheDir(), "epg.db").getAbsolutePath(), null, 46, openConfigStream(context));
    }

    private static InputStream openConfigStream(final Context context) {
        try {
            // A missing or unreadable config asset is rethrown unchecked, which fails
            // construction.
            return context.getAssets().open("ormlite_config.txt");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate(final SQLiteDatabase database, final ConnectionSource connectionSource) {
        try {
            // SQLException is checked and the override cannot declare it, so it is wrapped
            // unchecked.
            TableUtils.createTable(connectionSource, DBBroadcast.class);
            TableUtils.createTable(connectionSource, DBBroadcastSegment.class);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase database, final ConnectionSource connectionSource, final int oldVersion, final int newVersion) {
        try {
            // The true flag makes dropTable ignore errors, so a table that does not exist yet does
            // not stop the rebuild.
            TableUtils.dropTable(connectionSource, DBBroadcast.class, true);
            TableUtils.dropTable(connectionSource, DBBroadcastSegment.class, true);
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }

        onCreate(database, connectionSource);
    }

}
