// Stand-in for Firebase Analytics (play-services-measurement-api): events and the user id are
// recorded in memory (read them through StandInAnalytics); nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public final void logEvent(String name, Bundle params) {
        // The event is kept in memory only, whereas the real call queues it for upload.
        StandInAnalytics.record(name, params);
    }

    public final void setUserId(String id) {
        StandInAnalytics.setUserId(id);
    }
}
