/*
 * Reports failures while loading the VPAID bridge page. Each received error becomes an IOException
 * naming the description, error code and failing URL. It is passed to the owning view's current
 * error listener if one is set.
 */
package com.zalnenor.android.min;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.util.Locale;

public final class VpaidWebViewClient extends WebViewClient {

    public final VpaidWebView vpaidView;

    public VpaidWebViewClient(VpaidWebView vpaidWebView) {
        this.vpaidView = vpaidWebView;
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Callback2<Exception> errorListener = this.vpaidView.errorListener;
        if (errorListener != null) {
            // Formatting uses the default locale, so the numeric error code follows the device's
            // digit style.
            errorListener.accept(new IOException(String.format(Locale.getDefault(), "Failed loading VPAID Bridge: %s (%d) (%s)", description, errorCode, failingUrl)));
        }
    }

}
