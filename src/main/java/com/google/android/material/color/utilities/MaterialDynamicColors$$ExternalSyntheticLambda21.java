package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Each instance stands for one of three functions of a DynamicScheme; ids other than 0 and 1 fall
 * to the last function.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda21 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda21(int i) {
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
                return MaterialDynamicColors.$r8$lambda$Lw8velAxE9fmsMib0mhtjVDV98I((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$A_PqAJB3g_NNeIsoZeDw3qrCFLY((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$_hO0ZBX4UZav3A1v741XESenzYo((DynamicScheme) obj);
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
