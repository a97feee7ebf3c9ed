package de.cyreno.android.common.data.segmented;

import androidx.annotation.NonNull;

/**
 * Stored record of one segment; updatedAt is the time in milliseconds its data was last saved.
 */
public interface DBSegmentModel {
    /**
     * Serves as the row id: segments are looked up with queryForId by this value.
     */
    @NonNull
    String getSegmentId();

    long getUpdatedAt();
}
