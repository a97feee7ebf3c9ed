// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network here,
// so every load ends with the no-fill error (code 3).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
