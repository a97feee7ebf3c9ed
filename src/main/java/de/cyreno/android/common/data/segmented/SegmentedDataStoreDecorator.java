/*
 * Base for stores that wrap another SegmentedDataStore. Each of the three operations forwards its
 * arguments unchanged to the wrapped store held in next and returns that store's future. A
 * subclass therefore overrides only the calls it wants to change and can call super to reach the
 * next store in the chain.
 */
package de.cyreno.android.common.data.segmented;

import androidx.annotation.NonNull;

import java.util.Collection;

import java8.util.concurrent.CompletableFuture;

public abstract class SegmentedDataStoreDecorator<D, S extends SegmentInfo, I extends ItemInfo<D>> implements SegmentedDataStore<D, S, I> {
    @NonNull
    public final SegmentedDataStore<D, S, I> next;

    public SegmentedDataStoreDecorator(@NonNull SegmentedDataStore<D, S, I> segmentedDataStore) {
        this.next = segmentedDataStore;
    }

    @Override
    @NonNull
    public CompletableFuture<? extends Collection<D>> getData(@NonNull S s, @NonNull I itemInfo) {
        return this.next.getData(s, itemInfo);
    }

    @Override
    @NonNull
    public CompletableFuture<D> getItem(String str, I itemInfo) {
        return this.next.getItem(str, itemInfo);
    }

    @Override
    @NonNull
    public CompletableFuture updateData(@NonNull ItemInfo itemInfo, @NonNull Object data) {
        return this.next.updateData(itemInfo, data);
    }
}
