/*
 * Holds sizing data for one ad container: a two-slot dimensions array, zero until written, and an
 * AdSize2 seeded with 1920 by 1080 and the full system display size in pixels.
 */
package com.zalnenor.android.min;

import android.content.res.Resources;

public final class ResizingDelegate<T extends AdContainer> {
    public final int[] dimensions;

    public final T container;

    public AdSize2 adSize;

    public ResizingDelegate(T t) {
        this.container = t;
        this.dimensions = new int[2];
        this.adSize = new AdSize2(1920, 1080,
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels,
                true, true);
    }
}
