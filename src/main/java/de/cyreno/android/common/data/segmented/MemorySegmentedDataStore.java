package de.cyreno.android.common.data.segmented;

import android.util.LruCache;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;

/**
 * Keeps the most recently used segments in memory, each as a map of item id to item, until the
 * segment's TTL runs out; misses and expired segments are loaded from the next store.
 */
public class MemorySegmentedDataStore<D, S extends SegmentInfo, I extends ItemInfo<D>> extends SegmentedDataStoreDecorator<D, S, I> {

    @NonNull
    public final ExpiryLruCache<D> store;

    public MemorySegmentedDataStore(final int maxSegments, @NonNull final SegmentedDataStore<D, S, I> next) {
        super(next);
        // maxSegments counts segments, not items, since LruCache's default sizeOf is 1 per entry.
        this.store = new ExpiryLruCache<>(maxSegments);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public CompletableFuture<Collection<D>> getData(@NonNull final S segmentInfo, @NonNull final I itemInfo) {
        final String key = segmentInfo.getSegmentId();
        final Map<String, D> segment = store.getValid(key);
        if (segment != null) {
            // The caller gets a copy of the values, so changing the returned list leaves the
            // cached segment untouched.
            return CompletableFuture.completedFuture(new ArrayList<>(segment.values()));
        }
        // The loaded collection is indexed and cached on its way through
        return this.next.getData(segmentInfo, itemInfo)
                .thenApply(new MemorySegmentedDataStore$$ExternalSyntheticLambda4(System.currentTimeMillis(), itemInfo, this, segmentInfo, key));
    }

    @Override
    @NonNull
    public CompletableFuture<D> getItem(final String id, final I itemInfo) {
        // Iterates a snapshot, so evictions during the scan can't break it. Each getValid counts
        // as a use, so the scan refreshes the recency of every segment it passes, and the first
        // match wins.
        for (final String key : store.snapshot().keySet()) {
            final Map<String, D> segment = store.getValid(key);
            if (segment != null && segment.containsKey(id)) {
                return CompletableFuture.completedFuture(segment.get(id));
            }
        }
        // This is reached when no valid segment holds the id, including when the item sits in an
        // expired one.
        return this.next.getItem(id, itemInfo);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public CompletableFuture updateData(@NonNull final ItemInfo itemInfo, @NonNull final Object data) {
        // Only a segment already held in memory takes the item; others are loaded on demand later
        Optional.ofNullable(store.get(itemInfo.getSegmentId(data)))
                .ifPresent(new MemorySegmentedDataStore$$ExternalSyntheticLambda3(itemInfo, data));
        // The next store is updated in every case. Above, get rather than getValid also updates an
        // expired segment still held.
        return this.next.updateData(itemInfo, data);
    }

    /**
     * LRU cache of segments with an expiry time in milliseconds per segment key.
     */
    public static final class ExpiryLruCache<V> extends LruCache<String, Map<String, V>> {

        /**
         * Expiries are kept beside the cache; a key with a segment but no expiry counts as
         * invalid.
         */
        public final Map<String, Long> expiries = new ConcurrentHashMap<>();

        public ExpiryLruCache(final int maxSize) {
            super(maxSize);
        }

        /**
         * Returns the segment, or null when it is absent or its expiry has passed.
         */
        public Map<String, V> getValid(final String key) {
            final Map<String, V> segment = get(key);
            final Long expiry = expiries.get(key);
            // Uses a strict comparison. Example: expiry 1000 is still valid at time 1000 and
            // invalid at 1001.
            if (segment == null || expiry == null || expiry < System.currentTimeMillis()) {
                return null;
            }
            return segment;
        }

        @Override
        protected void entryRemoved(final boolean evicted, final String key, final Map<String, V> oldValue, final Map<String, V> newValue) {
            // A replacing put passes a non-null newValue, so the old expiry stays until it is
            // overwritten.
            if (newValue == null) {
                expiries.remove(key);
            }
        }
    }
}
