package de.cyreno.android.common.helper;

import androidx.annotation.NonNull;

import de.cyreno.android.common.ui.pagination.OnScrollTrigger$$ExternalSyntheticLambda0;

import java.util.concurrent.TimeUnit;

import java8.util.function.Consumer;

/**
 * Holds a fixed 100-unit window, converted to milliseconds, with the callback and the time of the
 * last call, starting at 0.
 */
public final class Throttle<T> {

    public final long timeout;
    public final Consumer<T> callback;

    public long lastCall;

    public Throttle(@NonNull TimeUnit unit, @NonNull OnScrollTrigger$$ExternalSyntheticLambda0 callback) {
        this.timeout = unit.toMillis(100);
        this.callback = callback;
        this.lastCall = 0;
    }
}
