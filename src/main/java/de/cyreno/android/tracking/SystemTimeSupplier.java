/*
 * Supplies wall-clock milliseconds for session timing, so clock changes shift session expiry.
 */
package de.cyreno.android.tracking;

import java8.util.function.Supplier;

public final class SystemTimeSupplier implements Supplier<Long> {
    @Override
    public final Long get() {
        return System.currentTimeMillis();
    }
}
