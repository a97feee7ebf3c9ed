/*
 * Runs DeleteSegmentCallable in one ORMLite transaction on the data DAO's connection source, so
 * the data rows and the segment record are removed together or not at all. ReadSegmentDataSupplier
 * starts it asynchronously once a segment has expired, and run never throws.
 */
package de.cyreno.android.common.data.segmented;

import com.j256.ormlite.misc.TransactionManager;

public final class DeleteSegmentRunnable implements Runnable {
    public final SegmentInfo segmentInfo;
    public final DBSegmentedDataStore this$0;

    public DeleteSegmentRunnable(DBSegmentedDataStore this$0, SegmentInfo segmentInfo) {
        this.this$0 = this$0;
        this.segmentInfo = segmentInfo;
    }

    @Override
    public final void run() {
        try {
            TransactionManager.callInTransaction(this.this$0.dataDao.getConnectionSource(),
                    new DeleteSegmentCallable(this.this$0, this.segmentInfo));
        } catch (Exception e) {
            // deletion failures are ignored
        }
    }
}
