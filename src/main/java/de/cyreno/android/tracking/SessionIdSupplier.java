package de.cyreno.android.tracking;

import androidx.annotation.NonNull;

import java8.util.function.Supplier;

public final class SessionIdSupplier implements Supplier<String> {
    @NonNull public final SessionIdProvider sessionProvider;

    public SessionIdSupplier(@NonNull SessionIdProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final String get() {
        SessionIdProvider provider = this.sessionProvider;
        long currentTime = provider.timeSupplier.get();
        // start a new session when there is none yet or the last request is older than the grace period
        if(provider.lastRequestTime == -1 || provider.currentSessionId == null || provider.lastRequestTime + provider.sessionGracePeriod < currentTime) {
            provider.currentSessionId = provider.idGenerator.get();
        }

        // Each call pushes the timeout forward, so the session expires only after 30 idle minutes.
        provider.lastRequestTime = currentTime;
        return provider.currentSessionId;
    }
}
