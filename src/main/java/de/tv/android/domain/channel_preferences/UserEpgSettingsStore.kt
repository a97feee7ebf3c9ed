package de.tv.android.domain.channel_preferences

import de.cyreno.android.api.models.UserSettings
import de.cyreno.android.user.Settings

/**
 * Keeps the channel settings on the user's account. The device store is always written too, so
 * the choice survives a logout, and it answers while the account holds no value yet.
 */
class UserEpgSettingsStore(
    private val userSettings: Settings,
    private val deviceStore: DeviceEpgSettingsStore,
) : EpgSettingsStore {

    /**
     * The device fallback is built on every get, even when the account already holds a value.
     */
    override var sortedChannelIds: List<String>
        get() = userSettings.getSetting<List<String>>(UserSettings.EPG_CHANNEL_SORTING, ArrayList(deviceStore.sortedChannelIds))
        set(value) {
            // The device store is written before the account.
            deviceStore.sortedChannelIds = value
            userSettings.setSetting(ArrayList(value), UserSettings.EPG_CHANNEL_SORTING)
        }

    /**
     * The account keeps the blacklist as a list. Turning it into a set here collapses duplicate
     * ids.
     */
    override var blacklistedChannelIds: Set<String>
        get() = HashSet(userSettings.getSetting<List<String>>(UserSettings.EPG_CHANNEL_BLACKLIST, ArrayList(deviceStore.blacklistedChannelIds)))
        set(value) {
            deviceStore.blacklistedChannelIds = value
            userSettings.setSetting(ArrayList(value), UserSettings.EPG_CHANNEL_BLACKLIST)
        }
}
