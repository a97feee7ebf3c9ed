/*
 * Packs one of two deferred calls into a Runnable. The constructor used sets kind, and run
 * dispatches on it.
 */
package com.zalnenor.android.min;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzcbn;
import com.google.android.gms.internal.ads.zzcbo;
import com.google.android.gms.internal.ads.zzcbx;

/**
 * Runs one of two deferred web view callbacks, chosen by {@code kind}.
 */
public final class WebViewTask implements Runnable {
    public final int kind;
    @NonNull
    public final Object target;
    @NonNull
    public final Object payload;
    @NonNull
    public final String message;

    /**
     * Hands webView and js to the session's c method when run.
     */
    public WebViewTask(@NonNull com.iab.omid.library.feedad.internal.g session,
                @NonNull WebView webView,
                @NonNull String js) {
        this.kind = 0;
        this.target = session;
        this.payload = webView;
        this.message = js;
    }

    /**
     * Here message holds the method string and payload holds errStr, so the two fields swap roles
     * compared with the first constructor.
     */
    public WebViewTask(@NonNull zzcbn adView, @NonNull String method, @NonNull String errStr) {
        this.kind = 1;
        this.target = adView;
        this.message = method;
        this.payload = errStr;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((com.iab.omid.library.feedad.internal.g)target).c((WebView)payload, message);
                break;

            // Any kind other than 0 takes this branch. Without a zzq listener on the ad view,
            // nothing happens.
            default:
                final zzcbo listener = ((zzcbn)target).zzq;
                // The listener gets the name error and an array pairing what with the method and
                // extra with errStr.
                if (listener != null) {
                    ((zzcbx) listener).zzK("error", new String[]{"what", message, "extra", (String)payload});
                }
                break;
        }
    }
}
