/*
 * Bundles the three asynchronous fetches for one kind of news filter, each keyed by a value of
 * type T. Callers use latestNewsFetcher directly for the first page. getNewsBefore and
 * getNewsSince handle paging by turning the boundary item into its publication time.
 */
package de.cyreno.android.common.soccer.news;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.NewsItem;

import java.util.List;

import java8.util.concurrent.CompletableFuture;
import java8.util.function.BiFunction;
import java8.util.function.Function;

import org.joda.time.DateTime;

public final class NewsLoader<T> {
    @NonNull
    public final Function<T, CompletableFuture<List<NewsItem>>> latestNewsFetcher;
    @NonNull
    public final BiFunction<T, DateTime, CompletableFuture<List<NewsItem>>> beforeNewsFetcher;
    @NonNull
    public final BiFunction<T, DateTime, CompletableFuture<List<NewsItem>>> sinceNewsFetcher;

    public NewsLoader(
            @NonNull Function<T, CompletableFuture<List<NewsItem>>> latestNewsFetcher,
            @NonNull BiFunction<T, DateTime, CompletableFuture<List<NewsItem>>> beforeNewsFetcher,
            @NonNull BiFunction<T, DateTime, CompletableFuture<List<NewsItem>>> sinceNewsFetcher
    ) {
        this.latestNewsFetcher = latestNewsFetcher;
        this.beforeNewsFetcher = beforeNewsFetcher;
        this.sinceNewsFetcher = sinceNewsFetcher;
    }

    public CompletableFuture<List<NewsItem>> getNewsBefore(Parcelable food, NewsItem oldestItem) {
        // Example: if oldestItem was published at time t, this calls beforeNewsFetcher with food
        // and t. The cast of food to T is not checked here, so food must be of the type the
        // fetchers expect.
        return beforeNewsFetcher.apply((T) food, oldestItem.getPublishedAt());
    }

    public CompletableFuture<List<NewsItem>> getNewsSince(Parcelable food, NewsItem newestItem) {
        // Works the same way for newer items: the newest item's publication time is the boundary
        // passed to sinceNewsFetcher.
        return sinceNewsFetcher.apply((T) food, newestItem.getPublishedAt());
    }
}
