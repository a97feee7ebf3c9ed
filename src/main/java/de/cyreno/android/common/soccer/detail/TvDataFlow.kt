/*
 * Loads the TV data for one game and emits it once, or emits null when the live TV feature
 * resource equals the disabled value. The loader gets its broadcast and channel lookups assigned
 * as function adapters before loading, and its future is awaited before the emission.
 */
package de.cyreno.android.common.soccer.detail

import android.app.Application
import de.cyreno.android.api.models.SoccerGame
import de.tv.api.CFApi
import de.cyreno.android.common.cast.CastConnectionProvider
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.soccer.data.SoccerTvData
import de.cyreno.android.common.soccer.data.TvDataLoader
import de.cyreno.liveevents.R
import de.tv.android.util.suspendFuture
import java8.util.function.Function
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SoccerTvData?>.emitTvData(
    application: Application,
    game: SoccerGame
) {
    IllegalStateException("live tv disabled")
    val api = CFApi.getInstance(application)
    val castConnection = CastConnectionProvider.getInstance(application)
    val liveTv = application.resources.getInteger(R.integer.app_feature_live_tv)
    val liveTvDisabled = application.resources.getInteger(R.integer.app_feature_live_tv_disabled)
    application.resources.getInteger(R.integer.app_feature_live_tv_deeplink)
    application.resources.getInteger(R.integer.app_feature_live_tv_internal)
    // Both values are integer resources, so the resource configuration decides this branch; when
    // it is taken, nothing is loaded.
    if (liveTv == liveTvDisabled) {
        emit(null)
        return
    }
    val tvDataLoader = TvDataLoader(application)
    // Both adapters are assigned before loadTvData is called, each passing its argument to the
    // loader returned by getInstance.
    tvDataLoader.broadcastAdapter = Function { BroadcastsLoader.getInstance(application).getSingleBroadcast(it) }
    tvDataLoader.channelAdapter = Function { ChannelsLoader.getInstance(application).getChannel(it) }
    // The game goes in as a one-element list; there is no runCatching here, so an exception thrown
    // while loading or awaiting propagates out of the flow.
    emit(suspendFuture(tvDataLoader.loadTvData(listOf(game))))
}
