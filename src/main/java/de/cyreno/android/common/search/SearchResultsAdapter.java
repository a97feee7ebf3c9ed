/*
 * RecyclerView adapter over a SortedList of search result items, which a
 * SearchResultsSortedListCallback keeps in order. Stable ids are on and come from each item's
 * getId. This class inflates and binds views only for header items; onCreateViewHolder returns
 * null for any other view type unless a subclass overrides it.
 */
package de.cyreno.android.common.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import de.cyreno.liveevents.R;

public class SearchResultsAdapter extends RecyclerView.Adapter {
    public final SortedList<SearchResultItem> items;

    public SearchResultsAdapter() {
        setHasStableIds(true);
        // The callback receives this adapter cast to SearchResultActivity.ProviderResultsAdapter,
        // so constructing any other kind of adapter throws ClassCastException.
        items = new SortedList<>(SearchResultItem.class,
                new SearchResultsSortedListCallback((SearchResultActivity.ProviderResultsAdapter) this));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The int id is widened to long. Because stable ids are on, each item must give a distinct
        // id.
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position) instanceof SearchResultItemHeader) {
            return TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the header type is bound here; items of any other type are left unbound.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                SearchResultItemHeader headerItem = (SearchResultItemHeader) items.get(position);
                ((HeaderViewHolder) holder).title.setText(headerItem.title);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        switch (type) {
            case TYPE_HEADER:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_search_result_header, parent, false));
        }
        return null;
    }

    private static final int TYPE_HEADER = 0;

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The root of the inflated header layout must itself be a TextView, since it is cast
            // directly.
            this.title = (TextView) itemView;
        }

    }

}
