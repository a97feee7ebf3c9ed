/*
 * Shows one news item full screen. The item arrives as an intent extra. A header image and a
 * WebView holding its HTML body are built from it, and a button opens its landing page outside the
 * app. Loading is purely local: doLoadData only sets dataLoaded, after which isDataAvailable
 * reports true and displayData sets the title and header image. getDetailIntent is the static
 * entry point that decides, for each item, whether to open this screen, the video screen, an
 * external link or nothing.
 */
package de.cyreno.android.common.soccer.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.IntentCompat;
import androidx.databinding.DataBindingUtil;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.common.app.ExternalURLTarget;
import de.cyreno.android.common.databinding.ActivityNewsDetailBinding;
import de.cyreno.android.common.databinding.ActivityNewsDetailHeaderBinding;
import de.cyreno.android.common.helper.ExternalLinksKt;
import de.cyreno.android.common.ui.activities.ContentContainer;
import de.cyreno.android.common.ui.activities.FixedHeaderActivity;
import de.cyreno.liveevents.R;

import java8.util.Optional;
import java8.util.concurrent.CompletableFuture;

public class NewsDetailActivity extends FixedHeaderActivity {
    public NewsItem newsItem;

    public ActivityNewsDetailHeaderBinding header;
    /**
     * Set by doLoadData and read by isDataAvailable; it stays false until a load has been
     * requested.
     */
    public boolean dataLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that newsItem is already set before any of the
        // view-building callbacks below can run, since they all dereference it.
        newsItem = IntentCompat.getParcelableExtra(getIntent(), "newsItem", NewsItem.class);
        super.onCreate(savedInstanceState);

        rootBinding.toolbar.setNavigationIcon(R.drawable.ic_close);

        Optional.ofNullable(getSupportActionBar()).ifPresent(it -> it.setDisplayHomeAsUpEnabled(true));
    }

    @Override
    public void clearUi() {

    }

    @Override
    public View createHeaderView(ContentContainer headerContainer) {
        header = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_news_detail_header, headerContainer, false);
        return header.getRoot();
    }

    @Override
    public View createMainContentView(CoordinatorLayout rootView) {
        final ActivityNewsDetailBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_news_detail, rootView, false);

        binding.setNewsItem(newsItem);

        // The body HTML is rendered against a fixed base URL so relative links and resources
        // inside it resolve against that host; the null last argument means no history URL.
        binding.wvNewsContent.loadDataWithBaseURL("https://tv.de", newsItem.getBodyHtml(), "text/html", "UTF-8", null);

        binding.setOnContinueReadingClicked(v -> {
            // Items without a landing page leave the button inert instead of navigating to an
            // empty URL.
            if (!TextUtils.isEmpty(newsItem.getLandingpageUrl())) {
                appNavigation.navigate(this, new ExternalURLTarget(this, newsItem.getLandingpageUrl()));
            }
        });

        return binding.getRoot();
    }

    @Override
    public int getHeaderHeight() {
        return getResources().getDimensionPixelSize(R.dimen.imageHeaderHeight);
    }

    @Override
    public void setUpdating(boolean updating) {

    }

    @Override
    public void displayData() {
        setTitle(newsItem.getTitle());
        header.setHeaderImage(newsItem.getImageUrl());
    }

    @Override
    public boolean isDataOutdated() {
        // The content never changes once shown, so it is never treated as stale.
        return false;
    }

    @Override
    public boolean isDataAvailable() {
        return dataLoaded;
    }

    @NonNull
    @Override
    public CompletableFuture<?> doLoadData() {
        // Nothing is fetched, because the item came complete in the intent, so the future is
        // returned already completed.
        dataLoaded = true;
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Returns null when klass is neither "article" nor "video", so callers must check the result.
     * Example: an item with a landing page URL but empty body HTML opens that URL directly. An
     * item with both, and klass "article", opens this screen, and the URL is then reached through
     * the continue-reading button.
     */
    @Nullable
    public static Intent getDetailIntent(@NonNull Context context, @NonNull NewsItem newsItem) {
        //NOTE: If newsItem has a link, but no detail view, then go directly to the link
        if (!TextUtils.isEmpty(newsItem.getLandingpageUrl()) && TextUtils.isEmpty(newsItem.getBodyHtml()))
            return ExternalLinksKt.createExternalLinkIntent(context, newsItem.getLandingpageUrl());

        // Both branches put the whole item under the "newsItem" extra, the same key that onCreate
        // reads back.
        switch (newsItem.getKlass()) {
            case "article": {
                final Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("newsItem", newsItem);
                return intent;
            }
            case "video": {
                final Intent intent = new Intent(context, NewsVideoActivity.class);
                intent.putExtra("newsItem", newsItem);
                return intent;
            }
            default:
                return null;
        }
    }
}
