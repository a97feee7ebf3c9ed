/*
 * Builds a channel predicate that rejects every channel whose id is in the blacklisted set, so an
 * empty set passes every channel.
 */
package de.tv.android.domain.channel_preferences

import de.cyreno.android.api.models.Channel

fun filterBlacklist(blacklistedChannelIds: Set<String>): (Channel) -> Boolean = FilterBlacklist(blacklistedChannelIds)

class FilterBlacklist(private val blacklistedChannelIds: Set<String>) : (Channel) -> Boolean {
    override fun invoke(channel: Channel): Boolean {
        return !blacklistedChannelIds.contains(channel.id)
    }
}
