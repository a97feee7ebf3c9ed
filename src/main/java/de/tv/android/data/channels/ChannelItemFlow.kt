/*
 * Wraps a flow of stored channel rows so each collector receives converted Channel values, with
 * null rows emitted as null.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChannelItemFlow(private val source: Flow<DBChannel?>) : Flow<Channel?> {
    override suspend fun collect(collector: FlowCollector<Channel?>) =
            source.collect(ChannelItemCollector(collector))
}
