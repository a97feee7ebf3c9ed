/*
 * Writes one segment's Broadcast list to the database. It builds a segment record stamped with the
 * current time, creates or updates one DBBroadcast row per broadcast linked to that record, and
 * then creates or updates the record itself. DBSegmentedDataStoreConsumer passes it to the data
 * DAO's callBatchTasks, so one segment's writes run as a batch. The fresh timestamp is what
 * ReadSegmentDataSupplier compares with the TTL, so each save restarts the segment's lifetime.
 */
package de.cyreno.android.common.data.segmented;

import android.util.Log;

import de.cyreno.android.api.Api;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.epg.data.BroadcastSegmentInfo;
import de.cyreno.android.common.epg.data.db.DBBroadcast;
import de.cyreno.android.common.epg.data.db.DBBroadcastSegment;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

public final class SaveSegmentCallable implements Callable {
    public final Collection<Broadcast> data;
    public final SegmentInfo segmentInfo;
    public final DBSegmentedDataStore this$0;

    public SaveSegmentCallable(DBSegmentedDataStore this$0, SegmentInfo segmentInfo, Collection data) {
        this.this$0 = this$0;
        this.data = data;
        this.segmentInfo = segmentInfo;
    }

    @Override
    public final Object call() throws SQLException {
        Log.d("DBSegmentedDataStore", String.format(Locale.ENGLISH, "doSaveData: saving %d models for segment %s",
                this.data.size(), this.segmentInfo.getSegmentId()));
        long millis = DateTime.now(Api.TIME_ZONE).getMillis();
        // The cast requires a BroadcastSegmentInfo; any other SegmentInfo fails with
        // ClassCastException before anything is written.
        BroadcastSegmentInfo broadcastSegmentInfo = (BroadcastSegmentInfo) this.segmentInfo;
        DBBroadcastSegment segment = new DBBroadcastSegment(broadcastSegmentInfo.segmentId, millis);
        for (Broadcast broadcast : this.data) {
            this.this$0.dataDao.createOrUpdate(new DBBroadcast(broadcast, segment));
        }
        Log.v("DBSegmentedDataStore", "doSaveData: saving segment info " + this.segmentInfo.getSegmentId());
        this.this$0.segmentDao.createOrUpdate(segment);
        return null;
    }
}
