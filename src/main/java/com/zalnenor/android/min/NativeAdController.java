/*
 * Drives a native ad from a bit set of commands. applyStateFlags checks each flag in a fixed
 * order, and each set flag may change audio, pause or resume playback, start a load, reset the
 * player, restart viewability measuring, or set up the ad view's controls and click-out. Shared
 * state lives in the injected stores: playerStateStore holds the playback state and the viewed
 * flag, viewportStore holds progress, and tagSource supplies the current ad context, which may be
 * null. Events leave through eventConsumer. The constructor derives visibleAreaSupplier from the
 * view provider.
 */
package com.zalnenor.android.min;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.net.URISyntaxException;
import java.util.Locale;
import java.util.Map;

public class NativeAdController {
    /**
     * Replaced each time a load starts; the previous tracker is stopped first.
     */
    public ViewabilityTracker viewabilityTracker;
    public final Supplier2<String> placementIdProvider;
    public final AudioController audioController;
    public final ObservableState<AdState> playerStateStore;
    /**
     * Read with a 0-of-0 progress snapshot as the default when viewable events are built.
     */
    public final ObservableState viewportStore;
    public final Supplier2<AdContext> tagSource;
    public final Callback2<NativeEventSource> eventConsumer;
    public final Supplier2<AdContainer> nativeViewProvider;
    public final Supplier2<Float> visibleAreaSupplier;
    public final PlayerController playerController;
    public final ValueMapper<Tags$GetNativeTagResponse, UrlResolver> responseMapper;
    public final String requestId;

    public NativeAdController(Supplier2<String> placementIdProvider,
                       ObservableState<AdState> playerStateStore,
                       AudioController audioController,
                       ObservableState viewportStore,
                       Supplier2<AdContext> tagSource,
                       Callback2<NativeEventSource> eventConsumer,
                       Supplier2<AdContainer> nativeViewProvider,
                       PlayerController playerController,
                       ValueMapper<Tags$GetNativeTagResponse, UrlResolver> responseMapper,
                       String requestId) {
        this.placementIdProvider = placementIdProvider;
        this.audioController = audioController;
        this.playerStateStore = playerStateStore;
        this.viewportStore = viewportStore;
        this.tagSource = tagSource;
        this.eventConsumer = eventConsumer;
        this.nativeViewProvider = nativeViewProvider;
        // Reports 0 whenever the provider returns no container, so viewability sees nothing
        // visible.
        this.visibleAreaSupplier = () -> {
            AdContainer adContainer = nativeViewProvider.get();
            return null == adContainer ? 0.f :adContainer.getVisibleAreaPercentage();
        };
        this.playerController = playerController;
        this.responseMapper = responseMapper;
        this.requestId = requestId;
    }
    /**
     * True only if every bit of flag is set in flags. E.g. flags 10 (binary 1010) with flag 8
     * gives 8 == 8, true; with flag 12 it gives 8 != 12, false. A zero flag is always true.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }
    /**
     * Only marks the player controller suspended; flag 512 leads here.
     */
    public void setPlaybackSuspended() {
        playerController.setSuspended(true);

    }

    /**
     * Bits are handled in this order: 8 audible, 4 muted, 2 pause, 1 resume, 16 load, 32
     * reset(false), 64 waiting, 128 restart viewability, 256 set up controls, 512 suspend, 1024
     * reset(true). Bits can be combined, and earlier steps run first, so 8 with 4 sets audible and
     * then muted, and 2 with 1 pauses and then resumes.
     */
    public final void applyStateFlags(int flags) {
        if (hasFlag(flags, 8)) {
            audioController.setState(AudioController.State.AUDIBLE);
        }
        if (hasFlag(flags, 4)) {
            audioController.setState(AudioController.State.MUTED);
        }
        if (hasFlag(flags, 2)) {
            playerController.pause();
        }
        if (hasFlag(flags, 1)) {
            playerController.resume();
        }
        if (hasFlag(flags, 16)) {
            AdContext adContext = tagSource.get();
            // The whole load step is skipped when no ad context is available.
            if (null != adContext) {
                audioController.bind(adContext);
                // Playback is marked as playing while the previous viewed flag is kept, or false
                // when no state exists.
                AdState playerState = playerStateStore.getValue();
                boolean buffered = false;
                if (null != playerState) {
                    playerState.getPlaybackState();
                    buffered = playerState.isViewed();
                }
                playerStateStore.setValue(new PlaybackDescriptor(PlaybackState.PLAYING, buffered));
                Models$TagConfig tagConfig = adContext.getNativeTag().getTag().getConfig();
                // The old tracker is stopped before it is replaced, so only the new one stays
                // attached to this controller.
                if (viewabilityTracker != null) {
                    viewabilityTracker.stop();
                }
                // Thresholds come from the tag config. The callback marks the ad viewed, keeping
                // the playback state or IDLE, and while a context still exists it emits a viewable
                // event with the current asset and progress, 0 of 0 by default.
                viewabilityTracker = new ViewabilityTracker(tagConfig.getViewabilityTrackingAreaPercentage(), tagConfig.getViewabilityDuration(),tagConfig.getViewabilityTrackingCumulative(), visibleAreaSupplier, (visibility) -> {
                    AdContext queriedTagSource = tagSource.get();
                    AdState queriedPlayerState = playerStateStore.getValue();
                    PlaybackState validatedPlaybackState = PlaybackState.IDLE;
                    if (null != queriedPlayerState) {
                        validatedPlaybackState = queriedPlayerState.getPlaybackState();
                        queriedPlayerState.isViewed();
                    }
                    playerStateStore.setValue(new PlaybackDescriptor(
                            validatedPlaybackState, true
                    ));
                    if (null != queriedTagSource) {
                        AdAsset assetVastModel = playerController.currentAsset;
                        ProgressTracking.ProgressSnapshot snapshot = (ProgressTracking.ProgressSnapshot) viewportStore
                                .getOrDefault(new ProgressTracking.ProgressSnapshot(0, 0));
                        NativeEventSource eventSource = new ViewableTagEvent(
                                (Boolean) visibility, requestId, placementIdProvider.get(), queriedTagSource.getNativeTag(), queriedTagSource.adData, assetVastModel,
                                snapshot.current, snapshot.total
                        );
                        eventConsumer.accept(eventSource);
                    }
                }, viewportStore);
                // Click reporter for this load's context, passed to both the retry action and
                // startLoading.
                Runnable reportRunnable = () -> reportClick(placementIdProvider.get(), adContext.adData, adContext.getNativeTag());

                // Prepare the player for loading the ad
                Supplier2<String> loadPlacementIdProvider = playerController.placementIdProvider = placementIdProvider;
                // The chained assignments store the provider and request id on the player and keep
                // local copies for the request action.
                String loadRequestId = playerController.requestId = requestId;
                Timing.Mark loadStart = playerController.timing.mark();
                playerController.loadingListener.accept(Boolean.TRUE);
                playerController.setState(PlayerController.State.LOADING);
                // Any pending task from an earlier load is cancelled and cleared before the new
                // load is set up.
                CancelableTask pendingTask = playerController.pendingTask;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                playerController.pendingTask = null;
                SdkContext.getInstance();
                PlayerController$$ExternalSyntheticLambda8 loadCallback = new PlayerController$$ExternalSyntheticLambda8(playerController);
                PlayerController$$ExternalSyntheticLambda9 retryAction = new PlayerController$$ExternalSyntheticLambda9(playerController, adContext, loadCallback, reportRunnable);
                PlayerController$$ExternalSyntheticLambda10 requestAction = new PlayerController$$ExternalSyntheticLambda10(playerController, loadPlacementIdProvider, loadRequestId, adContext);
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The load task is built before startLoading runs, with a handler on the main
                // looper for its actions.
                playerController.loadTask = new MainThreadTask(retryAction, requestAction, mainHandler);
                playerController.startLoading(adContext, loadStart, loadCallback, reportRunnable);
            }
        }
        if (hasFlag(flags, 32)) {
            playerController.reset(false);
        }
        if (hasFlag(flags, 64)) {
            AdState playerState = playerStateStore.getValue();
            boolean buffered = false;
            if (null != playerState) {
                playerState.getPlaybackState();
                buffered = playerState.isViewed();
            }
            // Marks playback as waiting while keeping the viewed flag.
            playerStateStore.setValue(new PlaybackDescriptor(PlaybackState.WAITING, buffered));
        }
        if (hasFlag(flags, 128)) {
            // Restart the viewability measurement; accumulated time is kept only in cumulative mode
            ViewabilityTracker tracker = viewabilityTracker;
            if (tracker != null) {
                ViewabilityTracker.Measurement measurement = tracker.measurement;
                if (measurement != null) {
                    int accumulated = tracker.cumulative ? measurement.accumulated : 0;
                    int startedAt = measurement.startedAt;
                    // The new measurement keeps the original start time and passes false as its
                    // third argument; e.g. 3000 accumulated with cumulative off restarts from 0.
                    tracker.measurement = new ViewabilityTracker.Measurement(startedAt, accumulated, false);
                }
            }
        }
        if (hasFlag(flags, 256)) {
            AdContainer nativeAdView = nativeViewProvider.get();
            AdContext adContext = tagSource.get();
            // Controls are set up only when both the view and the ad context exist; otherwise the
            // button's listener is left as it was.
            if (null != nativeAdView && null != adContext) {
                String placementId = nativeAdView.getPlacementId();
                AdMetadata adData = adContext.adData;
                Tags$GetNativeTagResponse nativeTag = adContext.getNativeTag();
                UrlResolver urlResolver = responseMapper.apply(nativeTag);
                Models$TagConfig tagConfig = adContext.getNativeTag().getTag().getConfig();

                // Localized texts: exact locale key first, then its language part
                Locale clickoutLocale = Locale.getDefault();
                Map<String, String> clickoutFormats = tagConfig.getClickoutFormatsMap();
                String clickoutKey = LocaleKeys.keyFor(clickoutLocale);
                String moreButtonFormat = clickoutFormats.get(clickoutKey);
                if (moreButtonFormat == null) {
                    // E.g. a key de_DE with no entry falls back to de; a key without an underscore
                    // just looks itself up again.
                    moreButtonFormat = clickoutFormats.get(clickoutKey.split("_")[0]);
                }
                Locale countdownLocale = Locale.getDefault();
                Map<String, String> countdownFormats = tagConfig.getCountdownFormatsMap();
                String countdownKey = LocaleKeys.keyFor(countdownLocale);
                String countdownFormat = countdownFormats.get(countdownKey);
                if (countdownFormat == null) {
                    countdownFormat = countdownFormats.get(countdownKey.split("_")[0]);
                }
                // Skippable needs a playable duration other than -1 and an interstitial or
                // standalone ad type.
                boolean isSkippable = adData.getPlayableDurationMs() != -1L
                        && EnumUtils.containsEnum(adContext.getNativeTag().getTag().getAdType(),
                        new AdType2[]{AdType2.AdTypeInterstitial, AdType2.AdTypeStandalone});
                String skippableAdDescription;
                if (isSkippable) {
                    Locale skipLocale = Locale.getDefault();
                    Map<String, String> skipFormats = tagConfig.getSkippableCountdownFormatsMap();
                    String skipKey = LocaleKeys.keyFor(skipLocale);
                    skippableAdDescription = skipFormats.get(skipKey);
                    if (skippableAdDescription == null) {
                        skippableAdDescription = skipFormats.get(skipKey.split("_")[0]);
                    }
                } else {
                    // A non-skippable ad gets an empty skip text, not the default, because the
                    // null fallback below never sees a null here.
                    skippableAdDescription = "";
                }

                boolean clickoutButtonVisible = tagConfig.getClickoutVisible();
                boolean countdownVisible = tagConfig.getCountdown();
                // Click-out needs both the config switch and a click-through URL.
                boolean showClickout = tagConfig.getClickout() && null != adData.getClickThroughUrl();
                PrimaryClickAction primaryClickAction = tagConfig.getPrimaryClickAction();
                boolean muteable = tagConfig.getMuteable();
                // Localized texts that are missing fall back to the default UI config texts.
                String countdownDescription = null != countdownFormat? countdownFormat : PlayerUiConfig.getDefault().countdownText;
                String clickoutDescription = null != moreButtonFormat? moreButtonFormat : PlayerUiConfig.getDefault().clickoutText;
                long playableDurationMs = adData.getPlayableDurationMs();
                String skipDescription = null != skippableAdDescription? skippableAdDescription : PlayerUiConfig.getDefault().skipText;
                PlayerUiConfig uiConfig = new PlayerUiConfig(countdownVisible, clickoutButtonVisible, muteable, isSkippable, clickoutDescription, countdownDescription,
                        skipDescription, playableDurationMs, showClickout, primaryClickAction);
                nativeAdView.setDisplayConfiguration(uiConfig);
                // The button gets a listener when click-out is allowed and either the primary
                // click action is click-through or the button is visible; otherwise any old
                // listener is removed.
                boolean displayClickout = showClickout && (primaryClickAction == PrimaryClickAction.PrimaryClickActionClickThrough || clickoutButtonVisible);
                if (displayClickout) {
                    nativeAdView.getBtnMore().setOnClickListener(v -> {
                        // The click is reported before the URL is opened, so it is counted even
                        // when no app can handle the link.
                        reportClick(placementId, adData, nativeTag);
                        String clickThrough = adData.getClickThroughUrl();
                        if (null != clickThrough) {
                            try {
                                // Macros in the click-through URL are resolved with the tag's
                                // unknown-macro encoding before the result is parsed.
                                Uri clickoutUri = Uri.parse(urlResolver.resolveUrl(clickThrough,
                                        MacroEncoding.of(nativeTag.getTag().getConfig().getUnknownMacros())).toString());
                                Context context = v.getContext();
                                Intent view = new Intent(Intent.ACTION_VIEW, clickoutUri);
                                // Nothing starts when no activity resolves the intent; a context
                                // that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start
                                // one.
                                if (null != view.resolveActivity(context.getPackageManager())) {
                                    if (!(context instanceof Activity)) {
                                        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }
                                    context.startActivity(view);
                                }
                            } catch (URISyntaxException e) {
                                // The failure is reported only when the tag response asks for
                                // sampling.
                                if (nativeTag.getReportingShouldSample()) {
                                    NativeEventSource evt = new ClickoutFailedEvent(placementId, requestId, nativeTag, e, clickThrough);
                                    eventConsumer.accept(evt);
                                }
                            }

                        }
                    });
                } else {
                    nativeAdView.getBtnMore().setOnClickListener(null);
                }
            }
        }
        if (hasFlag(flags, 512)) {
            setPlaybackSuspended();
        }
        if (hasFlag(flags, 1024)) {
            playerController.reset(true);
        }

    }

    public void reportClick(String placementId, AdMetadata adData, Tags$GetNativeTagResponse nativeTag) {
        throw null;
    }
}
