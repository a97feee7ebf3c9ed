/*
 * Holds the content shown on an EPG detail page and offers the loaders and click handlers that
 * fill and use it. The nullable fields are plain mutable state: callers assign them, and
 * loadTrivia also writes trivia as a side effect. Soccer data comes from a chain: findGameIds
 * matches links against the current broadcast field, so that field must be set before it runs. Its
 * ids go into loadGames, whose games go into loadGameTeams. The click listeners build intents and
 * route them through context.navigate.
 */
package de.cyreno.android.common.epg.ui.detail

import android.content.Context
import android.content.Intent

import androidx.core.util.Pair

import de.cyreno.android.api.models.Broadcast
import de.cyreno.android.api.models.Channel
import de.cyreno.android.api.models.LiveTvPermission
import de.cyreno.android.api.models.NewsEntry
import de.cyreno.android.api.models.Show
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerGameLink
import de.tv.api.CFApi
import de.cyreno.android.common.app.IntentNavigationTarget
import de.cyreno.android.common.app.navigate
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.epg.ui.detail.sub_pages.EpgTriviaActivity
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.helper.resultFlowToFuture
import de.cyreno.android.common.helper.debug_override.DebugOverrideUtil
import de.cyreno.android.common.livetv.LiveStreamUtils
import de.cyreno.android.common.soccer.data.game.GamesLoader
import de.cyreno.android.common.soccer.data.links.GameLinksLoader
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer
import de.cyreno.android.common.soccer.data.team.TeamsLoader

import java8.util.concurrent.CompletableFuture
import java8.util.function.BiConsumer
import java8.util.function.Consumer

/**
 * The context serves twice: it fetches every loader and helper below, and it starts every
 * navigation in the click listeners.
 */
class DataContentAdapter(@JvmField val context: Context) {
  @JvmField val api = CFApi.getInstance(context)
  @JvmField val channelsLoader = ChannelsLoader.getInstance(context)
  @JvmField val gameLinksLoader = GameLinksLoader.singleton.getInstance(context)
  @JvmField val gamesLoader = GamesLoader.singleton.getInstance(context)
  @JvmField val teamsLoader = TeamsLoader.singleton.getInstance(context)
  @JvmField val liveStreamUtils = LiveStreamUtils(context)
  @JvmField val debugOverrideUtil = DebugOverrideUtil.getInstance(context)

  /**
   * Data containers which hold the currently loaded content
   */
  @JvmField var channel: Channel? = null
  /**
   * title prefers broadcast over show and falls back to an empty string when both are null.
   */
  @JvmField var show: Show? = null
  @JvmField var broadcast: Broadcast? = null
  @JvmField var channelBroadcast: Broadcast? = null
  /**
   * Uses the same Pair shape that pairWithChannels returns and that onNextBroadcastClickListener
   * takes as its two arguments.
   */
  @JvmField var nextBroadcasts: List<Pair<Broadcast, Channel>>? = null
  /**
   * loadTrivia overwrites this when its request completes, so its value depends on when that
   * request finishes.
   */
  @JvmField var trivia: List<NewsEntry>? = null
  /**
   * Has the element type that loadGameTeams produces.
   */
  @JvmField var games: Collection<GameTeamsContainer>? = null
  @JvmField var liveTvPermission: LiveTvPermission? = null
  @JvmField var adsEnabled = false

  /**
   * Click listeners which navigate to the clicked content
   */
  @JvmField val onNextBroadcastClickListener = BiConsumer<Broadcast, Channel> { broadcast, channel ->
    context.navigate(IntentNavigationTarget(
            EpgDetailActivity.createIntent(
                context,
                broadcast,
                channel
            )
        )
    )
  }
  /**
   * The trivia list is copied into an ArrayList because putExtra needs a concrete Serializable
   * type, not the List interface.
   */
  @JvmField val onTriviaClickListener = BiConsumer<Show?, List<NewsEntry>> { show, trivia ->
    val intent = Intent(context, EpgTriviaActivity::class.java)
        .putExtra("trivia", ArrayList(trivia))
    // Without a show the intent carries no "show" extra at all, not a null value.
    if (show != null) {
      intent.putExtra("show", show)
    }
    context.navigate(IntentNavigationTarget(intent))
  }
  /**
   * The caller supplies a fully built intent; this listener only forwards it to navigation.
   */
  @JvmField val onGameClickListener = Consumer<Intent> { intent ->
    context.navigate(IntentNavigationTarget(intent))
  }

  /**
   * Ids of the soccer games whose links point at the current broadcast.
   */
  fun findGameIds(gameLinks: List<SoccerGameLink>): List<Int> =
    gameLinks.filter { it.broadcastId == broadcast?.id }.map { it.gameId }

  /**
   * Each Int id is widened to Long for getGame, and the two false flags are passed through
   * unchanged.
   */
  fun loadGames(gameIds: List<Int>): CompletableFuture<Collection<SoccerGame>> =
    Futures.parallelBatch(gameIds) { gameId -> resultFlowToFuture(gamesLoader.repository.getGame(gameId.toLong(), false, false)) }

  /**
   * Pairs every game with its two competition teams.
   */
  fun loadGameTeams(games: Collection<SoccerGame>): CompletableFuture<Collection<GameTeamsContainer>> =
    Futures.parallelBatch(games) { game ->
      teamsLoader.getCompetitionTeam(game.teamAId.toString())
        .thenCombine(teamsLoader.getCompetitionTeam(game.teamBId.toString())) { teamA, teamB -> GameTeamsContainer(game, teamA, teamB) }
    }

  /**
   * Loads the trivia of the show and passes the show on.
   */
  fun loadTrivia(show: Show?): CompletableFuture<Show?> =
    if (show == null) CompletableFuture.completedFuture(null)
    else api.api.service.getNewsForShow(show.id).thenApply { news ->
      trivia = news
      // The future completes with the same show so later steps can keep using it. A null show
      // completes at once with null and leaves trivia untouched.
      show
    }

  /**
   * Pairs each broadcast with its channel; broadcasts of unknown channels are left out.
   */
  fun pairWithChannels(broadcasts: List<Broadcast>, channels: List<Channel>): List<Pair<Broadcast, Channel>> {
    // If two channels share an id, associateBy keeps the last one.
    val channelById = channels.associateBy { it.id }
    // Broadcasts keep their input order. For example, broadcasts on channels 1 and 3 with only
    // channels 1 and 2 known yield one pair, for the channel-1 broadcast.
    return broadcasts.mapNotNull { broadcast -> channelById[broadcast.channelId]?.let { Pair(broadcast, it) } }
  }

  /**
   * Gets the title of the current displayed content
   *
   * @return the title of the current content
   */
  val title: String
    get() = if (broadcast != null) broadcast!!.fullTitle else if (show != null) show!!.title else ""
}
