package de.tv.android.domain.channel_preferences

import android.content.Context
import org.json.JSONArray

/**
 * Keeps the channel order and the hidden channels in the device's shared preferences; the order is
 * stored as a JSON array so it survives as a list.
 */
class DeviceEpgSettingsStore(context: Context) : EpgSettingsStore {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override var sortedChannelIds: List<String>
        get() {
            // With nothing stored, the default "[]" yields an empty list.
            val array = JSONArray(preferences.getString(KEY_SORTED, "[]"))
            return List(array.length()) { array.getString(it) }
        }
        set(value) {
            // apply writes to disk in the background but updates the in-memory value at once, so
            // the getter sees it immediately.
            preferences.edit().putString(KEY_SORTED, JSONArray(value).toString()).apply()
        }

    /**
     * The getter copies the set, because the set returned by getStringSet must not be modified.
     */
    override var blacklistedChannelIds: Set<String>
        get() = HashSet(preferences.getStringSet(KEY_BLACKLISTED, emptySet()) ?: emptySet())
        set(value) {
            // A fresh set is stored, so later changes to the caller's set do not alter what was
            // saved.
            preferences.edit().putStringSet(KEY_BLACKLISTED, HashSet(value)).apply()
        }

    companion object {
        private const val PREFERENCES_NAME = "epg.settings.DeviceEpgSettingsStore"
        private const val KEY_SORTED = "sortedChannelIds"
        private const val KEY_BLACKLISTED = "blacklistedChannelIds"
    }
}
