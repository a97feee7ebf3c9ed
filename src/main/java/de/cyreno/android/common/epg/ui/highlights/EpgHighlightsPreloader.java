/*
 * Preloads highlight data in stages. The tips request runs side by side with the top-ten request
 * and its per-show lookups. When both finish, the EPG channels are fetched and mapped by id, and
 * EpgHighlightsDataFunction merges all three into an EpgHighlightsData. loadShows starts one show
 * request per top-ten entry and waits for all of them.
 */
package de.cyreno.android.common.epg.ui.highlights;

import android.content.Context;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.BroadcastTipps;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.data.preloader.DataPreloader;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.epg.data.ShowBroadcastContainer;

import java.util.List;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Function;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

public class EpgHighlightsPreloader implements DataPreloader {
    @Override
    @NonNull
    public final CompletableFuture<Object> preloadData(Context context) {
        EpgHighlightsDataLoader epgHighlightsDataLoader = new EpgHighlightsDataLoader(context);
        // Tips are requested for the moment this method runs.
        DateTime now = new DateTime();
        // The combining lambda itself returns a future, because channels are still to load, so
        // thenCombine yields a future of a future; thenCompose(identity) flattens it so callers
        // receive the data. If tips, top ten or any show fails, the returned future completes
        // exceptionally. Duplicate channel ids make toMap throw.
        return epgHighlightsDataLoader.tippsLoader.getTips(now).thenCombine(epgHighlightsDataLoader.api.api.service.getEpgTop10().thenCompose(top10 -> loadShows(epgHighlightsDataLoader, top10)),
                (tipps, top10) -> ChannelsLoader.getInstance(epgHighlightsDataLoader.context).getEpgChannels()
                        .thenApply(channels -> StreamSupport.stream(channels).collect(Collectors.toMap(Channel::getId, channel -> channel)))
                        .thenApply((Function<Object, Object>) new EpgHighlightsDataFunction(tipps, top10))).thenCompose(Functions.identity()).thenApply(Functions.identity());
    }

    /**
     * Loads the show of every top ten entry; the list keeps the order of the top ten.
     */
    public static CompletableFuture<List<ShowBroadcastContainer>> loadShows(EpgHighlightsDataLoader loader, List<BroadcastTipps.Wrapper> top10) {
        // Every request starts right away, so all shows load concurrently, and the futures stay in
        // top-ten order.
        final List<CompletableFuture<ShowBroadcastContainer>> shows = StreamSupport.stream(top10)
                .map(wrapper -> loader.api.api.service.getShow(wrapper.getShowId()).thenApply(show -> new ShowBroadcastContainer(show, wrapper.getBroadcast())))
                .collect(Collectors.toList());
        // join runs only after allOf has completed, so it does not block; an empty top ten yields
        // an empty list at once.
        return CompletableFuture.allOf(shows.toArray(new CompletableFuture[0]))
                .thenApply(it -> StreamSupport.stream(shows).map(CompletableFuture::join).collect(Collectors.toList()));
    }
}
