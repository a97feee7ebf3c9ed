package androidx.cardview;

public final class R$styleable {
    /**
     * Attributes are read by their position in this array, so reordering entries changes which
     * value each index returns.
     */
    public static final int[] CardView = {16843071, 16843072, 2130968756, 2130968757, 2130968758, 2130968760, 2130968761, 2130968762, 2130968994, 2130968995, 2130968997, 2130968998, 2130969000};
}
