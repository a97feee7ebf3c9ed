package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Each instance stands for one of two functions of a DynamicScheme; id 0 picks the first, any
 * other id the second.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda12 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda12(int i) {
        this.$r8$classId = i;
    }

    public final Function andThen(Function function) {
        switch ($r8$classId) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * The argument must be a DynamicScheme or the cast throws ClassCastException.
     */
    public final Object apply(Object obj) {
        switch ($r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$XhHUlOsLp8iCDlvC6ub9pJjQWSw((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$1Aczc4X0ssKHR_TxDAnbjvYsnHk((DynamicScheme) obj);
        }
    }

    public final Function compose(Function function) {
        switch ($r8$classId) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
