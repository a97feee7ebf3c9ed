package de.cyreno.android.common.ui.recycler_view;

import androidx.annotation.NonNull;

import java.util.Collection;

import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

/**
 * A {@link HeterogeneousRecyclerViewAdapter} that keeps its items in a {@link DistinctSortedList}: the items are
 * ordered by {@link SortedItem#compareTo}, and an item added with the id of an item already shown replaces it.
 *
 * @param <I> The base type of the items
 */
public abstract class SortedRecyclerViewAdapter<I extends SortedItem> extends HeterogeneousRecyclerViewAdapter<I> implements ItemAdapter<I> {

    /** The items, identified by {@link SortedItem#getItemId()} */
    public final DistinctSortedList<I, Long> items;

    public SortedRecyclerViewAdapter() {
        // getItemBaseClass must not depend on subclass fields, since they are not set yet here.
        items = new DistinctSortedList<>(getItemBaseClass(), this, SortedItem::getItemId);
    }

    /**
     * @return the class of the item type, which the {@link androidx.recyclerview.widget.SortedList} needs
     */
    @NonNull
    public abstract Class<I> getItemBaseClass();

    @Override
    public I getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Counted from the shown list, which getItem indexes too.
        return items.list.size();
    }

    public void addItem(@NonNull I item) {
        // An item whose id is already shown replaces it instead of adding a second row.
        items.add(item);
    }

    /**
     * Adds the items in one batch, so the adapter is notified once for neighbouring changes.
     */
    public void addItems(@NonNull Collection<? extends I> newItems) {
        // Ended in finally even if an add throws, or the list would hold back its notifications.
        items.list.beginBatchedUpdates();
        try {
            for (I item : newItems) {
                items.add(item);
            }
        } finally {
            items.list.endBatchedUpdates();
        }
    }

    /**
     * Adds the item, or replaces the shown item with the same id.
     */
    public void updateItem(@NonNull I item) {
        // The same call as addItem; both add or replace by id.
        items.add(item);
    }

    /**
     * Removes the shown item with the id of the given one.
     */
    public void remove(@NonNull I item) {
        // Matches by id only, so an item with the same id but other content is removed too.
        items.removeByKey(item.getItemId());
    }

    @Override
    public void removeItem(I item) {
        remove(item);
    }

    /**
     * Removes every item that is an instance of the given class.
     */
    public void removeItems(@NonNull Class<? extends I> itemClass) {
        // Collected first, so the list is not changed while it is read.
        StreamSupport.stream(IntStreams.range(0, getItemCount()).mapToObj(this::getItem)
                .filter(itemClass::isInstance)
                .collect(Collectors.toList()))
                .forEach(this::remove);
    }

    public void clearItems() {
        // Both collections of the list are cleared together, so they stay in step.
        items.items.clear();
        items.list.clear();
    }
}
