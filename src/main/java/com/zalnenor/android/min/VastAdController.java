/*
 * Plays a VAST media file through a web view. load picks a VPAID or HTML web view, wires its
 * error, loaded, click-out and VAST event listeners, sizes and renders the media, and places the
 * view in the current container when there is one. The Player handed over by the loaded listener
 * drives the playback, audio, position and duration methods, which do nothing or fall back until
 * it arrives. attach moves the same web view into a given container, and release disposes the view
 * and drops the player.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class VastAdController extends AdControllerBase {

    public final Observable<AdContainer> containerProvider;
    public final Callback<NativeEventSource> trackingSink;
    public final Runnable onFinished;
    public final Runnable onClickOut;
    public final AudioController eventTracker;
    public final Callback<Boolean> statusCallback;

    /**
     * Set only by the loaded listener and cleared by release; while it is null, playback calls are
     * ignored.
     */
    public Player player;
    /**
     * Created anew by each load call; attach and release use whichever view load made last.
     */
    public AdWebView webView;

    public VastAdController(Context context,
                            AdAsset asset,
                            AudioController eventTracker,
                            AdContext adResponse,
                            Observable<AdContainer> containerProvider,
                            Callback<Boolean> loadingConsumer,
                            Callback<Boolean> visibilityConsumer,
                            Callback<Exception> errorConsumer,
                            Callback<NativeEventSource> trackingSink,
                            Callback<Boolean> statusCallback,
                            Supplier<String> sessionSource,
                            Runnable onClickOut,
                            Runnable onFinished,
                            String placementId) {
        super(context, adResponse, asset, sessionSource, placementId,
                loadingConsumer, visibilityConsumer, errorConsumer);
        this.containerProvider = containerProvider;
        this.trackingSink = trackingSink;
        this.onClickOut = onClickOut;
        this.onFinished = onFinished;
        this.eventTracker = eventTracker;
        this.statusCallback = statusCallback;
    }

    @Override
    public void load(CancelableGate gate, Runnable loadSuccess, Callback<Exception> loadFailure) {
        Tracer.getInstance();
        // Captured before any listener runs, so a load error can name the asset URL.
        final String assetUrl = mediaFile.getUrl().toString();

        // A media file whose API framework is exactly "VPAID" gets the VPAID view, which also
        // receives the session, placement, finish callback, audio tracker and status callback; any
        // other file gets the HTML view.
        if ("VPAID".equals(mediaFile.getApiFramework())) {
            webView = new VpaidWebView(
                    context, adResponse, visibilityConsumer, sessionSource, placementId, onFinished, eventTracker, statusCallback);
        } else {
            webView = new HtmlAdWebView(
                    context, adResponse, visibilityConsumer, onFinished);
        }

        // Error and loaded outcomes both do their work through gate.runIfActive on the gate passed
        // to load.
        webView.setOnErrorListener(loadError -> {
            gate.runIfActive(() -> {
                Tracer.getInstance();
                // The view and any player are released before the failure is reported.
                release();
                final NativeAdException cause;
                // Errors that are not a NativeAdException are wrapped in a MediaUriException with
                // the asset URL, session, placement, tag, the ad's error tracker URLs (an empty
                // list when it has none) and code 405.
                if (!(loadError instanceof NativeAdException)) {
                    List<TrackingUrl> errorTrackers = adResponse.adData.getEventTrackers().get(TrackingEvent2.error);
                    List<String> errorUrls = Collections.emptyList();
                    if (errorTrackers != null) {
                        List<TrackingUrl> trackers = Stream.ofNullable(errorTrackers).items;
                        errorUrls = new ArrayList<>(trackers.size());
                        for (TrackingUrl tracker : trackers) {
                            errorUrls.add(tracker.getUrl());
                        }
                    }
                    cause = new MediaUriException(
                            loadError, assetUrl, sessionSource.get(), placementId, adResponse.getNativeTag(),
                            errorUrls,
                            405);
                } else {
                    cause = (NativeAdException) loadError;
                }

                // Sampled tags also send a verbose asset failure report to the tracking sink
                // before loadFailure is told.
                if (adResponse.getNativeTag().getReportingShouldSample()) {
                    trackingSink.accept(new VerboseVastAssetFailure(sessionSource.get(), placementId,
                            adResponse.getNativeTag(), mediaFile, cause, cause.getReason()));
                }
                loadFailure.accept(cause);
            });
        });

        webView.setOnLoadedListener(player -> {
            gate.runIfActive(() -> {
                // Stores the player before loadSuccess runs, so playback calls made from that
                // callback already reach it.
                this.player = player;
                loadingConsumer.accept(false);
                Tracer.getInstance();
                loadSuccess.run();
            });
        });

        webView.setOnClickOutListener(onClickOut);

        webView.setOnVastEventListener(
                (event) -> {
                    // Every visibility callback is told false for AdError and true for any other
                    // VAST event.
                    for (Callback<Boolean> callback : visibilityCallbacks) {
                        callback.accept(event != VastEvent.AdError);
                    }
                }
        );

        // Header overrides from the tag config are used only in the sampled asset request report.
        final Map<String, String> customHeaders = adResponse.getNativeTag().getTag().getConfig().getHeaderOverridesMap();

        if (adResponse.getNativeTag().getReportingShouldSample()) {
            trackingSink.accept(new VerboseVastAssetRequest(sessionSource.get(), placementId,
                    adResponse.getNativeTag(), customHeaders, mediaFile));
        }

        webView.adConfig = mediaFile;
        // Preferred size is the media file's size converted from dp to pixels with the system
        // display metrics and truncated, so 320 dp at density 2.0 gives 640 px; the screen size in
        // pixels is the maximum.
        webView.sizeCalculator = new AdSize(
                /*scalable size*/
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mediaFile.getWidth(), Resources.getSystem().getDisplayMetrics())),
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mediaFile.getHeight(), Resources.getSystem().getDisplayMetrics())),
                /*max size*/
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels,
                /*are we scalable*/
                mediaFile.isScalable(), mediaFile.isFullscreen()
        );
        webView.renderAd(mediaFile);

        // When the container provider has no container yet, the view stays detached until attach
        // is called.
        AdContainer container = containerProvider.get();
        if (container != null) {
            final ViewGroup srcContainer = container.getRendererContainer();
            if (webView != null) {
                boolean canDetach = true;
                // The view is first removed from any previous parent; if removal throws and the
                // view still has a parent, a VpaidLoadException goes to the error consumer and the
                // view is not added.
                if (webView.getParent() instanceof ViewGroup) {
                    try {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                    } catch (Throwable t) {
                        //only query parents at this point to see if we were successfull
                        if (webView.getParent() != null) {
                            final VpaidLoadException cause = new VpaidLoadException("could not detach webview from parent", t, sessionSource.get(), placementId);
                            errorConsumer.accept(cause);
                            canDetach = false;
                        }
                    }
                }
                if (canDetach) {
                    srcContainer.addView(webView);
                    ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                    // Only frame layout params are centred; other layout params are left as the
                    // container set them.
                    if (layoutParams instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                        frameLayoutParams.gravity = Gravity.CENTER;
                        webView.setLayoutParams(frameLayoutParams);
                    }
                    webView.bringToFront();
                }
            }
        }
    }

    @Override
    public void attach(AdContainer container) {
        // Volume controls are always hidden for this renderer, even when no web view exists yet.
        container.setForceHideVolumeControl(true);

        final ViewGroup srcContainer = container.getRendererContainer();
        // Same detach, add and centre steps as at the end of load; when load has made no web view,
        // nothing is added.
        if (webView != null) {
            boolean canDetach = true;
            if (webView.getParent() instanceof ViewGroup) {
                try {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                } catch (Throwable t) {
                    //only query parents at this point to see if we were successfull
                    if (webView.getParent() != null) {
                        final VpaidLoadException cause = new VpaidLoadException("could not detach webview from parent", t, sessionSource.get(), placementId);
                        errorConsumer.accept(cause);
                        canDetach = false;
                    }
                }
            }
            if (canDetach) {
                srcContainer.addView(webView);
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                    frameLayoutParams.gravity = Gravity.CENTER;
                    webView.setLayoutParams(frameLayoutParams);
                }
                webView.bringToFront();
            }
        }
    }

    @Override
    public void onSurfaceChanged(SurfaceInfo info) {
    }

    @Override
    public void setAudioState(AudioController.AudioState state) {
        if (player != null) {
            player.setAudioState(state);
        }
    }

    @Override
    public int getPosition() {
        // Zero until the player arrives.
        return player != null ? player.getPosition() : 0;
    }

    @Override
    public int getDuration() {
        // Before the player arrives, the ad data's duration is used, cast to int.
        return player != null ? player.getDuration() : (int) adResponse.adData.getDuration();
    }

    @Override
    public void start() {
        if (player != null) {
            player.start();
        }
    }

    @Override
    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    @Override
    public void release() {
        // Disposes the web view if one exists, then releases and drops the player; the web view
        // reference is kept.
        Utils.ifNotNull(AdWebView::dispose, webView);
        if (player != null) {
            player.release();
        }
        player = null;
    }
}
