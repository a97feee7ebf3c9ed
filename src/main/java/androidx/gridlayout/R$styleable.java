package androidx.gridlayout;

public final class R$styleable {
    /**
     * Attributes are read by position, so entry order must stay fixed.
     */
    public static final int[] GridLayout = {2130968630, 2130968975, 2130968976, 2130969649, 2130969739, 2130969740, 2130970071};
    /**
     * Attributes are read by their position here, so entries must not be reordered.
     */
    public static final int[] GridLayout_Layout = {16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969374, 2130969375, 2130969376, 2130969433, 2130969438, 2130969439, 2130969440};
}
