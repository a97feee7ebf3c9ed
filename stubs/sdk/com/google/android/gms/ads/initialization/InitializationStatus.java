// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network here,
// so no adapter is ever initialized.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
