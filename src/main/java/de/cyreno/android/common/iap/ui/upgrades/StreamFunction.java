/*
 * Turns one object into a stream according to the variant fixed at construction: variant 0 streams
 * an array of IapPlan.Disclaimer, and any other value streams a Set.
 */
package de.cyreno.android.common.iap.ui.upgrades;

import de.cyreno.android.api.models.IapPlan;

import java.util.Set;

import java8.util.J8Arrays;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final class StreamFunction implements Function {
    public final int variant;

    public StreamFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        if (i == 0) {
            return J8Arrays.stream((IapPlan.Disclaimer[]) obj);
        } else if (i != 1) {
            return StreamSupport.stream((Set) obj);
        } else {
            return StreamSupport.stream((Set) obj);
        }
    }
}
