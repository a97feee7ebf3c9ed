/*
 * Exposes a flow of stored channel lists as Channel lists by collecting the source through a
 * converting collector on each collect call.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelListFlow(private val source: Flow<List<DBChannel>>) : Flow<List<Channel>> {
    override suspend fun collect(collector: FlowCollector<List<Channel>>) =
            source.collect(ChannelListCollector(collector))
}
