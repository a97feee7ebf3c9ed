/*
 * Maps a collection of TrackingUrl objects to a list of their URLs by applying EventUrlFunction to
 * each element.
 */
package com.zalnenor.android.min;

import java.util.Collection;

public final class UrlListFunction implements ValueMapper {

    @Override
    public final Object apply(Object obj) {
        return Stream2.of((Collection) obj).map(new EventUrlFunction()).items;
    }
}
