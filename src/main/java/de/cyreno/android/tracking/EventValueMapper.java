/*
 * Dispatches on lambdaId: case 0 casts a map entry's value to String, giving the stored event JSON
 * for each batch entry in EventSendSupplier. Any other id returns true when the network lacks the
 * not-metered capability, that is, when it is metered.
 */
package de.cyreno.android.tracking;

import android.net.NetworkCapabilities;

import java.util.Map;

import java8.util.function.Function;

public final class EventValueMapper implements Function {
    public final int lambdaId;

    public EventValueMapper(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return (String) ((Map.Entry) obj).getValue();
            default:
                return Boolean.valueOf(!((NetworkCapabilities) obj).hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
        }
    }
}
