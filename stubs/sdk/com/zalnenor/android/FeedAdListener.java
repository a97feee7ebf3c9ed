// Stand-in for the FeedAd SDK (com.zalnenor.android.FeedAdListener): global placement events; the
// stand-in only ever calls onError (no fill).
package com.zalnenor.android;

public interface FeedAdListener {
    void onAdLoaded(String placementId);

    void onOpened(String placementId);

    void onPlacementComplete(String placementId);

    void onError(String placementId, FeedAdError error);
}
