/*
 * Keeps the audio track chosen for one channel as a nullable string under the key
 * AUDIO:<channelId>, read from and written to preferences that the caller passes in.
 */
package de.cyreno.android.common.livetv.settings;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class AudioTrackSetting extends PreferencesStreamSetting<String> {
    
    public AudioTrackSetting(@NonNull String channelId) {
        super(channelId, null);
    }
    
    public AudioTrackSetting(@NonNull String channelId, String value) {
        super(channelId, value);
    }
    
    @NonNull
    @Override
    public String getKeyPrefix() { return "AUDIO"; }
    
    @Override
    public void readFromPrefs(@NonNull SharedPreferences prefs) {
        value = prefs.getString(makeKey(), null);
    }
    
    @Override
    public void writeToPrefs(@NonNull SharedPreferences.Editor prefs) {
        // A null value removes the key, because SharedPreferences.Editor treats putString with
        // null as remove.
        prefs.putString(makeKey(), value);
    }
}
