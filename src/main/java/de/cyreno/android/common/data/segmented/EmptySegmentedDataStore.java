/*
 * A SegmentedDataStore that stores nothing: every method returns an already completed future, so
 * callers chaining on it never wait. getData yields an empty list, while getItem and updateData
 * both yield null, and updateData discards the data it is given. Callers must therefore treat a
 * null item as not found.
 */
package de.cyreno.android.common.data.segmented;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Collections;

import java8.util.concurrent.CompletableFuture;

public final class EmptySegmentedDataStore<D, S extends SegmentInfo, I extends ItemInfo<D>> implements SegmentedDataStore<D, S, I> {
    @Override // de.cyreno.android.common.data.segmented.SegmentedDataStore
    @NonNull
    public final CompletableFuture<Collection<D>> getData(@NonNull S segmentInfo, @NonNull I itemInfo) {
        return CompletableFuture.completedFuture(Collections.emptyList());
    }

    @Override // de.cyreno.android.common.data.segmented.SegmentedDataStore
    @NonNull
    public final CompletableFuture<D> getItem(String itemId, I iteminfo) {
        return CompletableFuture.completedFuture(null);
    }

    @Override // de.cyreno.android.common.data.segmented.SegmentedDataStore
    @NonNull
    public final CompletableFuture updateData(@NonNull ItemInfo itemInfo, @NonNull Object data) {
        return CompletableFuture.completedFuture(null);
    }
}
