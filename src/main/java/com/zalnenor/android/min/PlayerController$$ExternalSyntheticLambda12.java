/*
 * Completes renderer preparation for a PlayerController, or calls a static helper of AFa1bSDK for
 * any other $r8$classId. For id 0 the renderer is adopted only while the controller is still
 * LOADING. Its context and media file become the session and playback info, it receives the
 * current container and surface, the state moves to READY, a loaded event is sent, playback may
 * start, and the ready listener gets the media file. In any other state the renderer is released
 * instead.
 */
package com.zalnenor.android.min;

import com.appsflyer.internal.AFa1bSDK;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda12 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda12(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0: {
                PlayerController playerController = (PlayerController) captured;
                // The renderer is the one already stored on the controller, so the assignment
                // below keeps the same object.
                AdControllerBase newRenderer = playerController.renderer;
                Logger2.debug("FeedAdMediaPlayer", "renderer prepared");
                Sessions.getInstance();
                // Any pending prepare handle is cancelled whether or not the renderer is adopted.
                PrepareHandle prepareHandle = playerController.prepareHandle;
                if (prepareHandle != null) {
                    prepareHandle.cancel();
                }
                // release sets RELEASED, so a release during preparation leads to the else branch,
                // which releases this renderer.
                if (playerController.stateHolder.value.get() == PlayerController.PlaybackState.LOADING) {
                    playerController.renderer = newRenderer;
                    playerController.adSession = newRenderer.adContext;
                    playerController.playbackInfo = newRenderer.mediaFile;
                    WeakValueHolder lifecycleOwner = playerController.lifecycleOwner;
                    AdContainer container = (AdContainer) lifecycleOwner.get();
                    if (container != null) {
                        newRenderer.setContainer(container);
                    }
                    playerController.setState(PlayerController.PlaybackState.READY);
                    // loadCachedTag runs after playbackInfo is set, so the cached entry gets a
                    // ViewabilityKey rather than null.
                    playerController.loadCachedTag();
                    SurfaceInfo surface = playerController.surfaceTexture;
                    if (surface != null) {
                        AdControllerBase current = playerController.renderer;
                        if (current != null) {
                            current.setSurface(surface);
                        }
                    }
                    PlaybackEvent event = new PlaybackEvent(playerController.idSupplier.get(), playerController.placementId,
                            playerController.adSession.getTagResponse(), TrackingEvent2.loaded, playerController.adSession.adData,
                            playerController.playbackInfo, 0, playerController.getDuration(), false);
                    playerController.eventSink.accept(event);
                    AdContext adSession = playerController.adSession;
                    AdContainer currentContainer = (AdContainer) lifecycleOwner.get();
                    // && binds tighter than ||, so bit 16 is set when a container is attached, or
                    // when a session exists and its tag config asks for autoplay.
                    if (BitFlags.isSet(currentContainer != null || adSession != null
                            && adSession.getTagResponse().getTag().getConfig().getAutoplay() ? 16 : 0, 16)) {
                        playerController.start2();
                    }
                    // readyListener is called even when start2 did not run.
                    playerController.readyListener.accept(playerController.playbackInfo);
                } else {
                    newRenderer.release();
                }
                return;
            }
            default:
                AFa1bSDK.$r8$lambda$3skcWvTDhZFMTPhKY3XXQtrOvdg((AFa1bSDK) captured);
                return;
        }
    }
}
