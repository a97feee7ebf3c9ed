/*
 * A Function whose behaviour is picked by $r8$classId. Id 0 returns the value of a Supplier of
 * Integer, id 1 returns an IapPlan's id, and any other id returns the String key of a Map entry.
 */
package de.cyreno.android.common.ads.mobile.ui;

import de.cyreno.android.api.models.IapPlan;

import java.util.Map;

import java8.util.function.Function;
import java8.util.function.Supplier;

public final class AdsManager$$ExternalSyntheticLambda0
implements Function {
    public final int $r8$classId;

    public AdsManager$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    public final Object apply(Object object) {
        switch (this.$r8$classId) {
            default: {
                return (String)((Map.Entry)object).getKey();
            }
            case 1: {
                return ((IapPlan)object).getId();
            }
            // case 0 drops out of the switch to the Supplier return below.
            case 0: 
        }
        return (Integer)((Supplier)object).get();
    }
}
