/*
 * A lazily created singleton that decides whether each ad type may show by asking an ordered list
 * of modifiers. isEnabled stops at the first modifier that vetoes. notifyAdView stops at the first
 * modifier that returns true and then posts a pre-roll change. onConfigChanged posts one
 * AdConfigChangedEvent per type on the application event bus, and modifiers also call it.
 */
package de.cyreno.android.common.ads.config;

import androidx.annotation.NonNull;

import de.cyreno.android.common.app.BaseApplication;
import de.tv.android.util.Singleton;

import java.util.ArrayList;

import java8.util.Sets;

/*
 * Ad behaviour configuration for the following ad types:
 * - Pre-App Ad
 * - Content Interstitial Ad
 * - Preroll Ad
 * - Banner Ad
 */
public final class AdConfig implements AdConfigHandler, OnConfigChangedListener {
    /**
     * The factory ignores its context argument, which is why getInstance passes null.
     */
    public static final Singleton<AdConfig, Void> singleton = new Singleton<>(context -> new AdConfig());


    public static AdConfig getInstance() {
        return singleton.getInstance(null);
    }


    // ---------------------------------------------------------------------------------------------
    // member declarations
    // ---------------------------------------------------------------------------------------------

    public final ArrayList<AdConfigModifier> adConfigModifiers = new ArrayList<>();


    // ---------------------------------------------------------------------------------------------
    // methods
    // ---------------------------------------------------------------------------------------------


    @Override
    public final boolean isEnabled(@NonNull AdType adType) {
        // With no modifiers, every ad type is enabled.
        boolean result = true;

        for (AdConfigModifier adConfigModifier : this.adConfigModifiers) {
            // The assignment inside the test records the veto and stops, so later modifiers are
            // not asked.
            if (!(result = adConfigModifier.isEnabled(adType))) break;
        }

        return result;
    }

    @Override
    public final boolean notifyAdView() {
        // With no modifiers, or none returning true, no event is posted.
        boolean result = false;
        AdType adType = AdType.PRE_ROLL;

        for (AdConfigModifier adConfigModifier : this.adConfigModifiers) {
            // The event always names PRE_ROLL, whichever modifier answered.
            if (result = adConfigModifier.notifyAdView()) {
                onConfigChanged(Sets.of(adType));
                break;
            }
        }

        return result;
    }


    /**
     * Posts events in iteration order; an empty iterable posts nothing.
     */
    public final void onConfigChanged(@NonNull Iterable<AdType> notificationTypes) {
        for (AdType adType : notificationTypes) {
            BaseApplication.EVENT_BUS.post(new AdConfigChangedEvent(adType));
        }
    }
}
