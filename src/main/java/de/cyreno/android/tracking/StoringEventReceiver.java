/*
 * Turns each tracked event into JSON and queues it in the events preferences, keyed by a fresh
 * event id, for ApiEventSender to pick up and remove after a successful post.
 */
package de.cyreno.android.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashMap;

import java8.util.function.Supplier;

public final class StoringEventReceiver {
    @NonNull public final EventConverter converter;
    @NonNull public final StringStore store;
    @NonNull public final Supplier<String> sessionId;
    @NonNull public final Supplier<String> eventId;

    public StoringEventReceiver(@NonNull EventConverter converter, @NonNull PreferencesStringStore store, @NonNull SessionIdSupplier sessionId, @NonNull IdSupplier eventId) {
        this.converter = converter;
        this.store = store;
        this.sessionId = sessionId;
        this.eventId = eventId;
    }

    /**
     * Stores one event under its own id in the "de.cyreno.android.events" preferences, where the
     * sender picks it up.
     */
    public final void receive(@NonNull String name, long createdAt, @NonNull HashMap<String, String> meta) throws JsonProcessingException {
        // A new UUID per event, so each event gets its own preferences key.
        String id = this.eventId.get();
        // The session id is fetched while the arguments are built, before EventData validates
        // them, so even a rejected event refreshes the session's last request time.
        String json = this.converter.toJson(new EventData(id, createdAt, name, this.sessionId.get(), meta));
        ((PreferencesStringStore) this.store).context.getSharedPreferences("de.cyreno.android.events", Context.MODE_PRIVATE)
            .edit()
            .putString(id, json)
            .apply();
    }
}
