/*
 * Serves channels from the local database as flows of models, and replaces the stored set from a
 * list of models.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import de.tv.android.data.arch.list.LocalListDataSource
import kotlinx.coroutines.flow.Flow

class LocalChannelsDataSource(private val channelDao: ChannelDao) :
    LocalListDataSource<Channel> {

    /**
     * A new wrapper around the DAO query is built on each access.
     */
    override val items: Flow<List<Channel>>
        get() = ChannelListFlow(channelDao.getAll())

    /**
     * Emits null while no channel with this id is stored.
     */
    fun getItem(id: String): Flow<Channel?> = ChannelItemFlow(channelDao.getSingle(id))

    override suspend fun updateItems(items: List<Channel>) {
        // Every model is converted to a row first, so replaceAll receives the whole array in one
        // call.
        channelDao.replaceAll(items.map { DBChannel.fromModel(it) }.toTypedArray())
    }
}
