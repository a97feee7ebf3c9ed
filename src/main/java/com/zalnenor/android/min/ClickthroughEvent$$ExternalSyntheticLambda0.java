/*
 * Maps a TrackingUrl to its URL string through the ValueMapper interface.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class ClickthroughEvent$$ExternalSyntheticLambda0
        implements ValueMapper {
    @Override
    public final Object apply(Object object) {
        return ((TrackingUrl) object).getUrl();
    }
}
