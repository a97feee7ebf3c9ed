/*
 * Takes one segment's item collection and indexes it into an id-to-item HashMap. It stores that
 * map in the owning store's cache under the captured key, records the key's expiry time, and
 * returns the same collection unchanged so it can flow on down a future chain. The constructor
 * takes its arguments in a different order from the fields: timestamp, ItemInfo, store,
 * SegmentInfo, key.
 */
package de.cyreno.android.common.data.segmented;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Function;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final /* synthetic */ class MemorySegmentedDataStore$$ExternalSyntheticLambda4 implements Function {
    public final /* synthetic */ MemorySegmentedDataStore f$0;
    public final /* synthetic */ long f$1;
    public final /* synthetic */ SegmentInfo f$2;
    public final /* synthetic */ String f$3;
    public final /* synthetic */ ItemInfo f$4;

    public /* synthetic */ MemorySegmentedDataStore$$ExternalSyntheticLambda4(long timestamp, ItemInfo itemInfo, MemorySegmentedDataStore memorySegmentedDataStore, SegmentInfo segmentInfo, String str) {
        this.f$0 = memorySegmentedDataStore;
        this.f$1 = timestamp;
        this.f$2 = segmentInfo;
        this.f$3 = str;
        this.f$4 = itemInfo;
    }

    public final Object apply(Object obj) {
        Collection collection = (Collection) obj;
        MemorySegmentedDataStore memorySegmentedDataStore = this.f$0;
        // entries of this segment expire their TTL after the given time
        long expiry = this.f$1 + this.f$2.getSegmentTTL();
        Stream stream = StreamSupport.stream(collection);
        ItemInfo itemInfo = this.f$4;
        // Keys come from getItemId and values are the items themselves. On a duplicate id the
        // merge function keeps the item seen first rather than throwing, and the supplier makes
        // the result a HashMap.
        Map map = (Map) stream.collect(Collectors.toMap(itemInfo::getItemId,
                Functions.identity(), new MemorySegmentedDataStore$$ExternalSyntheticLambda5(),
                new MemorySegmentedDataStore$$ExternalSyntheticLambda6()));
        MemorySegmentedDataStore.ExpiryLruCache cache = memorySegmentedDataStore.store;
        String key = this.f$3;
        // The map and its expiry are stored under the same key, one right after the other.
        cache.put(key, map);
        cache.expiries.put(key, expiry);
        return collection;
    }
}
