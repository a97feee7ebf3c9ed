package de.cyreno.android.common.app;

import android.content.Context;

import de.tv.api.CFApi;
import de.tv.android.util.AppContextSingleton;

import java.util.concurrent.TimeUnit;

import java8.util.concurrent.CompletableFuture;

/**
 * The {@link AppDataALC} periodically fetches the server ping.
 * It keeps the offset between the server time and the local time in {@link #pingDelay}.
 */
public final class AppDataALC extends UpdateALC {

    public static final AppContextSingleton<AppDataALC> singleton = new AppContextSingleton<>(AppDataALC::new);

    public static final Object PING_LOCK = new Object();
    /**
     * Offset in milliseconds to add to the local clock to get server time; written and read under
     * PING_LOCK. Stays 0 until the first ping completes.
     */
    public static long pingDelay = 0;


    /** @see UpdateALC#getUpdateInterval() */
    @Override public int getUpdateInterval() {
        // 15 minutes is 900000 ms, well within int range.
        return (int) TimeUnit.MINUTES.toMillis(15);
    }


    public final CFApi api;

    public AppDataALC(Context context) {
        super();
        api = CFApi.Companion.getInstance(context);
    }


    @Override
    public CompletableFuture<?> onUpdate() {
        return api.api.service.ping()
                .thenAccept(ping -> {
                    // Calculate the server delay of the ping.
                    // The ping contains the current server timestamp in seconds.
                    synchronized (PING_LOCK) {
                        // Server seconds are scaled to milliseconds first; a server timestamp of
                        // 1000 s against a local clock of 999500 ms gives a delay of 500 ms.
                        pingDelay = ping.getTimestamp() * 1000L - System.currentTimeMillis();
                    }
                });
    }

}
