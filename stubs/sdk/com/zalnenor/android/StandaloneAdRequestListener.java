// Stand-in for the FeedAd SDK (com.zalnenor.android.StandaloneAdRequestListener); the stand-in only
// ever calls onError (no fill).
package com.zalnenor.android;

import android.view.View;

public interface StandaloneAdRequestListener {
    <T extends View> void onAdLoaded(StandaloneAd<T> ad);

    void onError(FeedAdError error);
}
