/*
 * Serves one broadcast schedule segment, or one broadcast, by fetching it from CyrenoApi. It
 * decorates an empty segmented store and replaces only these two lookups with API calls. A segment
 * id is split back into channel id and day, which reverses the format that BroadcastSegmentInfo
 * builds.
 */
package de.cyreno.android.common.epg.data;

import androidx.annotation.NonNull;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.common.data.segmented.EmptySegmentedDataStore;
import de.cyreno.android.common.data.segmented.ItemInfo;
import de.cyreno.android.common.data.segmented.SegmentInfo;
import de.cyreno.android.common.data.segmented.SegmentedDataStoreDecorator;

import java8.util.concurrent.CompletableFuture;

public final class ApiBroadcastSegmentDataStore extends SegmentedDataStoreDecorator {

    @NonNull
    public final CyrenoApi api;

    public ApiBroadcastSegmentDataStore(@NonNull final EmptySegmentedDataStore dataStore, @NonNull final CyrenoApi api) {
        super(dataStore);
        this.api = api;
    }

    @NonNull
    @Override
    public final CompletableFuture getData(@NonNull final SegmentInfo segmentInfo, @NonNull final ItemInfo itemInfo) {
        // segment ids have the form "<channelId>-<day>"
        final String[] split = ((BroadcastSegmentInfo) segmentInfo).getSegmentId().split("-", 2);
        // With a split limit of 2, everything after the first '-' stays in the day part, so
        // "abc-x-y" gives "abc" and "x-y". An id without '-' makes split[1] throw
        // ArrayIndexOutOfBoundsException, and a SegmentInfo that is not a BroadcastSegmentInfo
        // fails the cast.
        final String channelId = split[0];
        final String day = split[1];
        return api.getChannelDayBroadcasts(channelId, day);
    }

    @NonNull
    @Override
    public final CompletableFuture getItem(final String id, final ItemInfo itemInfo) {
        // itemInfo is not used; the broadcast is requested by id alone.
        return api.getBroadcast(id);
    }
}
