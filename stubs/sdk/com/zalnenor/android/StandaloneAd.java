// Stand-in for the FeedAd SDK (com.zalnenor.android.StandaloneAd): a loaded standalone ad, which
// creates the view that plays it. The stand-in never loads one.
package com.zalnenor.android;

import android.content.Context;
import android.view.View;

public interface StandaloneAd<T extends View> {
    T createStandaloneAdView(Context context, StandaloneAdPlaybackListener listener);
}
