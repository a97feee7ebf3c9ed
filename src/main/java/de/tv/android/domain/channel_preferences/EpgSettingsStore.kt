/*
 * Reads and writes an ordered list of channel ids and a set of blacklisted channel ids.
 */
package de.tv.android.domain.channel_preferences

interface EpgSettingsStore {
    var sortedChannelIds: List<String>
    var blacklistedChannelIds: Set<String>
}
