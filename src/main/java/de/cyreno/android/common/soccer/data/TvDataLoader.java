/*
 * Loads the broadcasts and channels behind soccer game links and bundles them with the links into
 * SoccerTvData. Links come either from the time segment around a given moment, filtered by
 * competition, or from a collection of games. Both public entry points reduce them to a
 * deduplicated set and pass it to the private loadTvData, which runs the broadcast and channel
 * fetches side by side. The two adapter fields are read when a fetch starts, so they must be
 * assigned before loading. While an adapter is null, its side yields an empty collection.
 */
package de.cyreno.android.common.soccer.data;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.api.models.SoccerGameLink;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.soccer.data.links.GameLinkSegment;
import de.cyreno.android.common.soccer.data.links.GameLinksLoader;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.Objects;
import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

public final class TvDataLoader {

	public final GameLinksLoader gameLinksLoader;

	public Function<String, CompletableFuture<Channel>> channelAdapter;
	public Function<String, CompletableFuture<Broadcast>> broadcastAdapter;

	public TvDataLoader(final Context context) {
		gameLinksLoader = GameLinksLoader.singleton.getInstance(context);
	}

	/**
	 * Loads the links of the segment containing the given {@link DateTime} and the TV data for them.
	 *
	 * @param competitionIds Competitions whose links are kept, or {@code null} to keep all links.
	 * @param time Time of the segment whose links are loaded.
	 * @return {@link CompletableFuture} containing the {@link SoccerTvData} of the kept links.
	 */
	@NonNull
	public CompletableFuture<SoccerTvData> loadTvData(final Collection<String> competitionIds, @NonNull final DateTime time) {
		// Competition ids of links are compared as strings, so a link with competition id 42 is
		// kept only if the collection holds "42"; an empty collection keeps no links.
		return gameLinksLoader.linkStore.getData(new GameLinkSegment(time), gameLinksLoader.itemInfo)
				.thenApply(links -> StreamSupport.stream(links)
				                                 .filter(link -> competitionIds == null
				                                                 || competitionIds.contains(String.valueOf(link.getCompetitionId())))
				                                 .collect(Collectors.toSet()))
				.thenCompose(links -> loadTvData(links));
	}

	@NonNull
	public CompletableFuture<SoccerTvData> loadTvData(@NonNull final Collection<SoccerGame> games) {
		// The links of all games are requested through parallelBatch and flattened into one set,
		// so a link returned for several games appears once.
		return Futures.parallelBatch(games, gameLinksLoader::loadLinks)
				.thenApply(linkCollections -> StreamSupport.stream(linkCollections)
				                                           .flatMap(links -> StreamSupport.stream(links))
				                                           .collect(Collectors.toSet()))
				.thenCompose(links -> loadTvData(links));
	}

	@NonNull
	private CompletableFuture<SoccerTvData> loadTvData(@NonNull final Set<SoccerGameLink> links) {
		// Both fetches are started before thenCombine waits on them; if either future fails, the
		// combined future fails too.
		return fetchBroadcasts(links).thenCombine(fetchChannels(links),
		                                          (broadcasts, channels) -> new SoccerTvData(links,
		                                                                                     broadcasts,
		                                                                                     channels)
		);
	}

	public CompletableFuture<Collection<Channel>> fetchChannels(final Collection<SoccerGameLink> links) {
		if(channelAdapter != null) {
			// Collecting into a set requests each distinct channel id once and skips null or empty
			// ids.
			return Futures.parallelBatch(StreamSupport.stream(links)
			                                          .map(SoccerGameLink::getChannelId)
			                                          .filter(TvDataLoaderPredicates.IS_NOT_BLANK)
			                                          .collect(Collectors.toSet()),
			                             channelAdapter
			);
		} else {
			return CompletableFuture.completedFuture(Collections.emptySet());
		}
	}

	public CompletableFuture<Collection<Broadcast>> fetchBroadcasts(final Collection<SoccerGameLink> links) {
		if(broadcastAdapter != null) {
			// Failed broadcast requests come back as null from callFetchAdapter and are dropped
			// here, so the result may hold fewer broadcasts than ids.
			return Futures.parallelBatch(StreamSupport.stream(links)
			                                          .map(SoccerGameLink::getBroadcastId)
			                                          .filter(TvDataLoaderPredicates.IS_NOT_BLANK)
			                                          .collect(Collectors.toSet()),
			                             TvDataLoaderAdapterCall.callFetchAdapter(this)
			).<Collection<Broadcast>>thenApply(broadcasts -> StreamSupport.stream(broadcasts)
			                                                               .filter(Objects::nonNull)
			                                                               .collect(Collectors.toList()));
		} else {
			return CompletableFuture.completedFuture(Collections.emptySet());
		}
	}

}
