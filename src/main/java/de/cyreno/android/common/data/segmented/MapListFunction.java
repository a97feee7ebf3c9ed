/*
 * Converts a List of database segment models into a new List of data models by passing each
 * element through the store's dbModelToDataModel, keeping list order. An empty input gives an
 * empty list.
 */
package de.cyreno.android.common.data.segmented;

import java.util.List;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class MapListFunction implements Function {
    public final DBSegmentedDataStore this$0;

    public MapListFunction(DBSegmentedDataStore this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final Object apply(Object broadcastSegments) {
        return (List) StreamSupport.stream((List) broadcastSegments)
                .map(model -> this.this$0.dbModelToDataModel(model))
                .collect(Collectors.toList());
    }
}
