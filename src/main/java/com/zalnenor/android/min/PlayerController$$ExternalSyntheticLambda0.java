/*
 * Passes a value to one of two captured actions, chosen by $r8$classId. Id 0 gives the captured
 * SurfaceInfo to the AdControllerBase that was passed in. Any other id sets the passed string as
 * the device Android id on a captured session request builder.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda0 implements ValueConsumer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda0(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override // com.zalnenor.android.min.ValueConsumer
    public final void accept(Object value) {
        int classId = this.$r8$classId;
        Object captured = this.f$0;
        switch (classId) {
            case 0:
                SurfaceInfo surfaceInfo = (SurfaceInfo) captured;
                ((AdControllerBase) value).setSurface(surfaceInfo);
                return;
            default:
                Sessions$CreateNativeSessionRequest.RequestBuilder requestBuilder = (Sessions$CreateNativeSessionRequest.RequestBuilder) captured;
                String androidId = (String) value;
                // copyOnWrite runs before requestBuilder.instance is read and changed; keep this
                // order.
                requestBuilder.copyOnWrite();
                ((Sessions$CreateNativeSessionRequest) requestBuilder.instance).setDeviceAndroidId(androidId);
                return;
        }
    }
}
