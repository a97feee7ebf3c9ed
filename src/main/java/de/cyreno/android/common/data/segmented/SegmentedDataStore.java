/*
 * Contract for a store that loads items grouped into segments, fetches a single item and applies
 * updates. Every operation answers through a CompletableFuture instead of returning the value
 * directly.
 */
package de.cyreno.android.common.data.segmented;

import androidx.annotation.NonNull;

import java.util.Collection;

import java8.util.concurrent.CompletableFuture;

public interface SegmentedDataStore<T, S extends SegmentInfo, I extends ItemInfo<T>> {
    @NonNull
    CompletableFuture<? extends Collection<T>> getData(@NonNull S segmentInfo, @NonNull I itemInfo);

    @NonNull
    CompletableFuture<T> getItem(String string, I itemInfo);

    @NonNull
    CompletableFuture updateData(@NonNull ItemInfo itemInfo, @NonNull Object data);
}
