/*
 * Reports a float from the shared audio state: 1.0 when the state says muted, and 0.0 when it is
 * unmuted or no audio state has been set.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class RequestDelegate$$ExternalSyntheticLambda3 implements Supplier2 {
    public final /* synthetic */ RequestDelegate f$0;

    public /* synthetic */ RequestDelegate$$ExternalSyntheticLambda3(RequestDelegate requestDelegate) {
        this.f$0 = requestDelegate;
    }

    @Override // com.zalnenor.android.min.Supplier2
    public final Object get() {
        AudioController.AudioState audioState = this.f$0.defaultHolder.audioState.get();
        return Float.valueOf(!(audioState != null ? Boolean.valueOf(audioState.isMuted()) : Boolean.FALSE).booleanValue() ? 0.0f : 1.0f);
    }
}
