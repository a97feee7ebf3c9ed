/*
 * Maps an AdControllerBase to its duration boxed as an Integer; any other argument type throws
 * ClassCastException.
 */
package com.zalnenor.android.min;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda6 implements ValueMapper {
    @Override // com.zalnenor.android.min.ValueMapper
    public final Object apply(Object obj) {
        return Integer.valueOf(((AdControllerBase) obj).getDuration());
    }
}
