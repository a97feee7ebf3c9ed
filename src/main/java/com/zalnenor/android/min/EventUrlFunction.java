/*
 * Maps a TrackingUrl to its URL string; any other input throws ClassCastException.
 */
package com.zalnenor.android.min;

public final class EventUrlFunction implements ValueMapper {

    @Override
    public final Object apply(Object obj) {
        return ((TrackingUrl) obj).getUrl();
    }
}
