/*
 * Sits between a channel-list flow and its collector and keeps only channels with inEpg set, in
 * their original order; a failed result passes through unchanged.
 */
package de.tv.android.domain.channels

import de.cyreno.android.api.models.Channel
import kotlinx.coroutines.flow.FlowCollector

class EpgChannelsCollector(
    private val downstream: FlowCollector<Result<List<Channel>>>,
) : FlowCollector<Result<List<Channel>>> {
    override suspend fun emit(value: Result<List<Channel>>) {
        val filteredResult = value.map { channels -> channels.filter { it.inEpg } }
        downstream.emit(filteredResult)
    }
}
