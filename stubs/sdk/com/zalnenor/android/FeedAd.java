// Stand-in for the FeedAd SDK (com.zalnenor.android.FeedAd): there is no ad network here. init and
// setConfig succeed locally; every ad request ends, on the main looper, in an error callback
// ("no fill"), so the app falls back as it does when no ad is available.
package com.zalnenor.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;

public final class FeedAd {

    private static final String TAG = "FeedAd";

    /** The stand-in's rule for a placement id: 1 to 256 letters, digits, '-', '_' or '.'. */
    public static final Pattern PLACEMENT_ID_PATTERN = Pattern.compile("[A-Za-z0-9_.-]{1,256}");

    private static final CopyOnWriteArrayList<FeedAdListener> listeners = new CopyOnWriteArrayList<>();
    private static final Set<String> requesting = Collections.synchronizedSet(new HashSet<>());
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static volatile Context appContext;
    private static volatile String clientToken;
    private static volatile boolean debug;
    private static volatile FeedAdConfig config;

    private FeedAd() {}

    public static void init(Context context, String clientToken, boolean debug) {
        Context app = context.getApplicationContext();
        FeedAd.appContext = app != null ? app : context;
        FeedAd.clientToken = clientToken;
        FeedAd.debug = debug;
        Log.d(TAG, "init (stand-in): no ad network, every request ends in no fill");
    }

    public static void setConfig(FeedAdConfig config) {
        FeedAd.config = config;
    }

    public static void addListener(FeedAdListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(FeedAdListener listener) {
        listeners.remove(listener);
    }

    public static boolean validatePlacementId(String placementId) {
        return placementId != null && PLACEMENT_ID_PATTERN.matcher(placementId).matches();
    }

    /** Whether an ad is ready or playing for the placement: never, here. */
    public static boolean isActive(String placementId) {
        return false;
    }

    public static boolean isRequesting(String placementId) {
        return placementId != null && requesting.contains(placementId);
    }

    /** Ends in FeedAdListener.onError(placementId, error) for every registered listener. */
    public static void requestAd(String placementId) {
        if (placementId != null) {
            requesting.add(placementId);
        }
        final FeedAdError error = noFill(placementId);
        mainHandler.post(() -> {
            requesting.remove(placementId);
            for (FeedAdListener listener : listeners) {
                listener.onError(placementId, error);
            }
        });
    }

    public static InterstitialAd requestInterstitialAd(Context context, String placementId,
                                                       InterstitialAdRequestListener listener) {
        final FeedAdError error = noFill(placementId);
        final Request request = new Request();
        mainHandler.post(() -> {
            if (!request.cancelled) {
                listener.onError(error);
            }
        });
        return request;
    }

    public static InterstitialAd requestStandaloneAd(Context context, String placementId,
                                                     StandaloneAdRequestListener listener) {
        final FeedAdError error = noFill(placementId);
        final Request request = new Request();
        mainHandler.post(() -> {
            if (!request.cancelled) {
                listener.onError(error);
            }
        });
        return request;
    }

    /** Test hook (stand-in only): whether init has been called. */
    public static boolean isInitialized() {
        return appContext != null;
    }

    /** Test hook (stand-in only): the last config set. */
    public static FeedAdConfig getConfig() {
        return config;
    }

    private static FeedAdError noFill(String placementId) {
        String message = appContext == null
                ? "FeedAd not initialized"
                : "no fill for placement " + placementId + " (no ad network here)";
        return new Error(message);
    }

    private static final class Request implements InterstitialAd {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    private static final class Error implements FeedAdError {
        private final String message;

        Error(String message) {
            this.message = message;
        }

        @Override
        public String getErrorMessage() {
            return message;
        }

        @Override
        public String toString() {
            return "FeedAdError(" + message + ")";
        }
    }
}
