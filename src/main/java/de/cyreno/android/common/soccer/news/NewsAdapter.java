/*
 * Turns news items into list entries, choosing a video or an article card by media type, and
 * orders them newest first by a sort time. Ad entries are placed at fixed position intervals, each
 * tied to a news item, and can all be removed again, with a counter that marks each removal round.
 * A nested formatter shows publish times as minutes or hours ago, or as a date when older than a
 * day. The view holders bind entries through data binding and open the detail screen on tap.
 */
package de.cyreno.android.common.soccer.news;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.api.models.VideoMediaType;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapter;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapterItemViewHolder;
import de.cyreno.android.common.ads.mobile.ui.AdsManager;
import de.cyreno.android.common.databinding.SoccerNewsCardArticleBinding;
import de.cyreno.android.common.databinding.SoccerNewsCardVideoBinding;
import de.cyreno.android.common.helper.DateUtil;
import de.cyreno.android.common.ui.recycler_view.BaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.RecyclerViewItem;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.Collection;

import java8.util.IntSummaryStatistics;
import java8.util.Objects;
import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public final class NewsAdapter extends SortedRecyclerViewAdapter<NewsAdapter.BaseNewsAdapterItem>
        implements AdsAdapter {

    /**
     * Used by the age formatter and by article cards to start the detail screen.
     */
    public final Context           context;
    public final NewsAgeTextFormatter newsAgeTextFormatter;
    /**
     * Null until setAdsCallback runs; the ad holder factory reads the field each time it builds a
     * holder, so later holders get the newest value.
     */
    public       AdsAdapter.Callback  adsCallback;
    /**
     * Goes up by one on each removeAdSlots call; ad holders read it through a supplier, so they
     * see the current value instead of the value at creation.
     */
    public int adsRemovalCounter = 0;

    public NewsAdapter(Context context) {
        this.context = context;
        this.newsAgeTextFormatter = new NewsAgeTextFormatter(context);
    }

    /**
     * An item whose media type is a VideoMediaType becomes a video entry; every other item,
     * including one with a null media type, becomes an article entry, and the whole batch goes to
     * addItems in one call.
     */
    public void setData(@NonNull Collection<NewsItem> newsItems) {
        addItems(StreamSupport.stream(newsItems)
                              .<BaseNewsAdapterItem>map(newsItem -> newsItem.getMediaType() instanceof VideoMediaType
                                                                    ? new VideoNewsAdapterItem(newsItem)
                                                                    : new ArticleNewsAdapterItem(newsItem))
                              .collect(Collectors.toList()));
    }

    @Override
    public Class<BaseNewsAdapterItem> getItemBaseClass() {
        return BaseNewsAdapterItem.class;
    }

    @Override
    public void setAdsCallback(AdsManager callback) {
        adsCallback = callback;
    }

    /**
     * Finds the lowest and highest positions that hold ad entries and uses them as anchors. With
     * ads present, it steps back from the lowest by everyNthElement while the position stays at 0
     * or above, then forward from the highest. With no ads, it starts at everyNthElement. Each
     * position it visits gets an ad entry built from the news item at that position, so 12
     * entries, no ads and n = 5 give ads for positions 5 and 10.
     */
    @WorkerThread
    @Override
    public void requestAdSlots(final int everyNthElement) {
        // With no entries there is no news item to build an ad from.
        if(getItemCount() == 0) {
            return;
        }
        IntSummaryStatistics stats = IntStreams.range(0, getItemCount())
                                               .filter(position -> {
                                                   BaseNewsAdapterItem item = getItem(position);
                                                   return item instanceof AdItem;
                                               })
                                               .summaryStatistics();
        // Example: the lowest ad at 12 with n = 5 visits positions 7 and then 2.
        if(stats.getCount() > 0) {
            // Add items before current min.
            for(int i = stats.getMin() - everyNthElement; i >= 0; i -= everyNthElement) {
                BaseNewsAdapterItem item = getItem(i);
                updateItem(new AdItem(item.newsItem));
            }
        }
        // The bound calls getItemCount() on each pass rather than once before the loop.
        for(int i = stats.getCount() == 0 ? everyNthElement : stats.getMax() + everyNthElement; i < getItemCount(); i += everyNthElement) {
            BaseNewsAdapterItem item = getItem(i);
            updateItem(new AdItem(item.newsItem));
        }
    }

    @WorkerThread
    @Override
    public void removeAdSlots() {
        removeItems(AdItem.class);
        adsRemovalCounter++;
    }

    public final class NewsAgeTextFormatter {

        public final Context context;

        public NewsAgeTextFormatter(final Context context) {
            this.context = context;
        }

        /**
         * Takes the current time once, so all checks share it. A past time less than 59 minutes
         * old gives a minute count, and a past time within 24 hours gives a whole-hour count.
         * Anything older, or any time in the future, goes to the localized date format. Each
         * relative text joins the past-point resource to a unit suffix and uses the result as a
         * format string, with the count as its argument.
         */
        public String getString(DateTime time) {
            String newsAgeString;
            final DateTime now = new DateTime();
            final DateTime oneHourAgo = now.minusMinutes(59);
            final DateTime twentyFourHoursAgo = now.minusHours(24);

            if(time.isBefore(now) && time.isAfter(oneHourAgo)) {
                newsAgeString = String.format(context.getString(R.string.timeRelativePointPast) +
                                                      context.getString(R.string.timeSuffixMinutes),
                                              String.valueOf(Minutes.minutesBetween(time,
                                                                                    now)
                                                                    .getMinutes()));
            } else if(time.isBefore(now) && time.isAfter(twentyFourHoursAgo)) {
                int count = Hours.hoursBetween(time,
                                               now)
                                 .getHours();
                // A count of 0 or 1 takes the singular suffix; a time 3 hours 20 minutes ago gives
                // 3 with the plural suffix.
                if(count > 1) {
                    newsAgeString = String.format(context.getString(R.string.timeRelativePointPast) +
                                                          context.getString(R.string.timeSuffixHours),
                                                  String.valueOf(count));
                } else {
                    newsAgeString = String.format(context.getString(R.string.timeRelativePointPast) +
                                                          context.getString(R.string.timeSuffixHour),
                                                  String.valueOf(count)
                    );
                }
            } else {
                newsAgeString = DateUtil.toLocalString(context.getString(R.string.soccer_kickoff_date_format), time);
            }

            // A null date text becomes an empty string, so callers never get null.
            return newsAgeString != null ? newsAgeString : "";
        }
    }

    /**
     * Shared base for video, article and ad entries: identity comes from the news item and order
     * comes from sortTime.
     */
    public abstract static class BaseNewsAdapterItem<F extends ViewHolderFactory> implements SortedItem<F> {

        public final NewsItem newsItem;
        // special time to sort mixed entries displayed by the view.
        public final DateTime sortTime;

        public BaseNewsAdapterItem(NewsItem newsItem, DateTime sortTime) {
            this.newsItem = newsItem;
            this.sortTime = sortTime;
        }

        @Override
        public long getItemId() {
            return newsItem.getId();
        }

        @Override
        public final int compareTo(@NonNull SortedItem item) {
            if(item instanceof BaseNewsAdapterItem) {
                BaseNewsAdapterItem other = (BaseNewsAdapterItem) item;
                // don't sort equals - keeps items stable.
                return Objects.equals(getItemId(),
                                      other.getItemId()) ? 0 : other.sortTime.compareTo(sortTime);
            }
            return 1;
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem item) {
            if(item instanceof BaseNewsAdapterItem) {
                BaseNewsAdapterItem other = (BaseNewsAdapterItem) item;
                // Contents count as the same only when both items have the same update time.
                return newsItem.getUpdatedAt()
                               .isEqual(other.newsItem.getUpdatedAt());
            }
            return false;
        }
    }

    /**
     * Ad entry tied to one news item; requestAdSlots creates it from the entry at a chosen
     * position.
     */
    public final class AdItem extends BaseNewsAdapterItem {

        /**
         * Because the order is newest first, the half-second-later time puts the ad directly above
         * its news item, unless another item was published within that half second.
         */
        public AdItem(NewsItem item) {
            // Sort item right next to its news item
            super(item,
                  item.getPublishedAt()
                      .plusMillis(500));
        }

        @Override
        public ViewHolderFactory getViewHolderFactory() {
            // The holder reads the removal counter, so it can tell which removal round it came
            // from.
            return parent -> new AdsAdapterItemViewHolder(parent,
                                                          adsCallback,
                                                          () -> adsRemovalCounter);
        }

        @Override
        public int getViewType() {
            return R.id.view_type_default_mobile_ad;
        }

        /**
         * The offset is 2^32, so news id 42 gives ad id 4294967338, and the same news item always
         * yields the same ad id.
         */
        @Override
        public long getItemId() {
            // Offset keeps ad ids apart from news item ids
            return super.getItemId() + 4294967296L;
        }
    }

    public final class VideoNewsAdapterItem extends BaseNewsAdapterItem {

        public VideoNewsAdapterItem(NewsItem item) {
            super(item,
                  item.getPublishedAt());
        }

        @Override
        public int getViewType() {
            return R.id.view_type_news_video_item;
        }

        @Override
        public ViewHolderFactory getViewHolderFactory() {
            return new ItemNewsVideoViewHolderFactory();
        }
    }

    public final class ArticleNewsAdapterItem extends BaseNewsAdapterItem {

        public ArticleNewsAdapterItem(NewsItem newsItem) {
            super(newsItem,
                  newsItem.getPublishedAt());

        }

        @Override
        public int getViewType() {
            return R.id.view_type_news_article_item;
        }

        @Override
        public ViewHolderFactory getViewHolderFactory() {
            return new ItemNewsArticleViewHolderFactory();
        }
    }

    /**
     * Each card type has its own factory, which creates the holder for that card's layout.
     */
    public final class ItemNewsVideoViewHolderFactory implements ViewHolderFactory {

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            return new ItemNewsVideoViewHolder(parent);
        }
    }

    public final class ItemNewsVideoViewHolder extends BindingBaseViewHolder {

        public ItemNewsVideoViewHolder(final ViewGroup parent) {
            super(parent,
                  R.layout.soccer_news_card_video);
        }

        @Override
        public void applyBinding(final ViewDataBinding binding, final RecyclerViewItem item) {
            SoccerNewsCardVideoBinding videoViewHolderBinding = (SoccerNewsCardVideoBinding) binding;
            if(item instanceof VideoNewsAdapterItem) {
                final VideoNewsAdapterItem videoItem = (VideoNewsAdapterItem) item;

                videoViewHolderBinding.setVideoNewsAdapterItem(videoItem);
                videoViewHolderBinding.setNewsAgeTextFormatter(newsAgeTextFormatter);
                videoViewHolderBinding.setOnNewsCardClickListener(v -> {
                    Context context = itemView.getContext();
                    context.startActivity(NewsDetailActivity.getDetailIntent(context,
                                                                            videoItem.newsItem));
                });
            }
        }
    }

    public final class ItemNewsArticleViewHolderFactory implements ViewHolderFactory {

        @Override
        public BaseViewHolder createViewHolder(ViewGroup parent) {
            return new ItemNewsArticleViewHolder(parent);
        }
    }

    public final class ItemNewsArticleViewHolder extends BindingBaseViewHolder {

        public ItemNewsArticleViewHolder(ViewGroup parent) {
            super(parent,
                  R.layout.soccer_news_card_article);
        }

        @Override
        public void applyBinding(final ViewDataBinding binding, final RecyclerViewItem item) {
            SoccerNewsCardArticleBinding articleViewHolderBinding = (SoccerNewsCardArticleBinding) binding;
            if(item instanceof ArticleNewsAdapterItem) {
                final ArticleNewsAdapterItem articleNewsAdapterItem = (ArticleNewsAdapterItem) item;

                articleViewHolderBinding.setArticleNewsAdapterItem(articleNewsAdapterItem);
                articleViewHolderBinding.setNewsAgeTextFormatter(newsAgeTextFormatter);
                articleViewHolderBinding.setOnNewsCardClickListener(v -> Optional.ofNullable(NewsDetailActivity.getDetailIntent(context,
                                                                                                                               articleNewsAdapterItem.newsItem))
                                                                                 .ifPresent(intent -> context.startActivity(intent)));
            }
        }
    }
}
