/*
 * Holds one captured object, and $r8$classId picks what accept does with its argument. It can tell
 * a listener that a placement opened, store a Boolean into a BooleanStateHolder, or set the
 * webview user agent on a session request builder.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdListener;
import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;
import com.google.protobuf.GeneratedMessageLite;

public final class AdStateListener$$ExternalSyntheticLambda2 implements Callback2 {
    public final int $r8$classId;
    public final Object f$0;

    public AdStateListener$$ExternalSyntheticLambda2(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                Object obj2 = this.f$0;
                ((FeedAdListener) obj).onOpened((String) obj2);
                return;
            case 1:
                ((BooleanStateHolder) this.f$0).setValue((Boolean) obj);
                return;
            default: {
                GeneratedMessageLite.Builder builder = (Sessions$CreateNativeSessionRequest.RequestBuilder) this.f$0;
                // This must come before the setter so that the builder edits its own copy of the
                // message.
                builder.copyOnWrite();
                ((Sessions$CreateNativeSessionRequest) builder.instance).setUserAgentWebview((String) obj);
                return;
            }
        }
    }
}
