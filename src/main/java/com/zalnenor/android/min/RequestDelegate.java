/*
 * Follows one ad request through its life on screen. The constructor connects the request to the
 * player's viewport, a VAST task and a TagRequestLoader, which share this delegate's placement id
 * and visible view. Each visibility report for a view goes through onAdViewVisibilityChanged. It
 * ignores the report once the token is inactive or the view's placement does not match, and parks
 * the view while adResponse is null. Otherwise it turns changes of the visible flag into a loader
 * event plus a VisibilityNativeEvent, which sendVisibilityUpdate queues.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.core.AdCoordinator$$ExternalSyntheticLambda25;
import com.zalnenor.android.core.AdCoordinator$$ExternalSyntheticLambda27;
import com.zalnenor.android.core.AdCoordinator$$ExternalSyntheticLambda28;
import com.zalnenor.android.core.FeedAdService$$ExternalSyntheticLambda8;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Tracks the visibility of the ad views showing a requested ad and reports visibility changes.
 */
public final class RequestDelegate {

    public final String requestId;
    /**
     * Atomic and handed to the loader's placement supplier as the same reference, not as a copy of
     * the string. It is replaced when a matching view becomes visible.
     */
    public final AtomicReference<String> placementId;
    public final ViewHandler viewHandler;
    /**
     * Weak so the delegate does not keep a removed view alive. It is null until a view is passed
     * to the constructor or becomes visible, and it is reset to null whenever a view is reported
     * invisible.
     */
    public WeakReference<VideoAdView> visibleAdView;
    /**
     * The visibility of the ad view containing this ad.
     */
    public boolean visible;
    public final TagRequestLoader tagLoader;
    public final PlaybackTracker$$ExternalSyntheticLambda1 viewportObserver;
    public final VastRequestTask vastTask;
    public final DefaultHolder defaultHolder;
    public final CancelableGate gate;
    public final EventBuilder eventBuilder;
    public final ObservableState<AdState> stateStore;
    public final ValueMapper<Tags$GetNativeTagResponse, ParsedTag> valueMapper;
    public final RequestQueue requestQueue;
    public final AdViewStore adViewStore;
    public final TokenIssuer.IssuedToken token;
    public final Callback2<NativeAdException> errorCallback;
    public ViewListenerHolder listenerHolder;
    public AdLoader$$ExternalSyntheticLambda4 loadCallback;
    /**
     * Holds the ad view that reported its visibility before the ad response was available.
     */
    public WeakReference<VideoAdView> pendingAdView;
    /**
     * Stays null until assigned; while it is null, visibility reports only park the view and
     * sendVisibilityUpdate sends nothing.
     */
    public AdContext adResponse;
    public int retryCount;

    public RequestDelegate(AdStateHolder stateHolder, String placementId, String requestId,
                    ViewHandler viewHandler, RequestQueue requestQueue, AdErrorHandler$$ExternalSyntheticLambda2 error,
                    FeedAdService$$ExternalSyntheticLambda8 createVastTask, DefaultHolder defaultHolder,
                    AdViewStore adViewStore, DefaultSettingsHolder settingsHolder,
                    EventBuilder eventBuilder, ValueMapper valueMapper, int retryCount, VideoAdView adView) {
        this.stateStore = stateHolder;
        this.requestId = requestId;
        this.placementId = new AtomicReference<>(placementId);
        this.viewHandler = viewHandler;
        this.errorCallback = error;
        // The VAST task comes from the service-supplied factory and gets two callbacks bound to
        // this delegate, one of them wrapped in an ErrorForwarder.
        this.vastTask = (VastRequestTask) createVastTask.apply(new AdCoordinator$$ExternalSyntheticLambda25(1, this), new ErrorForwarder$$ExternalSyntheticLambda0(1, new PlaybackTracker$$ExternalSyntheticLambda0(1, this)));
        this.defaultHolder = defaultHolder;
        this.adViewStore = adViewStore;
        this.eventBuilder = eventBuilder;
        this.valueMapper = valueMapper;
        this.retryCount = retryCount;
        this.requestQueue = requestQueue;
        this.token = new TokenIssuer().nextToken();
        // The gate shares the token whose isActive check guards onAdViewVisibilityChanged.
        this.gate = new CancelableGate(token);
        this.pendingAdView = null;

        this.viewportObserver = new PlaybackTracker$$ExternalSyntheticLambda1(1, this);
        viewHandler.viewport.addObserver(viewportObserver);

        if (adView != null) {
            this.visibleAdView = new WeakReference<>(adView);
        }

        // It receives the placement reference and a supplier of the visible view, so it works from
        // the delegate's current values rather than copies; the requestId ties its events to this
        // request.
        this.tagLoader = new TagRequestLoader(
                new AdCoordinator$$ExternalSyntheticLambda27(1, this.placementId),
                stateHolder,
                defaultHolder,
                settingsHolder,
                new AdCoordinator$$ExternalSyntheticLambda28(1, this),
                requestQueue,
                new RequestDelegate$$ExternalSyntheticLambda1(this),
                viewHandler, valueMapper, requestId
        );
    }

    public final boolean matchesPlacementId(String placementId) {
        // A null id never matches. Otherwise the id must equal the delegate's own placement or,
        // once a response exists, one of its native tag's group placement ids. With own id a and
        // group ids b and c, id c matches only after adResponse is set.
        if (placementId == null) {
            return false;
        }
        AdContext adResponse = this.adResponse;
        if (!this.placementId.get().equals(placementId) && !(adResponse != null && adResponse.getNativeTag().getGroupPlacementIdsList().contains(placementId))) {
            return false;
        }
        return true;
    }

    /**
     * Called when the visibility of an ad view changes; reports visibility changes of the ad.
     */
    public final void onAdViewVisibilityChanged(VideoAdView adView) {
        // Reports are dropped once the token is no longer active or when the view belongs to
        // another placement.
        if (!token.isActive() || !matchesPlacementId(adView.getPlacementId()))
            return;

        AdContext adResponse = this.adResponse;

        if (adResponse == null) {
            // remember the view until the ad response is available
            this.pendingAdView = new WeakReference<>(adView);
        } else {
            this.pendingAdView = null;

            // EventBuilder decides from the response and the view whether the ad counts as shown.
            boolean nowVisible = EventBuilder.isVisible(adResponse, adView);

            adView.toString();

            TagRequestLoader tagLoader = this.tagLoader;

            if (nowVisible) {
                // keep a reference to the visible view
                if (Optionals2.unwrap(this.visibleAdView) != adView) {
                    this.visibleAdView = new WeakReference<>(adView);
                }
                // Events fire only when the visible flag changes, so repeated visible reports only
                // refresh the weak reference.
                if (!visible) {
                    visible = true;
                    Logger.d("RequestDelegate", "ad view became visible");
                    // update the placement id to match the adview
                    placementId.set(adView.getPlacementId());
                    // Must run after the placement id is set above, because
                    // RequestDelegate$$ExternalSyntheticLambda0 builds the cache key with the
                    // current placement id.
                    Utils2.consume(new RequestDelegate$$ExternalSyntheticLambda0(this),
                            AssetCache.getInstance().get2(requestId));
                    AdState state = stateStore.getValue();
                    PlayerController player = (PlayerController) viewHandler;
                    // The visible event carries the paused position only while the player is
                    // paused, and -1 otherwise. The cast requires viewHandler to be a
                    // PlayerController.
                    final long pausedPosition = (player.viewport.state.get() == PlayerController.PlaybackState.PAUSED) ? player.pausedPosition : -1;
                    eventBuilder.getClass();
                    tagLoader.dispatch(EventBuilder.buildVisibleEvent(state, adResponse, pausedPosition));
                    sendVisibilityUpdate(true);
                }
            } else {
                // An invisible report drops the view reference every time, even when no transition
                // event is sent.
                visibleAdView = null;
                if (visible) {
                    visible = false;
                    Logger.d("RequestDelegate", "ad view became invisible");
                    AdState state = stateStore.getValue();
                    eventBuilder.getClass();
                    tagLoader.dispatch(EventBuilder.buildInvisibleEvent(state, defaultHolder, adResponse));
                    sendVisibilityUpdate(false);
                }
            }
            // The listener hears about every report handled with a response, whether visible or
            // not and whether or not the state changed.
            final ViewListenerHolder holder = listenerHolder;
            if (holder != null) {
                holder.listener.onVisible(adView);
            }
        }
    }

    public final void sendVisibilityUpdate(boolean visible) {
        AdContext adResponse = this.adResponse;
        // Without an ad response there is no native tag or duration to report, so nothing is sent.
        if (adResponse != null) {
            PlayerController player = (PlayerController) viewHandler;
            // When no progress snapshot exists, the position defaults to 0.
            ProgressTracking.ProgressSnapshot snapshot = (ProgressTracking.ProgressSnapshot) player.progress.getOrDefault(new ProgressTracking.ProgressSnapshot(0, 0));
            final VisibilityNativeEvent nativeEvent = new VisibilityNativeEvent(
                    placementId.get(),
                    requestId,
                    adResponse.getNativeTag(),
                    player.currentAsset,
                    snapshot.position,
                    (int) adResponse.adData.getDuration(),
                    visible
            );
            requestQueue.accept(nativeEvent, null);
        }
    }
}
