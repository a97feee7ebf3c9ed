// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// the callback for messages from the receiver on a namespace.
package com.google.android.gms.cast;

public final class Cast {
    private Cast() {
    }

    public interface MessageReceivedCallback {
        void onMessageReceived(CastDevice castDevice, String namespace, String message);
    }
}
