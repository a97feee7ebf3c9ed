package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Each instance stands for one of three functions of a DynamicScheme, picked by the id given at
 * construction; ids other than 0 and 1 fall to the last function.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda0 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    /**
     * Every branch does the same default composition, so the id does not change andThen or
     * compose.
     */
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
     * Throws ClassCastException if the argument is not a DynamicScheme; the id is fixed, so one
     * instance always runs the same function.
     */
    public final Object apply(Object obj) {
        switch ($r8$classId) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$hpVqh4f54p5tmAQeqPABs4uzr6s((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$WcNFnDn__0zBQaWDNuExy6Mrht8((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$IohxoNABjzoG9ggm822LICJWU8Y((DynamicScheme) obj);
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
