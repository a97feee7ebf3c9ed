/*
 * One Callback2 whose behaviour depends on $r8$classId, with f$0 holding the captured target. Id 0
 * finishes VPAID bridge startup on a VpaidWebView. Id 1 forwards the value to a captured callback
 * on the main thread. Any other id stores the value as the WLAN BSSID on a session request
 * builder.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final /* synthetic */ class VpaidWebView$$ExternalSyntheticLambda0
        implements Callback2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ VpaidWebView$$ExternalSyntheticLambda0(int n, Object object) {
        this.$r8$classId = n;
        this.f$0 = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.$r8$classId) {
            default: {
                Sessions$CreateNativeSessionRequest.RequestBuilder builder = (Sessions$CreateNativeSessionRequest.RequestBuilder) this.f$0;
                String string = (String) object;
                builder.setWlanBssid(string);
                return;
            }
            case 1: {
                Callback2 callback2 = (Callback2) this.f$0;
                MainThreadRunner.runOnMainThread(new MainThreadRunner$$ExternalSyntheticLambda0(0, callback2, object));
                return;
            }
            case 0: 
        }
        // Clearing the listener first makes this a one-time trigger. vpaidReady is set before
        // loadAdContent, which returns early unless both it and an asset are present.
        VpaidWebView vpaidWebView = (VpaidWebView) this.f$0;
        VpaidAssetState vpaidAssetState = (VpaidAssetState) object;
        vpaidWebView.jsBridge.assetUpdateListener = null;
        vpaidWebView.vpaidReady = true;
        vpaidWebView.loadAdContent();
    }
}
