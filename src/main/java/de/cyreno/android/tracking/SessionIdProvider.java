/*
 * Holds the session state that SessionIdSupplier reads and updates: grace period, clock, id
 * generator, last request time and current id; a time of -1 or a null id each mean no session has
 * started.
 */
package de.cyreno.android.tracking;

import androidx.annotation.NonNull;

import java8.util.Objects;
import java8.util.function.Supplier;

public final class SessionIdProvider {
    public final long sessionGracePeriod;
    @NonNull public final Supplier<Long> timeSupplier;
    @NonNull public final Supplier<String> idGenerator;
    public long lastRequestTime;
    public String currentSessionId;

    public SessionIdProvider(@NonNull SystemTimeSupplier timeSupplier, @NonNull IdSupplier idGenerator) {
        // Example: with the last request at 0 ms, a request at 1,800,000 keeps the session and one
        // at 1,800,001 starts a new one.
        this.sessionGracePeriod = 30 * 60 * 1000; // 30 minutes in milliseconds
        this.timeSupplier = Objects.requireNonNull(timeSupplier);
        this.idGenerator = Objects.requireNonNull(idGenerator);
        this.lastRequestTime = -1;
        this.currentSessionId = null;
    }
}
