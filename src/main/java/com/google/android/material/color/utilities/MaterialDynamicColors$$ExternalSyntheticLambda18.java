package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Each instance stands for one of three functions of a DynamicScheme; ids other than 0 and 1 fall
 * to the last function.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda18 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda18(int i) {
        this.$r8$classId = i;
    }

    public final Function andThen(Function function) {
        switch ($r8$classId) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * The argument must be a DynamicScheme or the cast throws ClassCastException; the id is fixed
     * for the life of the instance.
     */
    public final Object apply(Object obj) {
        switch ($r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$WtItgyCJVcQUrWzuiitCSjT2daA((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$wc3PUuMKLIDbck_WXs6ImT8RxCI((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$O1Mx862eNXAOm1hAbTuJMyBZxWY((DynamicScheme) obj);
        }
    }

    public final Function compose(Function function) {
        switch ($r8$classId) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
