/*
 * Keeps the current session in memory and the previous id in SharedPreferences; accept stores a
 * state, and get rebuilds one from both sources.
 */
package com.zalnenor.android.min;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionStore implements Callback2<SessionState>, Supplier2<SessionState> {
    public final AtomicReference<String> appId;
    public final AtomicLong expiry;
    public final AtomicReference<String> id;
    public final SharedPreferences prefs;

    public SessionStore(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        // Starts from an empty session, so get works before any accept.
        SessionState sessionState = new SessionState();
        id = new AtomicReference<>(sessionState.id);
        appId = new AtomicReference<>(sessionState.appId);
        expiry = new AtomicLong(sessionState.expiryTime);
    }

    @Override
    public final void accept(SessionState sessionState) {
        // apply writes to disk asynchronously. Only previousId is persisted, so id, app id and
        // expiry start empty again after a restart.
        prefs.edit().putString("previousId", sessionState.previousId).apply();
        id.set(sessionState.id);
        appId.set(sessionState.appId);
        expiry.set(sessionState.expiryTime);
    }

    @Override
    public final SessionState get() {
        // Falls back to an empty previous id when none is stored.
        return new SessionState(id.get(), prefs.getString("previousId", new SessionState().previousId), appId.get(), expiry.get());
    }
}
