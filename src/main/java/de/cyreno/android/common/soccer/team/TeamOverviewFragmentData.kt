/*
 * Base fragment that reads a team from its arguments in onCreate, gets its data loaders, and
 * defines three asynchronous pipelines, each wrapped in a LazyReference. One yields upcoming games
 * that have a TV broadcast, one the team's latest news, and one the standings of the competitions
 * the team plays in. Every field is lateinit and assigned only in onCreate, so subclasses may read
 * them only after it has run. onDestroy cancels whatever each reference currently holds.
 */
package de.cyreno.android.common.soccer.team

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import de.cyreno.android.api.models.NewsItem
import de.cyreno.android.api.models.SoccerCompetition
import de.cyreno.android.api.models.SoccerCompetitionTeam
import de.cyreno.android.api.models.SoccerGame
import de.cyreno.android.api.models.SoccerTeam
import de.cyreno.android.common.epg.data.BroadcastsLoader
import de.cyreno.android.common.epg.data.ChannelsLoader
import de.cyreno.android.common.helper.Futures
import de.cyreno.android.common.helper.LazyReference
import de.cyreno.android.common.helper.resultFlowToFuture
import de.cyreno.android.common.soccer.data.TvDataLoader
import de.cyreno.android.common.soccer.data.competition.CompetitionsLoader
import de.cyreno.android.common.soccer.data.game.GamesLoader
import de.cyreno.android.common.soccer.data.team.GameTeamsContainer
import de.cyreno.android.common.soccer.data.team.TeamsLoader
import de.cyreno.android.common.soccer.news.TeamNewsLoader
import java8.util.Lists
import java8.util.Maps
import java8.util.stream.StreamSupport
import java8.util.stream.Collectors
import java8.util.function.BinaryOperator
import java8.util.function.Function
import java8.util.concurrent.CompletableFuture

abstract class TeamOverviewFragmentData : Fragment() {
    /**
     * Read from the "team" argument; the pipelines dereference it with !!, so that argument must
     * be present for them to complete.
     */
    @JvmField var team: SoccerTeam? = null
    lateinit var competitionsLoader: CompetitionsLoader
    lateinit var broadcastsLoader: BroadcastsLoader
    lateinit var channelsLoader: ChannelsLoader
    lateinit var gamesLoader: GamesLoader
    lateinit var teamsLoader: TeamsLoader
    lateinit var tvDataLoader: TvDataLoader
    lateinit var teamNewsLoader: TeamNewsLoader

    /**
     * Maps each standings competition containing this team to that competition's team entries.
     */
    lateinit var tableFuture: LazyReference<CompletableFuture<Map<SoccerCompetition, Collection<SoccerCompetitionTeam>>>>
    /**
     * Holds only games for which a TV stream was found, gathered in a set with no order.
     */
    lateinit var nextGamesFuture: LazyReference<CompletableFuture<Collection<GameTeamsBroadcastContainer>>>
    lateinit var newsFuture: LazyReference<CompletableFuture<List<NewsItem>>>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        team = BundleCompat.getParcelable(requireArguments(), "team", SoccerTeam::class.java)
        competitionsLoader = CompetitionsLoader.singleton.getInstance(requireActivity())
        broadcastsLoader = BroadcastsLoader.getInstance(requireActivity())
        channelsLoader = ChannelsLoader.getInstance(requireActivity())
        gamesLoader = GamesLoader.singleton.getInstance(requireActivity())
        teamsLoader = TeamsLoader.singleton.getInstance(requireActivity())
        tvDataLoader = TvDataLoader(requireActivity())
        teamNewsLoader = TeamNewsLoader(context)

        // Fetches the team's games, loads TV data for them, then looks up every team taking part
        // and builds one container per game.
        nextGamesFuture = LazyReference {
            resultFlowToFuture(gamesLoader.repository.getGames(team!!))
                .thenCompose { games: List<SoccerGame> ->
                    val idWrapper = StreamSupport.stream(games)
                        .map<List<Int>> { game: SoccerGame -> Lists.of(game.teamAId, game.teamBId) }
                        .flatMap { ids -> StreamSupport.stream(ids) }
                        .distinct()
                        .map { id -> id.toString() }

                    // Both adapters are set on the loader before loadTvData is called on it.
                    tvDataLoader.broadcastAdapter = Function { broadcastsLoader.getSingleBroadcast(it) }
                    tvDataLoader.channelAdapter = Function { channelsLoader.getChannel(it) }
                    tvDataLoader
                        .loadTvData(games)
                        .thenCompose { tvData ->
                            Futures.parallelBatch(idWrapper, teamsLoader::getCompetitionTeam)
                                .thenApply<Collection<GameTeamsBroadcastContainer>> { teams ->
                                    StreamSupport.stream(games)
                                        .map { game ->
                                            GameTeamsBroadcastContainer(
                                                GameTeamsContainer.create(game, teams),
                                                tvData.getNextTvStream(game)
                                            )
                                        }
                                        .filter { container -> container.channelBroadcast != null }
                                        .collect(Collectors.toSet())
                                }
                        }
                }
        }

        // Fetches the latest news for the team and copies the result into a new list.
        newsFuture = LazyReference {
            teamNewsLoader.teamNewsLoader.latestNewsFetcher.apply(team)
                .thenApply { news: List<NewsItem> -> StreamSupport.stream(news).collect(Collectors.toList()) }
        }

        // Only competitions with standings are kept and sorted before their teams are fetched in
        // parallel. The first non-empty competition list is used.
        tableFuture = LazyReference {
            // The predicate makes the flow's first non-empty emission the value that completes the
            // future.
            resultFlowToFuture(competitionsLoader.repository.all) { it.isNotEmpty() }
                .thenApply { competitions: Collection<SoccerCompetition> ->
                    StreamSupport.stream(competitions).filter { c: SoccerCompetition -> c.inStandings }.collect(Collectors.toList())
                }
                .thenApply { competitions -> competitionsLoader.sortCompetitions(competitions) }
                .thenCompose { competitions: Collection<SoccerCompetition> ->
                    Futures.parallelBatch(competitions) { competition: SoccerCompetition ->
                        teamsLoader.getCompetitionTeams(competition)
                            .thenApply { competitionTeams -> Maps.of(competition, competitionTeams) }
                    }
                }
                .thenApply { maps ->
                    // keep only the competitions in which this team plays and merge them into one map
                    StreamSupport.stream(maps).filter { map ->
                        StreamSupport.stream(map.values)
                            .flatMap { competitionTeams -> StreamSupport.stream(competitionTeams) }
                            .anyMatch { competitionTeam: SoccerCompetitionTeam ->
                                competitionTeam.teamId == team!!.id
                            }
                    }
                        .reduce(HashMap<SoccerCompetition, Collection<SoccerCompetitionTeam>>(), BinaryOperator { a, b ->
                            (a as MutableMap<SoccerCompetition, Collection<SoccerCompetitionTeam>>).putAll(b)
                            // Merges the maps by putAll into the HashMap given as identity, so the
                            // same map is returned; if two maps share a competition key, the later
                            // one wins.
                            a
                        })
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the futures that state() returns for all three references once the fragment is
        // destroyed.
        Futures.cancel(nextGamesFuture.state(), newsFuture.state(), tableFuture.state())
    }
}
