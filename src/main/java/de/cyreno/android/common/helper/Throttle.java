package de.cyreno.android.common.helper;

import androidx.annotation.NonNull;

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

    public Throttle(@NonNull TimeUnit unit, @NonNull Consumer<T> callback) {
        this.timeout = unit.toMillis(100);
        this.callback = callback;
        this.lastCall = 0;
    }

    /**
     * Calls the callback with the value, unless the last call lies less than the window back.
     *
     * @return true if the callback was called
     */
    public boolean trigger(T value) {
        final long now = System.currentTimeMillis();
        if (now - lastCall < timeout) {
            return false;
        }
        lastCall = now;
        callback.accept(value);
        return true;
    }
}
