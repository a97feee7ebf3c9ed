/*
 * Dispatches on lambdaId: case 0 casts a map entry's value to String, which succeeds in
 * EventSendSupplier because its filter keeps only String values; any other id streams a cast
 * state's tracks.
 */
package de.cyreno.android.tracking;

import de.tv.android.cast.CastState;

import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final class TrackMapper implements Function {
    public final int lambdaId;

    public TrackMapper(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return (String) ((Map.Entry) obj).getValue();
            default:
                return StreamSupport.stream(((CastState) obj).getTracks());
        }
    }
}
