/*
 * Builds presenters for the broadcast reminders in a mixed set of notifiables. It loads all EPG
 * channels once, fetches every referenced broadcast in parallel on the IO dispatcher, and pairs
 * each broadcast with its channel. Reminders whose broadcast or channel cannot be found produce no
 * row. The result is one list emitted through a flow.
 */
package de.cyreno.android.common.notification.ui

import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.epg.ui.EpgUtils
import de.cyreno.android.common.notification.Notifiable
import de.cyreno.android.common.notification.reminder.BroadcastNotifiable
import de.tv.android.util.suspendFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class BroadcastNotifiablePresenterFactory(
    context: NotificationOverviewActivity,
    val onRemoveClickListener: (Notifiable) -> Unit,
) : NotifiablePresenterFactory {

    val channelsLoader: ChannelsLoader = ChannelsLoader.getInstance(context)
    val broadcastLoader: BroadcastsLoader = BroadcastsLoader.getInstance(context)
    val epgUtils = EpgUtils(context)

    override fun createPresenters(notifiables: Iterable<Notifiable>): Flow<List<NotifiablePresenter>> {
        val broadcastNotifiables = notifiables.filterIsInstance<BroadcastNotifiable>()
        // With no broadcast reminders, nothing is loaded and the flow emits a single empty list.
        if (broadcastNotifiables.isEmpty()) return flowOf(emptyList())

        return flow {
            // Channels are indexed by id once for all reminders, and a failure here is not caught,
            // so the flow fails.
            val channelById = suspendFuture(channelsLoader.getEpgChannels()).associateBy { it.id }

            // load broadcasts in background
            val broadcasts = withContext(Dispatchers.IO) {
                broadcastNotifiables.map { notifiable ->
                    async {
                        // A failed lookup becomes null so that one missing broadcast does not fail
                        // the batch, and awaitAll returns results in input order.
                        notifiable to runCatching { suspendFuture(broadcastLoader.getSingleBroadcast(notifiable.broadcastId)) }.getOrNull()
                    }
                }.awaitAll()
            }

            val presenters = broadcasts.mapNotNull { (notifiable, broadcast) ->
                val channel = broadcast?.let { channelById[broadcast.channelId] }

                if (broadcast != null && channel != null) {
                    BroadcastNotifiablePresenter(broadcast, channel, notifiable, epgUtils, onRemoveClickListener)
                } else null
            }

            // The flow emits exactly once and then completes.
            emit(presenters)
        }
    }
}
