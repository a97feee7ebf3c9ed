package de.cyreno.android.common.data.segmented;

import androidx.annotation.NonNull;

/**
 * Describes one segment of data; the id is never null. The TTL is how long, in milliseconds, a
 * stored segment stays valid.
 */
public interface SegmentInfo {
    @NonNull
    String getSegmentId();

    long getSegmentTTL();
}
