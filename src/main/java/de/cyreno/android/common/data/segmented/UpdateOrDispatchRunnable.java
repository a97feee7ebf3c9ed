/*
 * One Runnable type with two unrelated jobs chosen by the integer given at construction; the types
 * of the up to three captured objects depend on that choice. Id 0 updates a single stored
 * Broadcast inside its existing segment. Any other id makes an ExoPlayer analytics collector
 * compute a media period event time from a dispatcher's window index and period id, then notify
 * each analytics listener of a downstream format change.
 */
package de.cyreno.android.common.data.segmented;

import android.util.Log;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.epg.data.db.DBBroadcast;
import de.cyreno.android.common.epg.data.db.DBBroadcastSegment;

import java.sql.SQLException;

public final class UpdateOrDispatchRunnable implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public UpdateOrDispatchRunnable(int i, Object first, Object second, Object third) {
        this.$r8$classId = i;
        this.f$0 = first;
        this.f$1 = second;
        this.f$2 = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.$r8$classId;
        Object third = this.f$2;
        Object second = this.f$1;
        Object first = this.f$0;
        switch (i) {
            case 0:
                DBSegmentedDataStore dBSegmentedDataStore = (DBSegmentedDataStore) first;
                ItemInfo itemInfo = (ItemInfo) second;
                try {
                    // The segment id is derived from the item itself; if no segment record exists,
                    // the item is not written, so this branch never creates segments.
                    DBSegmentModel dBSegmentModel = (DBSegmentModel) dBSegmentedDataStore.segmentDao.queryForId(itemInfo.getSegmentId(third));
                    if (dBSegmentModel != null) {
                        Log.v("DBSegmentedDataStore", "updateData: updating segment data " + dBSegmentModel.getSegmentId() + ", " + itemInfo.getItemId(third));
                        dBSegmentedDataStore.dataDao.createOrUpdate(new DBBroadcast((Broadcast) third, (DBBroadcastSegment) dBSegmentModel));
                    }
                } catch (SQLException unused) {
                }
                break;
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) first;
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) ((MediaSourceEventListener) second);
                analyticsCollector.generateMediaPeriodEventTime(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId);
                // Listeners are notified one after another in the iteration order of the
                // collector's listeners collection.
                for (AnalyticsListener listener : analyticsCollector.listeners) {
                    listener.onDownstreamFormatChanged();
                }
                break;
        }
    }
}
