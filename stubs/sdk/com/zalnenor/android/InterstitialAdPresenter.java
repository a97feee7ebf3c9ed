// Stand-in for the FeedAd SDK (com.zalnenor.android.InterstitialAdPresenter): a loaded interstitial.
// The stand-in never loads one, so it has no implementation here.
package com.zalnenor.android;

import android.app.Activity;

public interface InterstitialAdPresenter {
    void openAd(Activity activity, InterstitialAdPlaybackListener listener);
}
