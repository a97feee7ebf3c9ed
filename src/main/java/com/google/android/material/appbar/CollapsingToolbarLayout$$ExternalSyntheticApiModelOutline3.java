package com.google.android.material.appbar;

public final /* synthetic */ class CollapsingToolbarLayout$$ExternalSyntheticApiModelOutline3 {
    /**
     * Empty body; calling it has no effect.
     */
    public static /* synthetic */ void m() {
    }
}
