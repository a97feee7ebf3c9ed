/*
 * Shows a paged, polled list of soccer news filtered by team, game, competition or nothing. create
 * stores the chosen filters as arguments. onCreate reads them back, builds the four loaders and
 * picks one ContentAdapter, to which getInitialNews, getNewsBefore and getNewsSince all delegate.
 * Fetched items are gathered in the news set and handed to the NewsAdapter, and the ads manager
 * inserts ads into that same adapter. The content adapters are inner classes that reach the
 * fragment's loaders and resources, so they work only after onCreate.
 */
package de.cyreno.android.common.soccer.news;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.api.models.SoccerTeam;
import de.cyreno.android.common.ads.mobile.decoration.GridCardBannerAdDecoration;
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;
import de.cyreno.liveevents.R;
import de.tv.android.tracking.ModuleKt;
import de.tv.android.tracking.ScreensKt;
import de.tv.android.tracking.TrackingEvent;
import de.tv.module_locator.ModuleLocatorKt;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;

public class NewsFragment extends NewsStreamFragment implements ToolbarTitleSetter {

    /**
     * A set, so an item fetched twice is stored once, as decided by NewsItem's equals and
     * hashCode; the set keeps no order.
     */
    public final HashSet<NewsItem> news = new HashSet<>();
    /**
     * Created in initRecyclerView; clearUi, displayData, addNews and initAdsManager all assume it
     * exists.
     */
    public NewsAdapter adapter;

    @Nullable
    public SoccerTeam team;
    @Nullable
    public SoccerGame game;
    @Nullable
    public CompetitionNewsLoader competitionNewsLoader;
    @Nullable
    public SoccerCompetition competition;
    @Nullable
    public GameNewsLoader gameNewsLoader;
    @Nullable
    public SoccerNewsLoader soccerNewsLoader;
    @Nullable
    public TeamNewsLoader teamNewsLoader;
    /**
     * Chosen once in onCreate. getToolbarTitle tolerates it being null, but the fetch methods and
     * displayData require it to be set.
     */
    @Nullable
    public ContentAdapter contentAdapter;

    @NonNull
    public static NewsFragment create(@Nullable SoccerTeam team, @Nullable SoccerGame game, @Nullable SoccerCompetition competition) {
        // Only non-null filters are written, so onCreate reads missing keys back as null and moves
        // on to the next filter.
        final NewsFragment fragment = new NewsFragment();
        final Bundle args = new Bundle();
        if (team != null) {
            args.putParcelable("team", team);
        }
        if (game != null) {
            args.putParcelable("game", game);
        }
        if (competition != null) {
            args.putParcelable("competition", competition);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Nothing is tracked when the fragment is hidden; becoming visible sends a screen view,
        // and only when an event is produced for this fragment.
        if (hidden) return;

        TrackingEvent trackingEvent = ScreensKt.createScreenViewEvent(this);
        if (trackingEvent != null) {
            ModuleKt.getTracking(ModuleLocatorKt.getModules(requireContext())).sendEvent(trackingEvent);
        }
    }

    @Override
    public void initAdsManager(@NonNull AMLAdsManager adsManager) {
        // An ad after every second news item.
        adsManager.adIntervalSupplier = () -> 2;
        // Relies on adapter having been created by initRecyclerView first, because the ads manager
        // is bound to that same adapter.
        adsManager.setAdsAdapter(adapter);
        adsManager.videoBannerDecoration = new GridCardBannerAdDecoration();
    }

    @Override
    public void clearUi() {
        adapter.clearItems();
    }

    @Override
    public void displayData() {
        adapter.setData(news);
        if (news.isEmpty()) {
            // An empty result is shown through the loading UI with the filter-specific text, for
            // example the team message when filtering by team.
            loadingUi.onError(contentAdapter.getEmptyMessage(), false);
        }
        super.displayData();
    }

    @Override
    public long getPollingInterval() {
        return 30000;
    }

    @Override
    public void initRecyclerView(@NonNull RecyclerView view) {
        adapter = new NewsAdapter(getActivity());
        view.setAdapter(adapter);
    }

    @Override
    public void doInitViews(View view) {
        super.doInitViews(view);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        list.addItemDecoration(new SpacingDecoration());
        // 16 is converted to pixels for the device density and used as both top and bottom
        // padding. Turning off clipToPadding lets items scroll through that padding instead of
        // being cut off at it.
        final int verticalPadding = DimensionsKt.getPx(16);
        list.setPadding(0, verticalPadding, 0, verticalPadding);
        list.setClipToPadding(false);
    }

    @Override
    public boolean isDataAvailable() {
        // True as soon as any item is held, so a load that returned nothing still counts as no
        // data.
        return !news.isEmpty();
    }

    @NonNull
    @Override
    public CompletableFuture<List<NewsItem>> getInitialNews() {
        return contentAdapter.getInitialNews();
    }

    @NonNull
    @Override
    public CompletableFuture<List<NewsItem>> getNewsBefore(@NonNull NewsItem oldestItem) {
        return contentAdapter.getNewsBefore(oldestItem);
    }

    @NonNull
    @Override
    public CompletableFuture<List<NewsItem>> getNewsSince(@NonNull NewsItem newestItem) {
        return contentAdapter.getNewsSince(newestItem);
    }

    @Override
    public void addNews(@NonNull List<NewsItem> items, boolean prepend) {
        // Items go into the set first, which drops duplicates. When prepending, the whole set is
        // pushed to the adapter again so the newer items appear; for appends, only the base class
        // handles the new list.
        news.addAll(items);
        if (prepend) {
            adapter.setData(news);
        }
        super.addNews(items, prepend);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            team = BundleCompat.getParcelable(arguments, "team", SoccerTeam.class);
            game = BundleCompat.getParcelable(arguments, "game", SoccerGame.class);
            competition = BundleCompat.getParcelable(arguments, "competition", SoccerCompetition.class);
        }

        // Every loader is built regardless of the filter, so whichever adapter is chosen below
        // finds its loader already set when it fetches.
        competitionNewsLoader = new CompetitionNewsLoader(requireActivity());
        gameNewsLoader = new GameNewsLoader(requireActivity());
        soccerNewsLoader = new SoccerNewsLoader(requireContext());
        teamNewsLoader = new TeamNewsLoader(requireContext());

        // Filters are ranked: a team wins over a game, and a game over a competition. Example:
        // arguments holding both a team and a game give a TeamContentAdapter; arguments holding
        // none give a FallbackContentAdapter.
        if (team != null) {
            contentAdapter = new TeamContentAdapter(team);
        } else if (game != null) {
            contentAdapter = new GameContentAdapter(game);
        } else if (competition != null) {
            contentAdapter = new CompetitionContentAdapter(competition);
        } else {
            contentAdapter = new FallbackContentAdapter();
        }
    }

    @Override
    public String getToolbarTitle(NavigationFragmentActivity activity) {
        String baseTitle = activity.getString(R.string.lbl_soccer_news);
        // Example: a team named "Team A" gives the base title, a colon and "Team A". The game and
        // fallback adapters return null, so the map step yields nothing and only the base title
        // shows; the same happens before onCreate, while contentAdapter is still null.
        return Optional
                .ofNullable(contentAdapter)
                .map(ContentAdapter::getFilterTitle)
                .map(title -> String.format(Locale.getDefault(), "%s: %s", baseTitle, title))
                .orElse(baseTitle);
    }

    /**
     * One implementation per filter kind. Each supplies the title suffix, the message for an empty
     * list, and three fetches: the latest items, items older than the oldest one shown, and items
     * newer than the newest one.
     */
    public interface ContentAdapter {
        String getFilterTitle();

        String getEmptyMessage();

        CompletableFuture<List<NewsItem>> getInitialNews();

        CompletableFuture<List<NewsItem>> getNewsBefore(@NonNull NewsItem oldestItem);

        CompletableFuture<List<NewsItem>> getNewsSince(@NonNull NewsItem newestItem);
    }

    /**
     * Used when no filter argument was given; it passes null as the key to the general soccer
     * loader because nothing narrows the query.
     */
    public final class FallbackContentAdapter implements ContentAdapter {

        @Override
        public String getFilterTitle() {
            return null;
        }

        @Override
        public String getEmptyMessage() {
            return getString(R.string.soccer_news_empty);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getInitialNews() {
            return soccerNewsLoader.gameNewsLoader.latestNewsFetcher.apply(null);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsBefore(@NonNull NewsItem oldestItem) {
            return soccerNewsLoader.gameNewsLoader.getNewsBefore(null, oldestItem);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsSince(@NonNull NewsItem newestItem) {
            return soccerNewsLoader.gameNewsLoader.getNewsSince(null, newestItem);
        }
    }

    /**
     * Keys every fetch on the competition and adds the competition's name to the toolbar title.
     */
    public final class CompetitionContentAdapter implements ContentAdapter {
        public final SoccerCompetition competition;

        public CompetitionContentAdapter(SoccerCompetition competition) {
            this.competition = competition;
        }

        @Override
        public String getFilterTitle() {
            return competition.getCompetitionName();
        }

        @Override
        public String getEmptyMessage() {
            return getString(R.string.soccer_news_empty_game);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getInitialNews() {
            return competitionNewsLoader.competitionNewsLoader.latestNewsFetcher.apply(competition);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsBefore(@NonNull NewsItem oldestItem) {
            return competitionNewsLoader.competitionNewsLoader.getNewsBefore(competition, oldestItem);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsSince(@NonNull NewsItem newestItem) {
            return competitionNewsLoader.competitionNewsLoader.getNewsSince(competition, newestItem);
        }
    }

    /**
     * Keys every fetch on the game; it returns no title suffix, so the toolbar shows only the base
     * title.
     */
    public final class GameContentAdapter implements ContentAdapter {
        public final SoccerGame game;

        public GameContentAdapter(SoccerGame game) {
            this.game = game;
        }

        @Override
        public String getFilterTitle() {
            return null;
        }

        @Override
        public String getEmptyMessage() {
            return getString(R.string.soccer_news_empty_game);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getInitialNews() {
            return gameNewsLoader.gameNewsLoader.latestNewsFetcher.apply(game);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsBefore(@NonNull NewsItem oldestItem) {
            return gameNewsLoader.gameNewsLoader.getNewsBefore(game, oldestItem);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsSince(@NonNull NewsItem newestItem) {
            return gameNewsLoader.gameNewsLoader.getNewsSince(game, newestItem);
        }
    }

    /**
     * Keys every fetch on the team; the team's name becomes the title suffix, and an empty list
     * shows the team-specific message.
     */
    public final class TeamContentAdapter implements ContentAdapter {
        public final SoccerTeam team;

        public TeamContentAdapter(SoccerTeam team) {
            this.team = team;
        }

        @Override
        public String getFilterTitle() {
            return team.getName();
        }

        @Override
        public String getEmptyMessage() {
            return getString(R.string.soccer_news_empty_team);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getInitialNews() {
            return teamNewsLoader.teamNewsLoader.latestNewsFetcher.apply(team);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsBefore(@NonNull NewsItem oldestItem) {
            return teamNewsLoader.teamNewsLoader.getNewsBefore(team, oldestItem);
        }

        @Override
        public CompletableFuture<List<NewsItem>> getNewsSince(@NonNull NewsItem newestItem) {
            return teamNewsLoader.teamNewsLoader.getNewsSince(team, newestItem);
        }
    }
}
