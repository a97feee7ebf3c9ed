// Stand-in for the FeedAd SDK (com.zalnenor.android.StandaloneAdPlaybackListener).
package com.zalnenor.android;

public interface StandaloneAdPlaybackListener {
    void onOpened();

    void onSkipped();

    void onPlacementComplete();

    void onError(FeedAdError error);
}
