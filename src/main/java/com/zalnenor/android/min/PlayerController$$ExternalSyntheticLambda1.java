/*
 * Passes a value to one of two captured actions, chosen by $r8$classId. Id 0 is a volume-change
 * reaction for a PlayerController: it hands the new AudioState to the renderer when one exists,
 * sends a mute or unmute tracking event when an ad session is set, and then logs the state. Any
 * other id passes a Float and the captured view to a static helper of VideoAdView.
 */
package com.zalnenor.android.min;

import android.util.Log;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda1 implements ValueConsumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda1(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override // com.zalnenor.android.min.ValueConsumer
    public final void accept(Object value) {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0: {
                PlayerController playerController = (PlayerController) captured;
                AudioController.AudioState volState = (AudioController.AudioState) value;
                AdControllerBase renderer = playerController.renderer;
                if (renderer != null) {
                    renderer.setVolume(volState);
                }
                boolean muted = volState.isMuted();
                // The event is built only when a session exists, because buildEvent reads the tag
                // response and the ad data from adSession.
                if (playerController.adSession != null) {
                    PlaybackEvent event = playerController.buildEvent(muted ? TrackingEvent2.unmute : TrackingEvent2.mute, false);
                    playerController.eventSink.accept(event);
                }
                Log.d("FeedAdMediaPlayer", "onVolumeChanged() called with: volState = [" + volState + "]");
                return;
            }
            default:
                VideoAdView.$r8$lambda$snhHP6jRs4rdS1r0eMG_dDhYPtk((VideoAdView) captured, (Float) value);
                return;
        }
    }
}
