/*
 * Adapts a collector of Channel lists to accept lists of stored rows, converting every element
 * before forwarding the whole list downstream.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import kotlinx.coroutines.flow.FlowCollector

class ChannelListCollector(private val collector: FlowCollector<List<Channel>>) : FlowCollector<List<DBChannel>> {
    override suspend fun emit(value: List<DBChannel>) {
        collector.emit(value.map { DBChannel.toModel(it) })
    }
}
