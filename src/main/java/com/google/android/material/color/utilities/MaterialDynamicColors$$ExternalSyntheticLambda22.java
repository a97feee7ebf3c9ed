package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * The captured object's type depends on the id: a MaterialDynamicColors for 0, a Kotlin Function1
 * for any other id.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda22 implements Function {
    public final int $r8$classId;
    public final Object f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda22(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    public final Function andThen(Function function) {
        switch ($r8$classId) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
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

    /**
     * A mismatched id and captured object throws ClassCastException here.
     */
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        Object captured = this.f$0;
        switch (i) {
            case 0:
                return ((MaterialDynamicColors) captured).highestSurface((DynamicScheme) obj);
            default:
                // The Function1 result must be a String, or the cast throws; a null result passes
                // through as null.
                return (String) ((Function1) captured).invoke(obj);
        }
    }
}
