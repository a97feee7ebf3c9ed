/*
 * Switches to the main dispatcher and gathers the game's TV streams into a set. When the fragment
 * still has an activity and at least one stream exists, it hands the fragment's adapter a live-TV
 * link item. The item is built from the fragment's activity, live stream utilities and app
 * settings. Its index depends on whether the game counts as running. Its click handler asks for a
 * player intent and navigates to it.
 */
package de.cyreno.android.common.soccer.detail

import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.Channel
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.soccer.data.SoccerTvData
import java8.util.function.Consumer
import java8.util.stream.Collectors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

class GameTvUpdater(private val fragment: SoccerGameDetailOverviewFragment) {
    suspend operator fun invoke(pair: Pair<SoccerGame, SoccerTvData>) {
        withContext(Dispatchers.Main) {
            val (game: SoccerGame, data: SoccerTvData) = pair
            // Collecting into a set drops duplicate stream entries, and an empty set means no item
            // is built.
            val tvLinks = data.getTvStreamsInternal(game).collect(Collectors.toSet())
            // Checking for an activity first keeps requireActivity below from throwing while the
            // fragment is detached.
            if (fragment.activity != null && tvLinks.isNotEmpty()) {
                // A stream is live right now, or the game has started and is not yet over
                val gameRunning = tvLinks.any { streamContainer ->
                    (streamContainer.channel.livetv
                            && streamContainer.broadcast?.runsDuringTime(DateTime()) == true)
                            || (streamContainer.broadcast?.starttime?.isBeforeNow == true
                            && game.period != SoccerGame.Period.FullTime)
                }
                // The index is 0 if any stream counts as running, otherwise 30. For example, a
                // broadcast that started before now, for a game not yet at FullTime, gives 0 even
                // when its channel is not live TV.
                val index = if (gameRunning) {
                    0
                } else {
                    30
                }
                fragment.adapter.updateItem(
                    LiveTvLinkItem(
                        index,
                        fragment.requireActivity(),
                        fragment.liveStreamUtils,
                        tvLinks,
                        fragment.appSettings,
                        // A channel click opens the live stream, in the other app when soccer
                        // events don't play live TV here
                        Consumer<Channel> { channel ->
                            val activity = fragment.requireActivity()
                            // Navigation happens only in thenAccept, once the intent request has
                            // completed.
                            fragment.liveStreamUtils.requestPlayerIntent(activity, channel, !fragment.appSettings.get().soccereventPlaysLivetv)
                                .thenAccept { intent -> activity.navigate(IntentNavigationTarget(intent)) }
                        }
                    )
                )
            }
        }
    }
}
