/*
 * Reads IAB TCF consent values from SharedPreferences, derives a consent status from them and
 * notifies registered runnables when they change. Preferences are fetched through
 * preferencesProvider on each call rather than cached. addListener lazily registers one
 * PreferencesChangeListener, which calls isConsentPresent and runs the listeners set.
 */
package com.zalnenor.android.min;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class TaskExecutor {
    public final ValueSupplier<SharedPreferences> preferencesProvider;
    public final boolean bypassed;
    public final HashSet listeners;
    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly; non-null
     * also marks that registration already happened.
     */
    public PreferencesChangeListener listener;

    public TaskExecutor(p0$$ExternalSyntheticLambda0 preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.bypassed = false;
        this.listeners = new HashSet();
        this.listener = null;
    }

    public final Consent2 getConsentData() {
        String string = ((SharedPreferences) this.preferencesProvider.get()).getString("IABTCF_TCString", null);
        // No TC string means no consent data; a missing gdprApplies value reads as 0, so the flag
        // becomes false.
        if (string == null) {
            return null;
        }
        return new TcfConsentData(string, ((SharedPreferences) this.preferencesProvider.get()).getInt("IABTCF_gdprApplies", 0) == 1);
    }

    public static boolean isConsentPresent(SharedPreferences prefs) {
        // Missing gdprApplies (-1) gives false and 0 gives true with no further checks; any other
        // value, such as 1, needs all three strings, so 1 with a TC string but no
        // legitimate-interest string gives false.
        int gdprApplies = prefs.getInt("IABTCF_gdprApplies", -1);
        if (gdprApplies == 0) {
            return true;
        }
        if (gdprApplies == -1) {
            return false;
        }
        return (prefs.getString("IABTCF_VendorConsents", null) == null || prefs.getString("IABTCF_VendorLegitimateInterests", null) == null || prefs.getString("IABTCF_TCString", null) == null) ? false : true;
    }

    public final int getConsentStatus() {
        SharedPreferences sharedPreferences = this.preferencesProvider.get();
        if (isConsentPresent(sharedPreferences)) {
            int status = 1;
            boolean z2 = isConsentPresent(sharedPreferences) && sharedPreferences.getInt("IABTCF_gdprApplies", -1) == 1;
            // Status 2 comes only when GDPR applies and neither string has "1" at that index;
            // strings shorter than 781 chars count as no flag. Without consent data the result is
            // 1, or 3 when bypassed.
            if (z2) {
                // The vendor's flag is the character at index 780 of the vendor bit strings
                String vendorConsents = sharedPreferences.getString("IABTCF_VendorConsents", null);
                boolean hasConsent = vendorConsents != null && vendorConsents.length() >= 781 && "1".equals(vendorConsents.substring(780, 781));
                if (!hasConsent) {
                    String legitimateInterests = sharedPreferences.getString("IABTCF_VendorLegitimateInterests", null);
                    boolean hasLegitimateInterest = legitimateInterests != null && legitimateInterests.length() >= 781 && "1".equals(legitimateInterests.substring(780, 781));
                    if (!hasLegitimateInterest) {
                        status = 2;
                    }
                }
            }
            return status;
        } else if (!this.bypassed) {
            return 1;
        }
        return 3;
    }

    public final void addListener(Runnable runnable) {
        // A runnable already in the HashSet is not added twice.
        this.listeners.add(runnable);
        if (this.listener == null) {
            PreferencesChangeListener preferencesChangeListener = new PreferencesChangeListener(this);
            this.listener = preferencesChangeListener;
            ((SharedPreferences) this.preferencesProvider.get()).registerOnSharedPreferenceChangeListener(preferencesChangeListener);
        }
    }
}
