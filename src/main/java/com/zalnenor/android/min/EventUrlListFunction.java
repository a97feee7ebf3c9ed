/*
 * Maps a list of TrackingUrl objects to a new ArrayList of their URLs, presized to the element
 * count of the wrapped list.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.List;

public final class EventUrlListFunction implements ValueMapper {

    @Override
    public final Object apply(Object obj) {
        List events = Stream2.of((List) obj).items;
        ArrayList urls = new ArrayList<>(events.size());
        for (TrackingUrl event : (List<TrackingUrl>) events) {
            urls.add(event.getUrl());
        }
        return urls;
    }
}
