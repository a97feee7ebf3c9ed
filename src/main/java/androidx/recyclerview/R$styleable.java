package androidx.recyclerview;

public final class R$styleable {
    /**
     * Attributes are read by their position in this array, so entry order must stay fixed.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969368, 2130969733, 2130969822, 2130969837};
}
