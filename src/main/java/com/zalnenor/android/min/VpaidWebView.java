/*
 * Hosts a VPAID ad in a WebView in two stages. The constructor exposes a WebBridge to page scripts
 * as FAVpaidApi and loads the tag's bridge page, whose first asset update sets vpaidReady.
 * renderAd stores the asset, and loadAdContent runs only once both are present, so the two may
 * arrive in either order. It then swaps the WebViewClient, listens for asset updates to report
 * completion, errors or a ready AdPlayer, and calls the bridge's load with a base64 playlist.
 * startLoad detaches callbacks and destroys the view.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.StandardCharsets;

public final class VpaidWebView extends AdWebView {

    /**
     * Fixed id handed to each AdPlayer this view creates.
     */
    public final int tagId = 77;
    /**
     * Object exposed to page scripts; its listener fields are swapped as loading moves on and
     * cleared in startLoad.
     */
    public WebBridge jsBridge;
    /**
     * Read when each error or player is built, so they carry the session id current at that time.
     */
    public final Supplier2<String> sessionIdSupplier;
    /**
     * Asset from renderAd; while it is null, loadAdContent does nothing.
     */
    public AdAsset state;
    public final String vastTag;
    public final Runnable onFinished;
    public final AudioController viewTracker;
    public final Callback2<Boolean> playbackListener;
    /**
     * Bound to the main looper; shared with the WebBridge and emptied in startLoad.
     */
    public final Handler mainHandler;
    /**
     * Set once the bridge page reports its first asset update.
     */
    public boolean vpaidReady = false;

    public VpaidWebView(Context context,
                        AdContext adContext,
                        Callback2<Player2> loadedListener,
                        Supplier2<String> sessionIdSupplier,
                        String vastTag,
                        Runnable onFinished,
                        AudioController viewTracker,
                        Callback2<Boolean> playbackListener) {
        super(context, adContext, loadedListener);

        this.sessionIdSupplier = sessionIdSupplier;
        this.vastTag = vastTag;
        this.onFinished = onFinished;
        this.viewTracker = viewTracker;
        this.playbackListener = playbackListener;
        this.mainHandler = new Handler(Looper.getMainLooper());

        jsBridge = new WebBridge(mainHandler);
        addJavascriptInterface(jsBridge, "FAVpaidApi");
        // Until loadAdContent replaces it, this client reports bridge page load errors.
        this.setWebViewClient(new VpaidWebViewClient(this));
        String vpaidBridgeUrl = tagSource.getNativeTag().getVpaidBridgeUrl();
        // The first update from the bridge page is the readiness signal; the listener removes
        // itself so later updates don't repeat it.
        if (vpaidBridgeUrl != null) {
            jsBridge.assetUpdateListener = (state) -> {
                jsBridge.assetUpdateListener = null;
                vpaidReady = true;
                loadAdContent();
            };
            loadUrl(vpaidBridgeUrl);
        } else if (errorListener != null) {
            errorListener.accept(new VpaidLoadException("no VPAID Bridge set for VPAID tag", null, sessionIdSupplier.get(), vastTag));
        }
    }

    @Override
    public final void renderAd(AdAsset asset) {
        // If the bridge is not ready yet, loadAdContent returns early and the readiness listener
        // calls it again later.
        state = asset;
        loadAdContent();
    }

    public final void loadAdContent() {
        // Example: renderAd arrives first with vpaidReady false and returns here; when the bridge
        // reports ready, the listener sets the flag and calls again with the stored asset.
        if (!vpaidReady || state == null) {
            return;
        }

        // Replacing the client ends the bridge-load error reporting; from here page errors become
        // VpaidException.
        this.setWebViewClient(new WebViewClient() {
            @Override
            public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                if (errorListener != null) {
                    errorListener.accept(new VpaidException(tagSource.getNativeTag(), description, sessionIdSupplier.get(), vastTag));
                }

            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView view, String url) {
                Runnable clickOutListener = VpaidWebView.this.clickOutListener;
                // The click-out is reported before launching, so it is counted even if no activity
                // can open the URL.
                if (clickOutListener != null) {
                    clickOutListener.run();
                }
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required when the view's context is not an
                    // Activity; any launch failure is swallowed.
                    VpaidWebView.this.getContext()
                            .startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception ignored) {
                }
                // Returning true keeps the WebView itself from navigating away from the ad.
                return true;
            }
        });

        // jsBridge is public and non-final; if it is null the load is reported as a
        // VpaidLoadException and abandoned.
        if (this.jsBridge == null) {
            if (errorListener != null) {
                errorListener.accept(new VpaidLoadException("no jsToNative bridge", null, sessionIdSupplier.get(), this.vastTag));
            }
            return;
        }

        JsBridge jsToNative = new JsBridge(this);
        // The bridge gets the current error listener so script errors reach the same consumer.
        this.jsBridge.errorListener = this.errorListener;
        // This listener replaces the readiness listener and stays in place, so every later asset
        // update passes through it until startLoad clears it.
        this.jsBridge.assetUpdateListener = (value) -> {
            VpaidAssetState vpaid = (VpaidAssetState) value;

            // complete once progress reaches the duration or the ad reports completion
            boolean fullprogress_reached = vpaid.duration > 0 && vpaid.progress >= vpaid.duration;
            // Example: duration 30 with progress 30 is complete; duration 0 never completes by
            // progress, only by the complete flag.
            boolean complete = fullprogress_reached || vpaid.complete;

            // A clean finish reports whether the ad was skipped; a finish with error text goes to
            // the error listener instead.
            if (complete && TextUtils.isEmpty(vpaid.error)) {
                this.visibilityListener.accept(vpaid.skipped);
            }

            if (complete && !TextUtils.isEmpty(vpaid.error)) {
                if (errorListener != null) {
                    errorListener.accept(new VpaidException(tagSource.getNativeTag(), vpaid.error, sessionIdSupplier.get(), this.vastTag));
                }
            }

            if (!complete) {
                // Each non-complete update in the ready state builds a new AdPlayer that shares
                // this view's bridges and listeners, plus a handler mapping VPAID event names to
                // tracking events.
                if ("ready".equals(vpaid.playbackState)) {
                    AdPlayer adPlayer = new AdPlayer(getContext(), jsBridge, jsToNative, tagSource, tagId, sessionIdSupplier, vastTag, errorListener, visibilityListener, clickOutListener, onFinished, viewTracker, playbackListener,
                            (eventType) -> {
                                if (this.vastEventListener != null) {
                                    // Names other than these four are ignored.
                                    switch (eventType) {
                                        case "AdUserAcceptInvitation":
                                            this.vastEventListener.accept(TrackingEvent2.acceptInvitation);
                                            break;
                                        case "AdUserMinimize":
                                            this.vastEventListener.accept(TrackingEvent2.collapse);
                                            break;
                                        case "AdUserClose":
                                            this.vastEventListener.accept(TrackingEvent2.close);
                                            break;
                                        case "AdInteraction":
                                            this.vastEventListener.accept(TrackingEvent2.otherAdInteraction);
                                            break;
                                    }
                                }
                            }, vpaid);

                    // report the player if a loaded listener is set
                    if (loadedListener != null) {
                        loadedListener.accept(adPlayer);
                    }
                }
            }
        };


        String playlist = tagSource.playlistSource.getPlaylist();

        // A missing playlist becomes an empty string so encoding never sees null; example: empty
        // gives fab64: alone and "ab" gives fab64:YWI=.
        if (playlist == null) {
            playlist = "";
        }
        // The UTF-8 bytes are encoded with NO_WRAP so the value has no line breaks.
        String playlistB64 = "fab64:" + Base64.encodeToString(playlist.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        // Passes the asset URI, the encoded playlist and the tag's VPAID timeout to the bridge's
        // load call.
        jsToNative.invokeBridge("load", 2, state.getUri().toString(), playlistB64, tagSource.getNativeTag().getTag().getVpaidTimeout());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // isHardwareAccelerated reflects the window the view is attached to, so the check is made
        // here rather than in the constructor.
        if (!isHardwareAccelerated() && errorListener != null) {
            errorListener.accept(new VpaidException(tagSource.getNativeTag(), "VPAID cannot play without hardware acceleration", sessionIdSupplier.get(), vastTag));
        }
    }

    @Override
    public final void startLoad() {
        // disable bridge callbacks before destroying the view
        if (jsBridge != null) {
            jsBridge.assetUpdateListener = null;
            jsBridge.eventListener = null;
            jsBridge.errorListener = null;
        }

        // A null token removes every pending callback and message, so nothing queued runs on the
        // destroyed view.
        mainHandler.removeCallbacksAndMessages(null);
        destroy();
    }
}
