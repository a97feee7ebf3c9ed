package de.cyreno.android.common.data.segmented;

import androidx.annotation.NonNull;

/**
 * Describes one segment of data; the id is never null.
 */
public interface SegmentInfo {
    @NonNull
    String getSegmentId();

    void getSegmentTTL();
}
