/*
 * Implements a Function chosen by the integer selector: 0 unwraps the settings from a
 * SingleWrapper, 2 takes the product from a StoreProductContainer, and 1 or any other value wraps
 * a Collection in a stream.
 */
package de.cyreno.android.user;

import de.cyreno.android.api.models.UserSettings;
import de.cyreno.android.common.iap.v3.StoreProductContainer;

import java.util.Collection;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final /* synthetic */ class ApiUserSettings$$ExternalSyntheticLambda1 implements Function {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ApiUserSettings$$ExternalSyntheticLambda1(int i) {
        this.$r8$classId = i;
    }

    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return ((UserSettings.SingleWrapper) obj).settings;
            case 1:
                return StreamSupport.stream((Collection) obj);
            case 2:
                return ((StoreProductContainer) obj).product;
            default:
                // Same result as selector 1.
                return StreamSupport.stream((Collection) obj);
        }
    }
}
