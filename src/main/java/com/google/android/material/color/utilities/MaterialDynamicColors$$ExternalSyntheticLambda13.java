package com.google.android.material.color.utilities;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Holds a MaterialDynamicColors instance so the chosen function can read it along with the scheme;
 * id 0 picks the first, any other id the second.
 */
public final class MaterialDynamicColors$$ExternalSyntheticLambda13 implements Function {
    public final int $r8$classId;
    public final MaterialDynamicColors f$0;

    public MaterialDynamicColors$$ExternalSyntheticLambda13(MaterialDynamicColors materialDynamicColors, int i) {
        this.$r8$classId = i;
        this.f$0 = materialDynamicColors;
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
     * Both the id and the held instance are read once and passed to the static function with the
     * scheme, which must be a DynamicScheme.
     */
    public final Object apply(Object obj) {
        int i = this.$r8$classId;
        MaterialDynamicColors materialDynamicColors = this.f$0;
        switch (i) {
            case 0:
                return MaterialDynamicColors.$r8$lambda$cvnLaVOC1WVpkSmAhlkR2NjrjBQ(materialDynamicColors, (DynamicScheme) obj);
            default:
                return MaterialDynamicColors.$r8$lambda$zmkyyrjHqqaZ6FAAfqeGbMOdzMg(materialDynamicColors, (DynamicScheme) obj);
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
