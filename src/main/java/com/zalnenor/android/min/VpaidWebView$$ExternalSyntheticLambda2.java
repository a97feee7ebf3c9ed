/*
 * One Callback2 selected by $r8$classId. Id 0 turns a VPAID error message into a VpaidException
 * for the captured VpaidWebView. Any other id stores the value as the app version on a session
 * request builder.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final /* synthetic */ class VpaidWebView$$ExternalSyntheticLambda2
        implements Callback2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ VpaidWebView$$ExternalSyntheticLambda2(int n, Object object) {
        this.$r8$classId = n;
        this.f$0 = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.$r8$classId) {
            default: {
                Sessions$CreateNativeSessionRequest.RequestBuilder builder = (Sessions$CreateNativeSessionRequest.RequestBuilder) this.f$0;
                String string = (String) object;
                builder.setAppVersion(string);
                return;
            }
            case 0: 
        }
        VpaidWebView vpaidWebView = (VpaidWebView) this.f$0;
        String string = (String) object;
        // With no error listener the message is dropped; the session id is read from the supplier
        // at the moment the error happens.
        if (vpaidWebView.errorListener != null) {
            vpaidWebView.errorListener.accept(new VpaidException(vpaidWebView.tagSource.getNativeTag(), string, (String) vpaidWebView.sessionIdSupplier.get(), vpaidWebView.vastTag));
        }
    }
}
