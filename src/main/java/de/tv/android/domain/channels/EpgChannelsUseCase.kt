package de.tv.android.domain.channels

import de.cyreno.android.api.models.Channel
import de.tv.android.data.channels.ChannelRepository
import kotlinx.coroutines.flow.Flow

/**
 * The channels shown in the TV guide: every channel of the repository that is marked inEpg.
 */
class EpgChannelsUseCase(private val repository: ChannelRepository) {
    /**
     * Each call builds a new flow over repository.all, so nothing is shared between callers.
     */
    operator fun invoke(): Flow<Result<List<Channel>>> = EpgChannelsFlow(repository.all)
}
