package de.cyreno.android.common;

/**
 * Attribute id arrays per custom view; each index matches the attribute order in the view's
 * declared styleable.
 */
public final class R$styleable {
    public static final int[] AdMediationLayout = {2130969563};
    public static final int[] BroadcastProgressView = {2130968828};
    public static final int[] CountdownTextView = {2130969025, 2130969026};
    public static final int[] EpgTimeSelectionView = {2130969122, 2130969123, 2130969124};
    public static final int[] ExpandableTextView = {2130968639, 2130968640, 2130969538};
    public static final int[] LiveStreamBadge = {2130968823};
    public static final int[] MaxWidthCardView = {2130968824};
    public static final int[] MaxWidthFrameLayout = {2130968825};
    public static final int[] SectionTitleView = {2130968826, 2130968827};
    public static final int[] UpdatingTimeView = {2130970077};
}
