/*
 * Serves channels from the local data source as flows of Result, refreshing from the API first
 * when the stored timestamp is missing or older than cacheTTL. Both flows run the same onStart
 * check, and a failed refresh is emitted as a failure ahead of the cached data instead of ending
 * the flow.
 */
package de.tv.android.data.channels

import de.cyreno.android.api.models.Channel
import de.tv.android.data.database.TimestampDao
import de.tv.android.data.database.TimestampEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ChannelRepositoryImpl(
    private val localChannelsDataSource: LocalChannelsDataSource,
    private val apiChannelsDataSource: ApiChannelsDataSource,
    private val timestampDao: TimestampDao,
    private val cacheTTL: Long
) : ChannelRepository {

    private suspend fun updateChannels() {
        val channels = apiChannelsDataSource.fetch();
        localChannelsDataSource.updateItems(channels);
        // The timestamp is written only after the local update succeeds, so a failed fetch leaves
        // the cache stale and the next collection retries.
        timestampDao.insert(TimestampEntry("epg_channels", System.currentTimeMillis()));
    }

    private suspend fun isCacheValid(): Boolean {
        val entry = timestampDao.get() ?: return false
        // With timestamp 1000 and TTL 500, the cache is valid through 1500 and stale from 1501.
        return !(entry.timestamp + cacheTTL < System.currentTimeMillis())
    }

    override val all: Flow<Result<List<Channel>>>
        get() = localChannelsDataSource.items
            .map { Result.success(it) }
            .catch { emit(Result.failure(it)) }.onStart {
                if (isCacheValid()) {
                    return@onStart
                }

                try {
                    updateChannels();
                } catch (t: Throwable) {
                    emit(Result.failure(t))
                }
            }

    override fun getItem(id: String): Flow<Result<Channel>> {
        return localChannelsDataSource.getItem(id).map {
            if (it == null) {
                // A missing id yields a failure value while the flow keeps running.
                Result.failure(ChannelNotFoundException("Channel with ID $id does not exist"))
            } else {
                Result.success(it)
            }
        }.catch { emit(Result.failure(it)) }.onStart {
            if (isCacheValid()) {
                return@onStart
            }

            try {
                updateChannels();
            } catch (t: Throwable) {
                emit(Result.failure(t))
            }
        }
    }
}
