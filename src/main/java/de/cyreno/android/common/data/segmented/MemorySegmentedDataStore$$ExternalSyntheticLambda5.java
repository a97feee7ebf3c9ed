/*
 * Merge function that keeps the first of two values and drops the second; it settles duplicate ids
 * when items are collected into a map.
 */
package de.cyreno.android.common.data.segmented;

import java8.util.function.BinaryOperator;

public final /* synthetic */ class MemorySegmentedDataStore$$ExternalSyntheticLambda5 implements BinaryOperator {
    public final /* synthetic */ Object apply(Object obj, Object other) {
        return obj;
    }
}
