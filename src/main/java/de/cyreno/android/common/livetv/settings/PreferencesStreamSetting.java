/*
 * Base for stream settings kept in shared preferences. Each subclass supplies a key prefix and its
 * own read and write code, while the base fixes the channel id, holds the mutable value and builds
 * the storage key from both.
 */
package de.cyreno.android.common.livetv.settings;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public abstract class PreferencesStreamSetting<T> {
    @NonNull
    public final String channelId;
    public T value;
    
    public PreferencesStreamSetting(@NonNull String channelId, T value) {
        this.channelId = channelId;
        this.value = value;
    }
    
    public final T getValue() {
        return value;
    }

    @NonNull
    public final String makeKey() {
        // For example, prefix AUDIO and channel id 42 give the key AUDIO:42, so settings of
        // different kinds for the same channel never collide.
        return String.format("%s:%s", getKeyPrefix(), channelId);
    }
    
    @NonNull
    public abstract String getKeyPrefix();
    
    public abstract void readFromPrefs(@NonNull SharedPreferences prefs);
    
    public abstract void writeToPrefs(@NonNull SharedPreferences.Editor prefs);
}
