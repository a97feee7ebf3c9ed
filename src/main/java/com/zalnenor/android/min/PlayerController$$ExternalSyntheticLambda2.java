/*
 * Passes a value to one of two captured actions, chosen by $r8$classId. Id 0 reacts to a new
 * AdContainer for a PlayerController: when there is both a container and loaded playback info, it
 * tells the ready listener about the media file and gives the container to the renderer if one
 * exists. Any other id passes the value to a static helper of StateHolder.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda2 implements ValueConsumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda2(int classId, Object captured) {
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
                AdContainer container = (AdContainer) value;
                // A null container, or a controller without playbackInfo, does nothing, so
                // clearing the container never reaches the renderer.
                if (container != null) {
                    MediaFile2 mediaFile = playerController.playbackInfo;
                    if (mediaFile != null) {
                        playerController.readyListener.accept(mediaFile);
                        AdControllerBase renderer = playerController.renderer;
                        if (renderer != null) {
                            renderer.setContainer(container);
                        }
                    }
                }
                return;
            }
            default:
                StateHolder.$r8$lambda$4DNln1F1I2HkmlWze3dwmojX7_8((StateHolder) captured, value);
                return;
        }
    }
}
