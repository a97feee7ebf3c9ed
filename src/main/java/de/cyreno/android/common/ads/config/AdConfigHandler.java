/*
 * Contract shared by AdConfig and its modifiers, covering ad permission and view notification.
 */
package de.cyreno.android.common.ads.config;

import androidx.annotation.NonNull;

public interface AdConfigHandler {

    boolean isEnabled(@NonNull AdType adType);

    boolean notifyAdView();

}
