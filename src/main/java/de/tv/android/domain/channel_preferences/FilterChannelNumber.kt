/*
 * Builds a channel predicate that keeps channel numbers up to 100 inclusive, so number 100 passes
 * and 101 fails.
 */
package de.tv.android.domain.channel_preferences

import de.cyreno.android.api.models.Channel

fun filterChannelNumber(): (Channel) -> Boolean = FilterChannelNumber()

class FilterChannelNumber : (Channel) -> Boolean {
    private val maxChannelNumber = 100

    override fun invoke(channel: Channel): Boolean {
        return channel.channelNumber <= maxChannelNumber
    }
}
