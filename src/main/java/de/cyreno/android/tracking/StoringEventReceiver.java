package de.cyreno.android.tracking;

import androidx.annotation.NonNull;

import java8.util.function.Supplier;

import org.slf4j.helpers.Util;

/**
 * Holds what is needed to store events: a converter, the store, and suppliers for session and
 * event ids.
 */
public final class StoringEventReceiver {
    @NonNull public final Util converter;
    @NonNull public final StringStore store;
    @NonNull public final Supplier<String> sessionId;
    @NonNull public final Supplier<String> eventId;

    public StoringEventReceiver(@NonNull Util converter, @NonNull PreferencesStringStore store, @NonNull SessionIdSupplier sessionId, @NonNull IdSupplier eventId) {
        this.converter = converter;
        this.store = store;
        this.sessionId = sessionId;
        this.eventId = eventId;
    }
}
