package de.cyreno.android.common.data.segmented;

import androidx.annotation.NonNull;

/**
 * Tells a store how to address an item: its own id and the id of the segment it belongs to.
 */
public interface ItemInfo<T> {
    @NonNull
    String getItemId(T item);

    /**
     * This must equal the id the segment was stored under, or updates to the item miss the
     * segment.
     */
    @NonNull
    String getSegmentId(T item);
}
