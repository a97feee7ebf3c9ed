/*
 * Entry point for tracking: the constructor wires one preferences store shared by the receiver,
 * which writes events, and the sender, which reads and removes them, plus one IdSupplier used for
 * both event ids and session ids. track stores an event and then asks the sender to schedule a
 * round.
 */
package de.cyreno.android.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;

import de.cyreno.android.api.CyrenoApi;

import java.util.HashMap;

public final class TrackingManager {
    @NonNull public final StoringEventReceiver receiver;
    @NonNull public final ApiEventSender sender;

    public TrackingManager(@NonNull Context context, @NonNull CyrenoApi api, @NonNull String deviceType) {
        EventConverter converter = new EventConverter();
        PreferencesStringStore store = new PreferencesStringStore(context);
        SystemTimeSupplier timeSupplier = new SystemTimeSupplier();
        IdSupplier idGenerator = new IdSupplier(0);
        SessionIdProvider sessionProvider = new SessionIdProvider(timeSupplier, idGenerator);
        SessionIdSupplier sessionIdSupplier = new SessionIdSupplier(sessionProvider);
        this.receiver = new StoringEventReceiver(converter, store, sessionIdSupplier, idGenerator);
        this.sender = new ApiEventSender(store, new ApiTaskFactory(this, api, deviceType));
    }

    /**
     * Stores the event and lets the sender check for events to send.
     */
    public final void track(@NonNull String name, long createdAt, @NonNull HashMap<String, String> meta) throws JsonProcessingException {
        // Storing comes first, and SharedPreferences apply updates memory at once, so a round
        // started now already sees the event; if conversion throws, the send check is skipped.
        this.receiver.receive(name, createdAt, meta);
        this.sender.checkSendEvents();
    }
}
