package de.tv.android.domain.channel_preferences

interface EpgSettingsStore {
    fun getSortedChannelIds(): List<String>
    /**
     * The returned set is a fresh HashSet the caller can use directly as a filter input.
     */
    fun getBlacklistedChannelIds(): HashSet<String>

    fun setSortedChannelIds(sortedChannelIds: List<String>)
    fun setBlacklistedChannelIds(blacklistedChannelIds: Set<String>)
}
