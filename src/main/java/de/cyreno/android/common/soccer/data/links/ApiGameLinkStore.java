/*
 * Game link source layered over an empty segmented store; it answers a segment request by asking
 * the API for that month's links.
 */
package de.cyreno.android.common.soccer.data.links;

import androidx.annotation.NonNull;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.SoccerGameLink;
import de.cyreno.android.common.data.segmented.EmptySegmentedDataStore;
import de.cyreno.android.common.data.segmented.SegmentedDataStoreDecorator;

import java.util.Collection;

import java8.util.concurrent.CompletableFuture;

public final class ApiGameLinkStore extends SegmentedDataStoreDecorator<SoccerGameLink, GameLinkSegment, GameLinkItemInfo> {
    public final CyrenoApi api;

    public ApiGameLinkStore(@NonNull final EmptySegmentedDataStore<SoccerGameLink, GameLinkSegment, GameLinkItemInfo> source, CyrenoApi api) {
        super(source);
        this.api = api;
    }


    @NonNull
    @Override
    public CompletableFuture<? extends Collection<SoccerGameLink>> getData(@NonNull GameLinkSegment gameLinkSegment, @NonNull GameLinkItemInfo gameLinkItemInfo) {
        // The request is keyed by the segment's month string alone, the same YYYY-MM text
        // GameLinkItemInfo derives from a link's date, so returned links land in the segment they
        // were fetched for.
        return api.getGameLinks(gameLinkSegment.month);
    }
}
