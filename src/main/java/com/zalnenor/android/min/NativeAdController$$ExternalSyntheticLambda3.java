/*
 * Callback that dispatches on a numeric id captured with one object. Id 0 handles a visibility
 * change for a NativeAdController: it marks the player state viewed and, when an ad context
 * exists, emits a viewable event. Id 1 tells a feed ad listener that the captured placement
 * loaded. Id 2 passes the received string to a session request builder's setter. Any other id
 * forwards the float to the observable's listener together with the observable.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdListener;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

@SuppressWarnings({"unused", "UnusedAssignment"})
public final /* synthetic */ class NativeAdController$$ExternalSyntheticLambda3 implements Callback2{
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ NativeAdController$$ExternalSyntheticLambda3(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                NativeAdController nativeAdController = (NativeAdController) this.f$0;
                Boolean bool = (Boolean) obj;
                AdContext queriedTagSource = nativeAdController.tagSource.get();
                AdState playerState = nativeAdController.playerStateStore.getValue();
                PlaybackState playbackState = PlaybackState.IDLE;
                if (null != playerState) {
                    playbackState = playerState.getPlaybackState();
                    playerState.isViewed();
                }
                // The playback state is kept, or is IDLE when no state exists yet, while the
                // viewed flag becomes true.
                nativeAdController.playerStateStore.setValue(new PlaybackDescriptor(playbackState, true));
                if (null != queriedTagSource) {
                    AdAsset asset = nativeAdController.playerController.currentAsset;
                    // Progress defaults to 0 of 0 when the viewport store holds no snapshot, so
                    // the event still carries numbers.
                    ProgressTracking.ProgressSnapshot progressSnapshot = (ProgressTracking.ProgressSnapshot) nativeAdController.viewportStore.getOrDefault(new ProgressTracking.ProgressSnapshot(0, 0));
                    NativeEventSource evt = new ViewableTagEvent(bool, nativeAdController.requestId, nativeAdController.placementIdProvider.get(), queriedTagSource.getNativeTag(), queriedTagSource.adData, asset, progressSnapshot.current, progressSnapshot.total);
                    nativeAdController.eventConsumer.accept(evt);
                    return;
                }
                return;
            case 1:
                ((FeedAdListener) obj).onAdLoaded((String) this.f$0);
                return;
            case 2:
                ((Sessions$CreateNativeSessionRequest.RequestBuilder) this.f$0).setUserFacebookId((String) obj);
                return;
            default:
                FloatObservable observable = (FloatObservable) this.f$0;
                // Unboxing throws NullPointerException if a null Float arrives.
                float value = (Float) obj;
                observable.listener.accept(observable, value);
                return;
        }
    }

}
