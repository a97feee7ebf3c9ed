package androidx.mediarouter;

public final class R$styleable {
    /**
     * Attributes are read by their position in this array, so entry order must stay fixed.
     */
    public static final int[] MediaRouteButton = {16843071, 16843072, 2130969155, 2130969156, 2130969549};
}
