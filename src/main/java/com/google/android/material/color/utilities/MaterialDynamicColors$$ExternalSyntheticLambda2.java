package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Wraps highestSurface of one MaterialDynamicColors instance as a Function over DynamicScheme
 * values.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda2 implements Function {
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda2(MaterialDynamicColors materialDynamicColors) {
        this.f$0 = materialDynamicColors;
    }

    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * The argument must be a DynamicScheme; the result is whatever highestSurface returns for it.
     */
    public final Object apply(Object obj) {
        return this.f$0.highestSurface((DynamicScheme) obj);
    }
}
