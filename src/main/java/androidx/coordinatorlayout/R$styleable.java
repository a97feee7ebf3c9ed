package androidx.coordinatorlayout;

public final class R$styleable {
    /**
     * Attributes are read by their position in this array, so entry order must stay fixed.
     */
    public static final int[] CoordinatorLayout = {2130969357, 2130969855};
    public static final int[] CoordinatorLayout_Layout = {16842931, 2130969369, 2130969370, 2130969371, 2130969423, 2130969434, 2130969435};
}
