/*
 * Supplies a Boolean gate for ConditionalDispatcher, with $r8$classId choosing the check.
 */
package com.zalnenor.android.min;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConditionalDispatcher$$ExternalSyntheticLambda0 implements Supplier2 {
    public final int $r8$classId;
    public final Object f$0;

    public ConditionalDispatcher$$ExternalSyntheticLambda0(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                // Counts down a shared budget. With the counter at 2, calls yield true, true and
                // then false from then on, because the value keeps falling below zero.
                return Boolean.valueOf(((AtomicInteger) this.f$0).decrementAndGet() >= 0);
            default:
                return Boolean.valueOf(((DeviceInfo) this.f$0).isEnabled());
        }
    }
}
