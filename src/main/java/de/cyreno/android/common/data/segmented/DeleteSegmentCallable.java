/*
 * Removes one segment from the store: first every data row whose broadcastSegment_id equals the
 * segment id, then the segment record itself by id. Rows go before their segment, and
 * DeleteSegmentRunnable runs this inside a transaction so both deletes apply together.
 */
package de.cyreno.android.common.data.segmented;

import android.util.Log;

import com.j256.ormlite.stmt.DeleteBuilder;

import java.sql.SQLException;
import java.util.concurrent.Callable;

public final class DeleteSegmentCallable implements Callable {
    public final SegmentInfo segmentInfo;
    public final DBSegmentedDataStore this$0;

    public DeleteSegmentCallable(DBSegmentedDataStore this$0, SegmentInfo segmentInfo) {
        this.this$0 = this$0;
        this.segmentInfo = segmentInfo;
    }

    @Override
    public final Object call() throws SQLException {
        Log.v("DBSegmentedDataStore", "deleteSegment: deleting segment " + this.segmentInfo.getSegmentId());
        DeleteBuilder builder = this.this$0.dataDao.deleteBuilder();
        builder.where().eq("broadcastSegment_id", this.segmentInfo.getSegmentId());
        builder.delete();
        this.this$0.segmentDao.deleteById(this.segmentInfo.getSegmentId());
        return null;
    }
}
