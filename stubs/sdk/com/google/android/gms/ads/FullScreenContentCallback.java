// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network here,
// so no full-screen ad is ever shown and these callbacks are never reached.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
