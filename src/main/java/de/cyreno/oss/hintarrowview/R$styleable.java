package de.cyreno.oss.hintarrowview;

/**
 * Indexes into HintArrowView point at entries of the array and are not in attribute-name order.
 */
public final class R$styleable {
    public static final int[] HintArrowView = {2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244};
    public static final int HintArrowView_arrowHeadHeight = 0;
    public static final int HintArrowView_arrowHeadWidth = 1;
    public static final int HintArrowView_cubicControlOffset = 2;
    public static final int HintArrowView_gravityEnd = 3;
    public static final int HintArrowView_gravityStart = 5;
    public static final int HintArrowView_originView = 4;
    public static final int HintArrowView_strokeColor = 6;
    public static final int HintArrowView_strokeWidth = 7;
    public static final int HintArrowView_targetView = 8;
}
