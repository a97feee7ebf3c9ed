/*
 * Shows a list of detail rows in which each EpgDetailItemAdapter creates and binds its own view
 * holder. The view type is the hash of the item's class name, so all items of one class share
 * holders, and onCreateViewHolder finds the first item with that hash and lets it inflate.
 * itemAdapters must be set before the adapter is notified.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null counts as an empty list in getItemCount; the other methods index into it directly.
     */
    @Nullable
    public List<EpgDetailItemAdapter> itemAdapters;

    @Override
    public int getItemCount() {
        return itemAdapters == null ? 0 : itemAdapters.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return itemAdapters.get(position).getClass().getName().hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        itemAdapters.get(position).onBindViewHolder(viewHolder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Any item of the matching class can inflate, because inflation depends only on that
        // class's layout id.
        return StreamSupport.stream(itemAdapters)
                .filter(ia -> ia.getClass().getName().hashCode() == viewType)
                .findFirst()
                .map(ia -> (Function<ViewGroup, EpgDetailBindingItem.BoundViewHolder<?>>) ia::onCreateViewHolder)
                .orElse(null)
                .apply(parent);
    }
}
