/*
 * Retries renderer preparation after a failure for the captured PlayerController. It logs a
 * warning, takes a new token from the generation counter and starts another prepare through
 * buildEvent2 with the captured context and callbacks. After that it releases and clears whatever
 * renderer the controller then holds.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda9 implements Runnable {
    public final /* synthetic */ PlayerController f$0;
    public final /* synthetic */ AdContext f$1;
    public final /* synthetic */ ValueConsumer f$2;
    public final /* synthetic */ Runnable f$3;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda9(PlayerController playerController, AdContext adContext, ValueConsumer onError, Runnable onFailure) {
        this.f$0 = playerController;
        this.f$1 = adContext;
        this.f$2 = onError;
        this.f$3 = onFailure;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerController playerController = this.f$0;
        Logger2.warn("FeedAdMediaPlayer", "preparing renderer failed");
        // release and stopPlayback increment the same counter that issues this token.
        TokenIssuer.Token token = playerController.generationCounter.nextToken();
        playerController.buildEvent2(this.f$1, token, this.f$2, this.f$3);
        if (playerController.renderer != null) {
            playerController.renderer.release();
            playerController.renderer = null;
        }
    }
}
