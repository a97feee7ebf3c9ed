/*
 * A BiFunction that casts both arguments to Void and always returns null, whatever it is given.
 */
package de.cyreno.android.common.data.segmented;

import java8.util.function.BiFunction;

public final class NullBiFunction implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Void first = (Void) obj;
        Void second = (Void) obj2;
        return null;
    }
}
