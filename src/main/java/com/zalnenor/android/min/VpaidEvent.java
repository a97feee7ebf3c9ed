/*
 * Parses a VPAID event from JSON in which type, handlesSelf and payload are all required. A
 * missing or unreadable key becomes an IllegalArgumentException wrapping the JSONException. The
 * type must then be one of six allowed names, or construction fails the same way.
 */
package com.zalnenor.android.min;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public final class VpaidEvent {
    public final String type;
    public final boolean handlesSelf;
    public final String payload;

    public VpaidEvent(JSONObject jsonObject) {
        try {
            type = jsonObject.getString("type");
            handlesSelf = jsonObject.getBoolean("handlesSelf");
            payload = jsonObject.getString("payload");
        } catch (JSONException e) {
            throw new IllegalArgumentException("invalid VPAID event JSON", e);
        }

        if (!Arrays.asList("AdInteraction", "AdUserAcceptInvitation", "AdUserMinimize", "AdUserClose",
                "AdLog", "AdClickThru").contains(type)) {
            throw new IllegalArgumentException("invalid VPAID event type " + type);
        }
    }
}
