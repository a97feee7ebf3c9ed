/*
 * Base modifier that always allows ads and never reports a view. Subclasses override these checks
 * and inherit the final setter, whose stored AdConfig they use to announce changes.
 */
package de.cyreno.android.common.ads.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DefaultAdConfigModifier implements AdConfigModifier {

    public OnConfigChangedListener onConfigChangedListener;

    @Override
    public boolean isEnabled(@NonNull AdType adType) {
        return true;
    }

    @Override
    public boolean notifyAdView() {
        return false;
    }

    @Override
    public final void setOnConfigChangedListener(@Nullable AdConfig onConfigChangedListener) {
        this.onConfigChangedListener = onConfigChangedListener;
    }


}
