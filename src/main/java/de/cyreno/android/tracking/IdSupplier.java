/*
 * Case 0 returns a random UUID string, which TrackingManager uses for both event ids and session
 * ids; any other lambdaId returns the Integer 6, not a String.
 */
package de.cyreno.android.tracking;

import java.util.UUID;

import java8.util.function.Supplier;

public final class IdSupplier implements Supplier {
    public final int lambdaId;

    public IdSupplier(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // java8.util.function.Supplier
    public final Object get() {
        switch (this.lambdaId) {
            case 0:
                return UUID.randomUUID().toString();
            default:
                return 6;
        }
    }
}
