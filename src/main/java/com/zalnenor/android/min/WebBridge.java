/*
 * Receives VPAID messages from page JavaScript. Each method parses the JSON string on the calling
 * thread and posts the result to the handler. For asset updates, a parse failure is posted
 * instead. Listeners therefore run on the handler's thread.
 */
package com.zalnenor.android.min;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript interface that parses incoming messages and hands them to the listeners on the
 * thread of the given handler.
 */
public final class WebBridge {
    @NonNull
    public final Handler handler;

    @Nullable
    public Callback2<VpaidAssetState> assetUpdateListener;

    @Nullable
    public Callback2<VpaidEvent> eventListener;

    @Nullable
    public Callback2<Exception> errorListener;

    public WebBridge(@NonNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Android calls JavascriptInterface methods on a WebView background thread, not on the UI
     * thread.
     */
    @JavascriptInterface
    public void onAssetUpdate(@NonNull String jsonAssetState) {
        try {
            final VpaidAssetState assetState = new VpaidAssetState(new JSONObject(jsonAssetState));
            // The listener is read when the posted task runs, so setting or clearing it after
            // posting still decides delivery. If it is null at that moment, the update is dropped.
            handler.post(() -> {
                if (assetUpdateListener != null) {
                    this.assetUpdateListener.accept(assetState);
                }
            });
        } catch (JSONException | IllegalArgumentException e) {
            handler.post(() -> {
                if (errorListener != null) {
                    errorListener.accept(e);
                }
            });
        }
    }

    @JavascriptInterface
    public void onEvent(@NonNull String event) {
        try {
            final VpaidEvent vpaidEvent = new VpaidEvent(new JSONObject(event));
            handler.post(() -> {
                if (eventListener != null) {
                    eventListener.accept(vpaidEvent);
                }
            });
        } catch (JSONException | IllegalArgumentException e) {
            // Unlike in onAssetUpdate, parse failures here never reach errorListener.
            e.getMessage();
        }
    }
}
