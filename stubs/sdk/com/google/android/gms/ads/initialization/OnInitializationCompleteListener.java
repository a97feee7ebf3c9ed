// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network here,
// so initialization completes at once.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
