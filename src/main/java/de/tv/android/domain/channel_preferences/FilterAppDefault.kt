/*
 * Builds a channel predicate that passes only channels whose isDefaultApps contains the given app
 * header name.
 */
package de.tv.android.domain.channel_preferences

import de.cyreno.android.api.models.Channel

fun filterAppDefault(appHeaderName: String): (Channel) -> Boolean = FilterAppDefault(appHeaderName)

class FilterAppDefault(private val appHeaderName: String) : (Channel) -> Boolean {
    override fun invoke(channel: Channel): Boolean {
        return channel.isDefaultApps.contains(appHeaderName)
    }
}
