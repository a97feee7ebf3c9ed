/*
 * Supplier that returns a new, empty HashMap on each call; it is the map factory when items are
 * collected by id.
 */
package de.cyreno.android.common.data.segmented;

import java.util.HashMap;

import java8.util.function.Supplier;

public final /* synthetic */ class MemorySegmentedDataStore$$ExternalSyntheticLambda6 implements Supplier {
    public final /* synthetic */ Object get() {
        return new HashMap<>();
    }
}
