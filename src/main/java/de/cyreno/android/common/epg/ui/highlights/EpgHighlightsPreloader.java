package de.cyreno.android.common.epg.ui.highlights;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.common.Utils$$ExternalSyntheticLambda0;

import de.cyreno.android.common.data.preloader.DataPreloader;
import de.cyreno.android.common.epg.data.EpgDataPreloader$$ExternalSyntheticLambda1;
import de.cyreno.android.common.soccer.news.NewsAdapter$$ExternalSyntheticLambda0;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.Functions;

import org.joda.time.DateTime;

/**
 * Preloads highlights by running the tips request and the top ten request in parallel.
 */
public class EpgHighlightsPreloader implements DataPreloader {
    @Override
    @NonNull
    public final CompletableFuture<Object> preloadData(Context context) {
        EpgHighlightsDataLoader epgHighlightsDataLoader = new EpgHighlightsDataLoader(context);
        // One timestamp is taken so the tips request uses a single reference time.
        DateTime now = new DateTime();
        // The combine result is itself a future, so thenCompose with identity flattens it; either
        // failing request fails the whole future.
        return epgHighlightsDataLoader.tippsLoader.getTips(now).thenCombine(epgHighlightsDataLoader.api.api.service.getEpgTop10().thenCompose(new NewsAdapter$$ExternalSyntheticLambda0(1, epgHighlightsDataLoader)).thenApply(new EpgDataPreloader$$ExternalSyntheticLambda1(2)), new Utils$$ExternalSyntheticLambda0(epgHighlightsDataLoader)).thenCompose(Functions.identity()).thenApply(Functions.identity());
    }
}
