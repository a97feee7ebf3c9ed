/*
 * Wraps a channel-list flow so that each collection collects the source again through
 * EpgChannelsCollector, which yields only the in-EPG channels.
 */
package de.tv.android.domain.channels

import de.cyreno.android.api.models.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EpgChannelsFlow(private val source: Flow<Result<List<Channel>>>) : Flow<Result<List<Channel>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<Channel>>>) {
        source.collect(EpgChannelsCollector(collector))
    }
}
