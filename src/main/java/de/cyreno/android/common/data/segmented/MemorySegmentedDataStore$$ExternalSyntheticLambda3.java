/*
 * Stores the captured item in the map it is given, keyed by the id that the captured ItemInfo
 * reports for that item; Map.put replaces any item already held under that id.
 */
package de.cyreno.android.common.data.segmented;

import java.util.Map;

import java8.util.function.Consumer;

public final /* synthetic */ class MemorySegmentedDataStore$$ExternalSyntheticLambda3 implements Consumer {
    public final /* synthetic */ ItemInfo f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ MemorySegmentedDataStore$$ExternalSyntheticLambda3(ItemInfo itemInfo, Object obj) {
        this.f$0 = itemInfo;
        this.f$1 = obj;
    }

    public final void accept(Object obj) {
        Map map = (Map) obj;
        ItemInfo itemInfo = this.f$0;
        Object item = this.f$1;
        map.put(itemInfo.getItemId(item), item);
    }
}
