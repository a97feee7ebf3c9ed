// Stand-in for the FeedAd SDK (com.zalnenor.android.InterstitialAdRequestListener); the stand-in only
// ever calls onError (no fill).
package com.zalnenor.android;

public interface InterstitialAdRequestListener {
    void onAdLoaded(InterstitialAdPresenter presenter);

    void onError(FeedAdError error);
}
