// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): a received push,
// built from its extras bundle as FCM delivers it (data keys plain, notification keys "gcm.n.*" /
// "gcm.notification.*", transport keys "google.*", "from", "message_type", "collapse_key").
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @NonNull
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    @Nullable
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return new Notification();
            }
        }
        return null;
    }

    /**
     * Has no fields here; the real Notification offers getTitle() and getBody().
     */
    public static class Notification {
        Notification() {
        }
    }
}
