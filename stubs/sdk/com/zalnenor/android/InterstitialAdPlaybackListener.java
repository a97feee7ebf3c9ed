// Stand-in for the FeedAd SDK (com.zalnenor.android.InterstitialAdPlaybackListener).
package com.zalnenor.android;

public interface InterstitialAdPlaybackListener {
    void onOpened();

    void onSkipped();

    void onPlacementComplete();

    void onCanceled();

    void onError(FeedAdError error);
}
