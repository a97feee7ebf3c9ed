/*
 * Snapshot of a session: its id, previous id, app id and expiry time in epoch milliseconds.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeSession;

public final class SessionState {
    public final String appId;
    public final long expiryTime;
    public final String id;
    public final String previousId;

    /**
     * An empty session whose expiry is set to the moment it is created.
     */
    public SessionState() {
        id = "";
        previousId = "";
        expiryTime = System.currentTimeMillis();
        appId = "";
    }

    public SessionState(SessionState sessionState, Models$NativeSession models$NativeSession) {
        id = models$NativeSession.getId();
        previousId = sessionState.id;
        // The TTL is in seconds: a TTL of 3600 sets expiry one hour from now. The old state's id
        // becomes previousId.
        expiryTime = System.currentTimeMillis() + models$NativeSession.getTtl() * 1000;
        appId = models$NativeSession.getAppId();
    }

    public SessionState(String str, String str2, String str3, long j) {
        id = str;
        previousId = str2;
        expiryTime = j;
        appId = str3;
    }
}
