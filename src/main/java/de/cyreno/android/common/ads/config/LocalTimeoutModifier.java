/*
 * Blocks an ad type while a locally stored cooldown end time is still in the future. Each check
 * reads an epoch-millisecond value from the "ad_timeouts" shared preferences under that type's key
 * and compares it with the current time. Content interstitials have no key and are never blocked.
 * Nothing here writes those values, and notifyAdView always returns false.
 */
package de.cyreno.android.common.ads.config;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.common.app.BaseApplication;

import org.joda.time.DateTime;

public final class LocalTimeoutModifier extends DefaultAdConfigModifier {
    public final Context context;


    public LocalTimeoutModifier(BaseApplication context) {
        this.context = context;
    }


    // ---------------------------------------------------------------------------------------------
    // helper methods
    // ---------------------------------------------------------------------------------------------

    public final boolean isCoolDownActive(String preferenceKey) {
        DateTime now = new DateTime();
        // A missing key reads as 0, the epoch, so the cooldown is inactive. A stored end of 10:05
        // checked at 10:00 is active and blocks the ad.
        DateTime endOfCooldown = new DateTime(this.context.getSharedPreferences("ad_timeouts", Context.MODE_PRIVATE).getLong(preferenceKey, 0));

        return now.isBefore(endOfCooldown);
    }


    // ---------------------------------------------------------------------------------------------
    // public methods
    // ---------------------------------------------------------------------------------------------


    @Override
    public final boolean isEnabled(@NonNull AdType adType) {
        boolean adTypeTimeoutActive;

        switch (adType) {
            case PRE_APP:
                adTypeTimeoutActive = isCoolDownActive("pre_app_throttling");
                break;

            case BANNER:
                adTypeTimeoutActive = isCoolDownActive("banner_throttling");
                break;

            case PRE_ROLL:
                adTypeTimeoutActive = isCoolDownActive("pre_roll_throttling");
                break;

            // Reached only by CONTENT_INTERSTITIAL.
            default:
                adTypeTimeoutActive = false;
                break;
        }

        return !adTypeTimeoutActive;
    }

    @Override
    public final boolean notifyAdView() {
        return false;
    }

}
