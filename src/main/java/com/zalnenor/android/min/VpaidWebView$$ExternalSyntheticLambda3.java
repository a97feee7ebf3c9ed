/*
 * One Callback2 selected by $r8$classId. Id 0 translates VPAID event names from the captured
 * VpaidWebView into TrackingEvent2 values for its VAST event listener. Any other id stores the
 * value as the custom user id on a session request builder.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final /* synthetic */ class VpaidWebView$$ExternalSyntheticLambda3
        implements Callback2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ VpaidWebView$$ExternalSyntheticLambda3(int n, Object object) {
        this.$r8$classId = n;
        this.f$0 = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.$r8$classId) {
            default: {
                Sessions$CreateNativeSessionRequest.RequestBuilder builder = (Sessions$CreateNativeSessionRequest.RequestBuilder) this.f$0;
                String string = (String) object;
                builder.setCustomUserId(string);
                return;
            }
            case 0: 
        }
        VpaidWebView vpaidWebView = (VpaidWebView) this.f$0;
        String eventType = (String) object;
        if (vpaidWebView.vastEventListener != null) {
            // Only four names are mapped: AdUserClose to close, AdUserAcceptInvitation to
            // acceptInvitation, AdUserMinimize to collapse and AdInteraction to
            // otherAdInteraction; any other name is ignored, and nothing happens at all when no
            // VAST event listener is set.
            switch (eventType) {
                default: {
                    break;
                }
                case "AdUserClose": {
                    vpaidWebView.vastEventListener.accept(TrackingEvent2.close);
                    break;
                }
                case "AdUserAcceptInvitation": {
                    vpaidWebView.vastEventListener.accept(TrackingEvent2.acceptInvitation);
                    break;
                }
                case "AdUserMinimize": {
                    vpaidWebView.vastEventListener.accept(TrackingEvent2.collapse);
                    break;
                }
                // As the last case it needs no break.
                case "AdInteraction": {
                    vpaidWebView.vastEventListener.accept(TrackingEvent2.otherAdInteraction);
                }
            }
        }
    }
}
