/*
 * Forwards a preparation error for the captured PlayerController: it cancels the pending prepare
 * handle, then passes the NativeAdException to the error listener.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda8 implements ValueConsumer {
    public final /* synthetic */ PlayerController f$0;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda8(PlayerController playerController) {
        this.f$0 = playerController;
    }

    @Override // com.zalnenor.android.min.ValueConsumer
    public final void accept(Object obj) {
        NativeAdException error = (NativeAdException) obj;
        PlayerController playerController = this.f$0;
        // prepareHandle is used without a null check, so this consumer expects a handle to be set.
        playerController.prepareHandle.cancel();
        playerController.errorListener.accept(error);
    }
}
