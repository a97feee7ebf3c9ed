/*
 * Bundles the application context, storage, a Calendar supplier and an id supplier.
 */
package com.zalnenor.android.min;

import android.content.Context;

import java.util.Calendar;

public final class AppComponents {
    public final Context appContext;
    public final Supplier2<Calendar> clock;
    public final Supplier2<String> idSupplier;
    public final DeviceInfo storage;

    public AppComponents(Context context, AdServices storage, AdIdProvider$$ExternalSyntheticLambda0 clock, AdIdProvider$$ExternalSyntheticLambda1 idSupplier) {
        this.storage = storage;
        // Keeps the application context rather than the passed one, so an activity is not held for
        // the life of this object.
        appContext = context.getApplicationContext();
        this.clock = clock;
        this.idSupplier = idSupplier;
    }
}
