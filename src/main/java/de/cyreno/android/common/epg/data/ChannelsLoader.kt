/*
 * Turns the channel repository's result flows into CompletableFutures for callers that expect
 * futures, and hands out one shared instance through a companion singleton. The user-specific
 * channel list is built by loading the EPG channel list through EpgChannelsUseCase and then
 * passing it through EpgSettings.
 */
package de.cyreno.android.common.epg.data

import android.content.Context

import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.epg.settings.EpgSettings
import de.cyreno.android.common.helper.resultFlowToFuture
import de.tv.android.data.channels.ChannelRepository
import de.tv.android.data.getRepositories
import de.tv.android.domain.channels.EpgChannelsUseCase
import de.tv.android.util.AppContextSingleton
import de.tv.module_locator.getModules

import java8.util.concurrent.CompletableFuture

@Deprecated("")
class ChannelsLoader(context: Context) {

    val epgSettings = EpgSettings(context)
    val repository: ChannelRepository = context.getModules().getRepositories().channels


    fun getChannel(channelId: String): CompletableFuture<Channel?> =
        resultFlowToFuture(repository.getItem(channelId))

    fun getEpgChannels(): CompletableFuture<List<Channel>> =
        resultFlowToFuture(EpgChannelsUseCase(repository).invoke())

    fun getEpgUserChannels(): CompletableFuture<List<Channel>> =
        getEpgChannels().thenApply(epgSettings::applyUserSettings)


    companion object {
        @JvmField
        val singleton = AppContextSingleton(::ChannelsLoader)

        @JvmStatic
        fun getInstance(context: Context): ChannelsLoader = singleton.getInstance(context)
    }
}
