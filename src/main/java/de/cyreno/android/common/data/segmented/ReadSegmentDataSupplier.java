/*
 * Loads a segment's cached rows for the data store. It reads the segment record by id and rejects
 * the record if its TTL has passed; otherwise it queries every data row whose broadcastSegment_id
 * matches. Every failure, whether a SQL error or expiry, leaves get as a RuntimeException, so a
 * future built on this supplier completes exceptionally. An expired segment is also scheduled for
 * deletion.
 */
package de.cyreno.android.common.data.segmented;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import de.cyreno.android.api.Api;

import java.sql.SQLException;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Supplier;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;

public final class ReadSegmentDataSupplier implements Supplier {
    public final SegmentInfo segmentInfo;
    public final Dao segmentModelDao;
    public final Dao segmentDataDao;
    public final DBSegmentedDataStore this$0;

    public ReadSegmentDataSupplier(DBSegmentedDataStore this$0, SegmentInfo segmentInfo, Dao segmentModelDao, Dao segmentDataDao) {
        this.this$0 = this$0;
        this.segmentInfo = segmentInfo;
        this.segmentModelDao = segmentModelDao;
        this.segmentDataDao = segmentDataDao;
    }

    @Override
    public final Object get() {
        String segmentId = this.segmentInfo.getSegmentId();
        DBSegmentModel model;
        try {
            model = (DBSegmentModel) this.segmentModelDao.queryForId(segmentId);
        } catch (SQLException e) {
            Log.d("DBSegmentedDataStore", "readSegmentData: error reading segment " + segmentId, e);
            throw new RuntimeException(e);
        }
        // Expiry is strict: with updatedAt 1000 and a TTL of 500 ms, a current time of 1500 still
        // reads the data, while 1501 rejects it.
        ReadableInstant now = DateTime.now(Api.TIME_ZONE);
        // A missing record makes queryForId return null, so this line throws NullPointerException,
        // which is another unchecked failure of get.
        long updatedAt = model.getUpdatedAt();
        // segments expire their TTL after their last update
        if (now.getMillis() > updatedAt + this.segmentInfo.getSegmentTTL()) {
            // Deletion is started on the common pool without waiting, so the read fails at once
            // while the stale rows are removed in the background; without both DAOs nothing is
            // deleted.
            if (this.this$0.dataDao != null && this.this$0.segmentDao != null) {
                CompletableFuture.runAsync(new DeleteSegmentRunnable(this.this$0, this.segmentInfo));
            } else {
                CompletableFuture.completedFuture(null);
            }
            Log.d("DBSegmentedDataStore", "readSegmentData: segment expired" + segmentId);
            throw new RuntimeException("segment model expired");
        }
        try {
            // An empty list here means a live segment that simply has no rows.
            return this.segmentDataDao.queryForEq("broadcastSegment_id", segmentId);
        } catch (SQLException e) {
            Log.d("DBSegmentedDataStore", "readSegmentData: error reading segment data " + segmentId, e);
            throw new RuntimeException(e);
        }
    }
}
