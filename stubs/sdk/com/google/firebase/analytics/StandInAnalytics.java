// Test hook of the Firebase Analytics stand-in (not part of the real library): what was logged.
package com.google.firebase.analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class StandInAnalytics {
    /** One logged event: its name and a copy of its parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final List<Event> events = new ArrayList<>();
    private static String userId;

    private StandInAnalytics() {
    }

    public static synchronized List<Event> events() {
        return new ArrayList<>(events);
    }

    public static synchronized String userId() {
        return userId;
    }

    public static synchronized void reset() {
        events.clear();
        userId = null;
    }

    static synchronized void record(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    static synchronized void setUserId(String id) {
        userId = id;
    }
}
