// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): no ad network here,
// so initializing just reports completion (with no adapters) on the main looper. Used by the
// app's MobileAdsSdkInitializer with its MobileAdsSdkInitializerListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
