/*
 * Forwards a VideoAdView's current visible-area percentage to the FeedAdService given at
 * construction; the stored object must be a FeedAdService and each accepted value a VideoAdView,
 * or the casts throw.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.core.FeedAdService;

public final class AdViewConsumer implements ValueConsumer {

    private final Object object;

    public AdViewConsumer(Object cls) {
        this.object = cls;
    }

    @Override
    public final void accept(Object obj) {
        FeedAdService fas = (FeedAdService) object;
        VideoAdView view = (VideoAdView) obj;
        fas.onVisibleAreaChanged(view, view.getVisibleAreaPercentage());
    }
}
