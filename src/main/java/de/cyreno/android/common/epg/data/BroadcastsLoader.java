/*
 * Loads TV broadcasts through a chain of segmented data stores. The constructor nests an empty
 * source inside an API-backed store, that inside a database store, and that inside an in-memory
 * store, and every read goes through the outermost one. getBroadcasts splits a time range into day
 * segments in the API time zone and fetches them in parallel for one channel. It then flattens the
 * results, drops nulls, keeps broadcasts that overlap the range and returns them sorted. One
 * instance per application context is reached through the singleton holder.
 */
package de.cyreno.android.common.epg.data;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.Api;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.tv.api.CFApi;
import de.cyreno.android.common.data.segmented.EmptySegmentedDataStore;
import de.cyreno.android.common.data.segmented.MemorySegmentedDataStore;
import de.cyreno.android.common.helper.Futures;
import de.tv.android.util.AppContextSingleton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import java8.util.Objects;
import java8.util.concurrent.CompletableFuture;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Interval;
import org.joda.time.LocalDate;

public final class BroadcastsLoader {
    /**
     * getInstance delegates to this holder, which gets the Context constructor as its factory.
     */
    public static final AppContextSingleton<BroadcastsLoader> singleton = new AppContextSingleton<>(BroadcastsLoader::new);

    /**
     * The same info object goes with every store request, for single items and for segments.
     */
    public final BroadcastItemInfo info;
    public final MemorySegmentedDataStore<Broadcast, BroadcastSegmentInfo, BroadcastItemInfo> dataStore;

    public static BroadcastsLoader getInstance(Context context) {
        return singleton.getInstance(context);
    }

    public BroadcastsLoader(Context context) {
        final CFApi api = CFApi.Companion.getInstance(context);

        info = new BroadcastItemInfo();
        EmptySegmentedDataStore<Broadcast, BroadcastSegmentInfo, BroadcastItemInfo> source = new EmptySegmentedDataStore<>();

        ApiBroadcastSegmentDataStore internetDataStore = new ApiBroadcastSegmentDataStore(source, api.api.service);
        DBBroadcastSegmentDataStore dbDataStore = new DBBroadcastSegmentDataStore(internetDataStore, context);
        this.dataStore = new MemorySegmentedDataStore<>(150, dbDataStore);
    }

    public @NonNull CompletableFuture<Broadcast> getSingleBroadcast(String id) {
        // Single lookups by id go through the same store chain as segment reads.
        return dataStore.getItem(id, info);
    }

    public @NonNull CompletableFuture<Set<Broadcast>> getBroadcasts(Channel channel, Interval interval) {
        final CompletableFuture<Set<Broadcast>> future;
        // Both ends are moved to the API time zone before taking the date, so day boundaries
        // follow that zone and not the device's.
        LocalDate start = interval.getStart().withZone(Api.TIME_ZONE).toLocalDate();
        LocalDate end = interval.getEnd().withZone(Api.TIME_ZONE).toLocalDate();
        Days days = Days.daysBetween(start, end);

        // Add one so that both the first and the last day get a segment. From 22:00 one day to
        // 01:00 the next, daysBetween is 1, so there are two segments; a range within one day
        // gives one. An end exactly at midnight still adds that day's segment.
        int daysCount = days.getDays() + 1;

        // one segment per day, starting at midnight in the API time zone
        ArrayList<DateTime> dates = new ArrayList<>();

        DateTime startTime = interval.getStart().withZone(Api.TIME_ZONE);
        // withTimeAtStartOfDay gives the first valid instant of the day, even when a clock change
        // skips midnight.
        startTime = startTime.withTimeAtStartOfDay();
        for (int i = 0; i < daysCount; i++) {
            dates.add(startTime);
            startTime = startTime.plusDays(1);
            // plusDays keeps the local time, so snapping again puts every key back at its day's
            // start after a shifted day.
            startTime = startTime.withTimeAtStartOfDay();
        }

        // All day segments are requested together; the combined future holds one broadcast
        // collection per day.
        final CompletableFuture<Collection<Collection<Broadcast>>> resultList = Futures.parallelBatch(
                dates, key -> dataStore.getData(new BroadcastSegmentInfo(channel, key), info));

        future = resultList
                .thenApply(list -> StreamSupport.stream(list)
                        .flatMap(StreamSupport::stream)
                        .filter(Objects::nonNull)
                        .filter(broadcast -> {
                            // Keeps broadcasts that overlap the range. One ending exactly at the
                            // range start is dropped, and one starting exactly at the range end is
                            // kept.
                            Interval broadcastInterval = new Interval(broadcast.getStarttime(), broadcast.getEndtime());
                            return broadcastInterval.contains(interval.getStart()) || broadcastInterval.contains(interval.getEnd()) || interval.contains(broadcastInterval);
                        })
                        .collect(Collectors.toSet()))
                .thenApply(TreeSet::new);

        return future;
    }
}
