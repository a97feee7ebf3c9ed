/*
 * Takes a Collection of data for a fixed segment, pairs the two in a PendingSaveData and hands it
 * to the store's save debouncer instead of writing immediately. The database write therefore
 * happens only when the debouncer later fires, not during accept.
 */
package de.cyreno.android.common.data.segmented;

import java.util.Collection;

import java8.util.function.Consumer;

public final class PendingSaveConsumer implements Consumer {
    public final DBSegmentedDataStore f$0;
    public final SegmentInfo f$1;

    public PendingSaveConsumer(DBSegmentedDataStore dBSegmentedDataStore, SegmentInfo segmentInfo) {
        this.f$0 = dBSegmentedDataStore;
        this.f$1 = segmentInfo;
    }

    @Override // java8.util.function.Consumer
    public final void accept(Object obj) {
        DBSegmentedDataStore dBSegmentedDataStore = this.f$0;
        SegmentInfo segmentInfo = this.f$1;
        DBSegmentedDataStore.PendingSaveData pendingSaveData = new DBSegmentedDataStore.PendingSaveData(segmentInfo, (Collection) obj);
        dBSegmentedDataStore.saveDataDeBouncer.trigger(pendingSaveData);
    }
}
