/*
 * Stores one segment row, holding a string id and an update timestamp, and exposes both through
 * DBSegmentModel for generic segment code. DBBroadcast rows point at these rows through a foreign
 * key.
 */
package de.cyreno.android.common.epg.data.db;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import de.cyreno.android.common.data.segmented.DBSegmentModel;

@DatabaseTable(tableName = "broadcastSegment")
public class DBBroadcastSegment implements DBSegmentModel {

    @DatabaseField(id = true, index = true)
    public String id;

    @DatabaseField
    public long updatedAt;

    public DBBroadcastSegment() {

    }

    public DBBroadcastSegment(String id, long updatedAt) {
        this.id = id;
        this.updatedAt = updatedAt;
    }

    @Override
    public final @NonNull String getSegmentId() {
        return id;
    }

    @Override
    public final long getUpdatedAt() {
        return updatedAt;
    }

}
