package de.cyreno.android.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.CyrenoApi;

import org.slf4j.helpers.Util;

/**
 * Wires up tracking. The receiver and the sender share one PreferencesStringStore, so events
 * stored by one are the ones the other sends.
 */
public final class TrackingManager {
    @NonNull public final StoringEventReceiver receiver;
    @NonNull public final ApiEventSender sender;

    public TrackingManager(@NonNull Context context, @NonNull CyrenoApi api, @NonNull String deviceType) {
        Util converter = new Util();
        PreferencesStringStore store = new PreferencesStringStore(context);
        SystemTimeSupplier timeSupplier = new SystemTimeSupplier();
        // This one generator makes both the session ids and the event ids as random UUIDs.
        IdSupplier idGenerator = new IdSupplier(0);
        SessionIdProvider sessionProvider = new SessionIdProvider(timeSupplier, idGenerator);
        SessionIdSupplier sessionIdSupplier = new SessionIdSupplier(sessionProvider);
        this.receiver = new StoringEventReceiver(converter, store, sessionIdSupplier, idGenerator);
        this.sender = new ApiEventSender(store, new ApiTaskFactory(this, api, deviceType));
    }
}
