package de.cyreno.android.common.ads.config;

import androidx.annotation.Nullable;

/**
 * Handler that also reports its own changes to the shared config.
 */
public interface AdConfigModifier extends AdConfigHandler {

    /**
     * Set the {@link OnConfigChangedListener} that should be notified whenever this {@link AdConfigModifier} changes
     *
     * @param onConfigChangedListener The {@link OnConfigChangedListener} that should be notified whenever this {@link AdConfigModifier} changes
     */
    void setOnConfigChangedListener(@Nullable AdConfig onConfigChangedListener);

}
