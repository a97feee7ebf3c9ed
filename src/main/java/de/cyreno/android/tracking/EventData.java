/*
 * Models one tracking event as Jackson reads and writes it, with the private fields named as they
 * appear in the JSON. The full constructor validates its input, the no-argument one gives empty
 * defaults, and equals and hashCode rest on id alone.
 */
package de.cyreno.android.tracking;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;

import java8.util.Objects;

public final class EventData {
    @JsonProperty
    @NonNull
    private String id;
    @JsonProperty
    @NonNull
    private String session_uuid;
    @JsonProperty
    @NonNull
    private String name;
    @JsonProperty
    private long created_at;
    @JsonProperty
    @NonNull
    private HashMap<String, String> meta;

    /**
     * Leaves created_at at 0 and every string empty, giving Jackson an instance to fill.
     */
    public EventData() {
        this.id = "";
        this.name = "";
        this.session_uuid = "";
        this.meta = new HashMap();
    }

    public EventData(@NonNull String id, long timestamp, @NonNull String eventName, @NonNull String session, @NonNull HashMap<String, String> meta) throws IllegalArgumentException, NullPointerException {
        // Null checks run first, so a null name throws NullPointerException rather than
        // IllegalArgumentException.
        Objects.requireNonNull(eventName);
        Objects.requireNonNull(id);
        Objects.requireNonNull(session);
        Objects.requireNonNull(meta);
        // Example: an empty or 51-character name throws, while 1 to 50 characters pass; a
        // timestamp of -1 throws, 0 passes.
        if(eventName.length() > 50 || eventName.length() == 0) {
            throw new IllegalArgumentException("name must have a length between 1 and 50 chars");
        } else if(timestamp < 0) {
            throw new IllegalArgumentException("created_at is no timestamp");
        } else {
            this.id = id;
            this.created_at = timestamp;
            this.name = eventName;
            this.session_uuid = session;
            // The map is kept by reference, so later changes by the caller show up in this event.
            this.meta = meta;
        }
    }

    @NonNull
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(other != null && EventData.class == other.getClass()) {
            EventData eventData = (EventData)other;
            // Two events with the same id are equal even if name, time or meta differ.
            return Objects.equals(this.id, eventData.id);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id);
    }
}
