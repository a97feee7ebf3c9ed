// Stand-in for the FeedAd SDK (com.zalnenor.android.FeedAdView): a FrameLayout that shows its shutter
// drawable; no ad is ever played in it.
package com.zalnenor.android;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class FeedAdView extends FrameLayout {

    private final String placementId;
    private boolean showLoadingIndicator = true;

    public FeedAdView(Context context, String placementId) {
        super(context);
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public void setShutterDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    public void setShowLoadingIndicator(boolean show) {
        this.showLoadingIndicator = show;
    }

    public boolean getShowLoadingIndicator() {
        return showLoadingIndicator;
    }
}
