/*
 * Holds one quality limit shared by every channel, stored as an int under QUALITY:all_channels,
 * with a null value removing the key.
 */
package de.cyreno.android.common.livetv.settings;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class QualityLimitSetting extends PreferencesStreamSetting<Integer> {
    
    public QualityLimitSetting() {
        super("all_channels", null);
    }
    
    public QualityLimitSetting(Integer value) {
        super("all_channels", value);
    }
    
    @NonNull
    @Override
    public String getKeyPrefix() { return "QUALITY"; }
    
    @Override
    public void readFromPrefs(@NonNull SharedPreferences prefs) {
        // A missing key reads back as 0, not null, so after a read the value is never null.
        value = prefs.getInt(makeKey(), 0);
    }
    
    @Override
    public void writeToPrefs(@NonNull SharedPreferences.Editor prefs) {
        if (value == null) {
            prefs.remove(makeKey());
        } else {
            prefs.putInt(makeKey(), value);
        }
    }
}
