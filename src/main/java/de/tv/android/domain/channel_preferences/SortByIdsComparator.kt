package de.tv.android.domain.channel_preferences

import de.cyreno.android.api.models.Channel

class SortByIdsComparator(private val sortedChannelIds: List<String>) : Comparator<Channel> {
    override fun compare(o1: Channel, o2: Channel): Int {
        // Channels missing from the sorted list go to the end
        val index1 = sortedChannelIds.indexOf(o1.id).takeIf { it >= 0 } ?: Int.MAX_VALUE
        val index2 = sortedChannelIds.indexOf(o2.id).takeIf { it >= 0 } ?: Int.MAX_VALUE
        // Two unlisted channels both map to Int.MAX_VALUE and compare equal, leaving their order
        // to the next tie-breaker.
        return compareValues(index1, index2)
    }
}
