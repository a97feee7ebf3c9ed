/*
 * Runs every runnable registered with a TaskExecutor when one of four IABTCF consent keys changes,
 * but only while TaskExecutor.isConsentPresent accepts the stored values.
 */
package com.zalnenor.android.min;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class PreferencesChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final TaskExecutor executor;

    public PreferencesChangeListener(TaskExecutor taskExecutor) {
        this.executor = taskExecutor;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        TaskExecutor taskExecutor = this.executor;
        // The consent check runs before the key check, so a change to one of these keys is ignored
        // until isConsentPresent returns true.
        if (TaskExecutor.isConsentPresent(sharedPreferences)) {
            switch (str) {
                case "IABTCF_VendorLegitimateInterests":
                case "IABTCF_gdprApplies":
                case "IABTCF_TCString":
                case "IABTCF_VendorConsents":
                    for (Runnable runnable : (HashSet<Runnable>) taskExecutor.listeners) {
                        runnable.run();
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
