/*
 * Gives access to the private stream_settings preferences file, and saves one setting by letting
 * it write into an editor that is then applied.
 */
package de.cyreno.android.common.livetv.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class StreamSettingsPreferences {
    public final Context context;
    
    public StreamSettingsPreferences(Context context) {
        this.context = context;
    }
    
    @NonNull
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("stream_settings", Context.MODE_PRIVATE);
    }

    public void setSetting(@NonNull PreferencesStreamSetting<?> setting) {
        // Opens the same file that getPreferences returns. apply changes the in-memory values at
        // once and writes them to disk in the background.
        SharedPreferences prefs = context.getSharedPreferences("stream_settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        setting.writeToPrefs(editor);
        editor.apply();
    }
}
