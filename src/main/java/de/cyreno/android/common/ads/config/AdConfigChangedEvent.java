/*
 * Bus event naming the one ad type whose configuration changed.
 */
package de.cyreno.android.common.ads.config;

public final class AdConfigChangedEvent {

    public final AdType adType;

    public AdConfigChangedEvent(AdType adType) {
        this.adType = adType;
    }

}
