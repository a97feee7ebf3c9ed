/*
 * Keeps the subtitle track chosen for one channel as a nullable string under the key
 * SUBTITLE:<channelId>, using the same preferences pattern as the audio track.
 */
package de.cyreno.android.common.livetv.settings;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class SubtitleTrackSetting extends PreferencesStreamSetting<String> {
    
    public SubtitleTrackSetting(@NonNull String channelId) {
        super(channelId, null);
    }
    
    public SubtitleTrackSetting(@NonNull String channelId, String value) {
        super(channelId, value);
    }
    
    @NonNull
    @Override
    public String getKeyPrefix() { return "SUBTITLE"; }
    
    @Override
    public void readFromPrefs(@NonNull SharedPreferences prefs) {
        value = prefs.getString(makeKey(), null);
    }
    
    @Override
    public void writeToPrefs(@NonNull SharedPreferences.Editor prefs) {
        // A null value removes the key, so a cleared choice reads back as null.
        prefs.putString(makeKey(), value);
    }
}
