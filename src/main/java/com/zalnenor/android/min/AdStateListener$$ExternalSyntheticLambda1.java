/*
 * Holds one captured object, and $r8$classId picks what accept does with its argument. It can tell
 * a listener that a placement finished, set the native user agent on a session request builder, or
 * pass an exception to an error handler's callback.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdListener;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class AdStateListener$$ExternalSyntheticLambda1 implements Callback2 {
    public final int $r8$classId;
    public final Object f$0;

    public AdStateListener$$ExternalSyntheticLambda1(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Object obj2 = this.f$0;
                ((FeedAdListener) obj).onPlacementComplete((String) obj2);
                return;
            case 1: {
                GeneratedMessageLite.Builder builder = (Sessions$CreateNativeSessionRequest.RequestBuilder) this.f$0;
                // copyOnWrite runs before the setter so that the change lands on the builder's own
                // copy of the message and not on one already built.
                builder.copyOnWrite();
                ((Sessions$CreateNativeSessionRequest) builder.instance).setUserAgentNative((String) obj);
                return;
            }
            default:
                ErrorHandler errorHandler = (ErrorHandler) this.f$0;
                Exception exc = (Exception) obj;
                Callback2<Exception> callback2 = errorHandler.errorCallback;
                // If no callback is set, the exception is dropped silently.
                if (callback2 != null) {
                    callback2.accept(exc);
                    return;
                }
                return;
        }
    }
}
