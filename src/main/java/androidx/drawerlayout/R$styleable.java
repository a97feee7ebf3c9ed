package androidx.drawerlayout;

public final class R$styleable {
    /**
     * A one-entry array whose only attribute is read at index zero.
     */
    public static final int[] DrawerLayout = {2130969101};
}
