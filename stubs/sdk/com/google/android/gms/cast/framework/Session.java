// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// a session with a receiver, and its connection state.
package com.google.android.gms.cast.framework;

public abstract class Session {
    static final int CONNECTING = 1;
    static final int CONNECTED = 2;
    static final int DISCONNECTED = 3;

    final String sessionId;
    int state = CONNECTING;

    Session(String sessionId) {
        this.sessionId = sessionId;
    }
}
