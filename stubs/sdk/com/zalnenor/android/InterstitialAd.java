// Stand-in for the FeedAd SDK (com.zalnenor.android.InterstitialAd): the handle of a pending
// interstitial or standalone ad request.
package com.zalnenor.android;

public interface InterstitialAd {
    /** After this no callback of the request is delivered. */
    void cancel();
}
