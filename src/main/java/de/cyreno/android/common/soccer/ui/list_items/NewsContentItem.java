/*
 * Describes a news row at fixed position 70 that shows up to two news teasers in a nested vertical
 * list, with a click handler for showing all news. The constructor trims the teasers and loads
 * them into a NewsAdapter owned by the item; binding sets that adapter on the nested list and
 * wires the element click to the item's consumer. The nested list's layout manager and spacing
 * decoration are set up once when a holder is created, not on each bind.
 */
package de.cyreno.android.common.soccer.ui.list_items;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.common.databinding.SoccerNewsVideoItemBinding;
import de.cyreno.android.common.soccer.news.NewsAdapter;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.BindingBaseViewHolder;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.android.common.ui.util.item_decorators.SpacingDecoration;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.List;

import java8.util.function.Consumer;

public final class NewsContentItem extends SortedPositionItem {
    public final NewsAdapter adapter;
    public final Consumer<Boolean> onShowAllClicked;

    @Override
    public int getViewType() {
        return R.id.view_type_soccer_news_video_item;
    }

    public NewsContentItem(@NonNull final Context context, @NonNull final List<NewsItem> teasers, final Consumer<Boolean> onShowAllClicked) {
        // Every news item gets position 70; no position parameter is taken.
        super(70);
        this.onShowAllClicked = onShowAllClicked;
        ArrayList<NewsItem> limitedDataset = new ArrayList<>();
        // Only the first two teasers are kept: a list of five gives two entries, a list of one
        // gives one, and an empty list leaves the adapter with no data.
        if (teasers.size() > 0) {
            limitedDataset.add(teasers.get(0));
        }
        if (teasers.size() > 1) {
            limitedDataset.add(teasers.get(1));
        }
        // Each item builds its own adapter, so binding a reused holder to another item swaps in
        // that item's data.
        adapter = new NewsAdapter(context);
        adapter.setData(limitedDataset);
    }

    @Override
    public boolean compareContents(@NonNull final SortedItem other) {
        return false;//always update
    }

    @Override
    public ViewHolderFactory getViewHolderFactory() {
        // Each factory captures this item's adapter, but the nested list shows the teasers of the
        // item being bound.
        return new ViewFactory(adapter);
    }

    public static final class ViewFactory extends BindingViewHolderFactory<SoccerNewsVideoItemBinding, NewsContentItem> {
        public ViewFactory(final NewsAdapter adapter) {
            super(R.layout.soccer_news_video_item, NewsContentItem.class, (binding0, item0) -> {
                //Set lambdas etc. correctly when the view is reused
                final SoccerNewsVideoItemBinding binding = binding0;
                final NewsContentItem item = item0;
                binding.setOnElementClickListener(v -> {
                    if (item instanceof NewsContentItem) {
                        NewsContentItem contentItem = item;
                        // The consumer may be null, in which case the click does nothing; when
                        // set, it receives true.
                        if (contentItem.onShowAllClicked != null) {
                            contentItem.onShowAllClicked.accept(true);
                        }
                    }
                });
                binding.list.setAdapter(item.adapter);
            });
        }

        @Override
        public BindingBaseViewHolder<SoccerNewsVideoItemBinding> createViewHolder(final ViewGroup parent) {
            final BindingBaseViewHolder<SoccerNewsVideoItemBinding> holder = super.createViewHolder(parent);
            final SoccerNewsVideoItemBinding binding = holder.binding;
            // Done here rather than in the bind lambda because each addItemDecoration call adds
            // another decoration, so setting it up per bind would stack spacing on reused holders.
            binding.list.setLayoutManager(new LinearLayoutManager(binding.list.getContext(), RecyclerView.VERTICAL, false));
            final SpacingDecoration decoration = new SpacingDecoration();
            binding.list.addItemDecoration(decoration);
            return holder;
        }
    }
}
