package de.cyreno.android.common.ui.recycler_view;

import java.util.ArrayList;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * This is a {@link HeterogeneousRecyclerViewAdapter} that stores its items in an inner {@link ArrayList}. So it can be
 * used if one has to only add, remove or modify the items of the list instead of computing the difference between two
 * lists.
 */
public class HeterogeneousArrayRecyclerViewAdapter<I extends RecyclerViewItem> extends HeterogeneousRecyclerViewAdapter<I> implements ItemAdapter<I> {

    public final ArrayList<I> items = new ArrayList<>();

    @Override
    public final I getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The position must lie between 0 and the current size; otherwise ArrayList throws and no
     * notify is sent.
     */
    public final void addItem(int position, I item) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    @Override
    public final void removeItem(I item) {
        // Only the first occurrence found by equals is removed; an item that is absent is ignored.
        final int index = this.items.indexOf(item);
        if (index >= 0) {
            this.items.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * This method removes all items of the inner {@link ArrayList} which are instances of the given class. If {@link
     * RecyclerViewItem} is used as the class it simply removes all items.
     */
    public final void removeItems(Class<? extends I> itemClass) {
        // The matches are collected into a set first so the list is not modified while it is
        // streamed; equal items collapse to one removeItem call, and each call removes one
        // occurrence.
        StreamSupport.stream(StreamSupport.stream(items).filter(itemClass::isInstance)
                .collect(Collectors.toSet()))
                .forEach(this::removeItem);
    }

    public final void clearItems() {
        // The size is read before clear so the removal notification covers the old range; for an
        // empty list this notifies a range of 0 items.
        final var items = this.items;
        final var size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }
}
