/*
 * In-memory layer over the API game link store, created with 12 and the API store as its source.
 */
package de.cyreno.android.common.soccer.data.links;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerGameLink;
import de.cyreno.android.common.data.segmented.MemorySegmentedDataStore;

public final class MemoryGameLinkStore extends MemorySegmentedDataStore<SoccerGameLink, GameLinkSegment, GameLinkItemInfo> {

    public MemoryGameLinkStore(@NonNull final ApiGameLinkStore source) {
        super(12, source);
    }



}
