/*
 * Adapts a collector of Channel values to accept stored DBChannel rows, converting each non-null
 * row and passing null through unchanged.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import kotlinx.coroutines.flow.FlowCollector

class ChannelItemCollector(private val collector: FlowCollector<Channel?>) : FlowCollector<DBChannel?> {
    override suspend fun emit(value: DBChannel?) {
        collector.emit(value?.let { DBChannel.toModel(it) })
    }
}
