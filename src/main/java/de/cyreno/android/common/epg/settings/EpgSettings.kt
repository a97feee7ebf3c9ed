/*
 * Applies stored EPG channel preferences to a channel collection. It picks the account-backed
 * store when a logged-in user has settings and the device store otherwise, then drops blacklisted
 * channels and orders the rest by the stored ID list.
 */
package de.cyreno.android.common.epg.settings

import android.content.Context
import androidx.annotation.NonNull
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.user.ActingUser
import de.cyreno.liveevents.R
import de.tv.android.domain.channel_preferences.DeviceEpgSettingsStore
import de.tv.android.domain.channel_preferences.EpgSettingsStore
import de.tv.android.domain.channel_preferences.UserEpgSettingsStore
import de.tv.android.domain.channel_preferences.filterBlacklist
import de.tv.android.domain.channel_preferences.sortByIds

@Deprecated("Deprecated")
class EpgSettings(@NonNull val context: Context) {

    val appHeaderValue: String = context.getString(R.string.app_header_value)
    val actingUser: ActingUser = ActingUser.getInstance(context)

    fun applyUserSettings(channels: Collection<Channel>): List<Channel> {
        // Works on a copy, so the caller's collection is never modified.
        val result = ArrayList(channels)

        // A logged-out user, or one whose settings are null, falls back to the device store alone.
        val userSettings = if (actingUser.isLoggedIn)
            actingUser.user.userSettings
        else
            null

        // logged-in users keep their settings on the account, backed by the device store
        val deviceEpgSettingsStore = DeviceEpgSettingsStore(context)
        val epgSettingsStore: EpgSettingsStore = if (userSettings != null)
            UserEpgSettingsStore(userSettings, deviceEpgSettingsStore)
        else
            deviceEpgSettingsStore

        result.retainAll(filterBlacklist(epgSettingsStore.blacklistedChannelIds))

        // Positions follow the stored ID order; where IDs missing from that list end up is decided
        // by sortByIds.
        result.sortWith(sortByIds(epgSettingsStore.sortedChannelIds))

        return result
    }
}
