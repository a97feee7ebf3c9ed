package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Each instance stands for one of three functions of a DynamicScheme; ids other than 0 and 1 fall
 * to the last function.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda19 implements Function {
    public final int $r8$classId;

    public MaterialDynamicColors$$ExternalSyntheticLambda19(int i) {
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
                return MaterialDynamicColors.$r8$lambda$EGgeAPzfihyXB0eYlv_37GpZ9Ps((DynamicScheme) obj);
            case 1:
                return MaterialDynamicColors.$r8$lambda$EaGXgrdJY9EgJ1l6_VWtJ8hwRTU((DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$v0tiSCQiHlO4J9CP_TK0lCJu_vI((DynamicScheme) obj);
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
