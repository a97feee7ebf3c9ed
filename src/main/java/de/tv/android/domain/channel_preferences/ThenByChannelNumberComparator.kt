package de.tv.android.domain.channel_preferences

import de.cyreno.android.api.models.Channel

/**
 * Orders channels by their position in the sorted ids, unlisted ones last by channel number.
 */
fun sortByIds(sortedChannelIds: List<String>): Comparator<Channel> =
    ThenByChannelNumberComparator(SortByIdsComparator(sortedChannelIds))

/**
 * Channels tied on list position, including all unlisted ones, fall back to ascending channel
 * number.
 */
class ThenByChannelNumberComparator(private val comparator: SortByIdsComparator) : Comparator<Channel> {
    override fun compare(o1: Channel, o2: Channel): Int = comparator.compare(o1, o2)
        .takeIf { it != 0 }
        ?: compareValues(o1.channelNumber, o2.channelNumber)
}
