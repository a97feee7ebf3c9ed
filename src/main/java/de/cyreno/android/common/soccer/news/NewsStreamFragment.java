/*
 * Base fragment for a news stream in a RecyclerView. It loads an initial page of news, then
 * fetches newer items on a timer while resumed and older items through pagination at the far end
 * of the list. Two cursor items, newestNews and oldestNews, mark the edges of what has been
 * loaded. Every later load chains on initialDataLoad, so nothing runs before the initial load
 * completes. Subclasses supply the data sources, the list setup and the ad setup; loaded items are
 * passed to addNews on the main thread.
 */
package de.cyreno.android.common.soccer.news;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;
import de.cyreno.android.common.helper.Futures;
import de.cyreno.android.common.ui.fragments.RecyclerViewFragment;
import de.cyreno.android.common.ui.pagination.Paginate;
import de.cyreno.android.common.ui.pagination.PaginationConfig;
import de.cyreno.liveevents.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

@SuppressWarnings("ConstantConditions")
public abstract class NewsStreamFragment extends RecyclerViewFragment {

    public AMLAdsManager adsManager;

    public RecyclerView list;
    /**
     * Cursor for newer news, passed to getNewsSince. It stays null until a non-empty load sets it,
     * and while it is null a poll yields an empty list.
     */
    public NewsItem newestNews;
    /**
     * Cursor for older news, passed to getNewsBefore. While it is null the older-page callback
     * gets an empty list.
     */
    public NewsItem oldestNews;
    public Paginate paginate;
    public CompletableFuture<?> pollingFuture;

    /**
     * Set only by doLoadData. Both loaders chain on it, so doLoadData must have run before polling
     * or pagination starts.
     */
    public CompletableFuture<?> initialDataLoad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        adsManager = new AMLAdsManager(requireActivity());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void doInitViews(final View view) {
        list = view.findViewById(R.id.list);
        initRecyclerView(list);

        initAdsManager(adsManager);

        // The first callback loads newer news. The second waits for the initial load, fetches the
        // page before oldestNews, reverses it, and applies it on the main thread through a
        // Handler-backed executor.
        PaginationConfig config = new PaginationConfig(true, true, 5, 5, this::loadNewerNews,
                () -> initialDataLoad.thenCompose(v -> Optional.ofNullable(oldestNews).map(this::getNewsBefore).orElseGet(() -> CompletableFuture.completedFuture(Collections.emptyList()))
                        .thenApply((List<NewsItem> l) -> {
                            Collections.reverse(l);
                            return l;
                        })
                        .thenAcceptAsync(news -> {
                            // An empty page sets endDataComplete, and so does having no oldest
                            // item yet.
                            if (news.isEmpty()) {
                                paginate.endDataComplete = true;
                            } else {
                                oldestNews = news.get(0);
                                addNews(news, true);
                            }
                        }, new Handler(Looper.getMainLooper())::post)));
        paginate = new Paginate(list, config);
        // Both ends start incomplete; the two loaders update these flags as pages arrive.
        paginate.endDataComplete = false;
        paginate.startDataComplete = false;
    }

    @Override
    public void displayData() {
        adsManager.needsAds();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Ends the polling loop that onResume starts, so each resume begins a fresh loop.
        Futures.cancel(pollingFuture);
    }

    @Override
    public final void onResume() {
        super.onResume();
        startPolling();

        adsManager.onResume();
    }

    /**
     * Loads newer news after a delay and schedules itself again once that load is done.
     */
    private void startPolling() {
        pollingFuture = Futures.delay(getPollingInterval(), TimeUnit.MILLISECONDS, this::loadNewerNews);

        // The next round is scheduled when this one completes, normally or with a failure, unless
        // it was cancelled, so a cancelled future ends the loop.
        final CompletableFuture<?> future = pollingFuture;
        future.whenComplete((v, t) -> {
            if (!future.isCancelled()) {
                startPolling();
            }
        });
    }

    private CompletableFuture<Void> loadNewerNews() {
        // Without a newest item there is nothing to poll from, so the result is an empty list and
        // startDataComplete becomes true.
        return initialDataLoad.thenCompose(v -> Optional.ofNullable(newestNews).map(this::getNewsSince).orElseGet(() -> CompletableFuture.completedFuture(Collections.emptyList()))
                .thenApply(news -> StreamSupport.stream(news).sorted((o1, o2) -> o1.getPublishedAt().compareTo(o2.getPublishedAt())).collect(Collectors.toList()))
                .thenAcceptAsync(news -> {
                    // Items are sorted ascending by publishedAt, so the last one is the newest.
                    // For example, items published at 3, 1, 2 sort to 1, 2, 3, and newestNews
                    // becomes the item published at 3.
                    paginate.startDataComplete = news.isEmpty();
                    if (!news.isEmpty()) {
                        newestNews = news.get(news.size() - 1);
                        addNews(news, true);
                    }
                }, new Handler(Looper.getMainLooper())::post)
        );
    }

    @Override
    public final void onStart() {
        super.onStart();

        adsManager.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();

        adsManager.onStop();
    }

    @Override
    public final boolean isDataOutdated() {
        // no outdated check for the news stream
        return false;
    }

    @NonNull
    @Override
    public final CompletableFuture<?> doLoadData() {
        // Index 0 is taken as the newest item and the last index as the oldest. An empty list
        // leaves both cursors null and adds nothing.
        initialDataLoad = getInitialNews().thenAccept(news -> {
            if (!news.isEmpty()) {
                newestNews = news.get(0);
                oldestNews = news.get(news.size() - 1);
                addNews(news, false);
            }
        });
        return initialDataLoad;
    }

    public void addNews(@NonNull List<NewsItem> news, boolean addToTop) {
        // The base version touches no list; it only asks the ads manager for ads when items go on
        // top.
        if (addToTop) {
            adsManager.needsAds();
        }
    }

    public abstract void initAdsManager(AMLAdsManager adsManager);

    public abstract void initRecyclerView(RecyclerView view);

    /**
     * Milliseconds between two loads of newer news.
     */
    public abstract long getPollingInterval();

    public abstract CompletableFuture<List<NewsItem>> getInitialNews();

    public abstract CompletableFuture<List<NewsItem>> getNewsSince(@NonNull NewsItem item);

    public abstract CompletableFuture<List<NewsItem>> getNewsBefore(@NonNull NewsItem item);
}
