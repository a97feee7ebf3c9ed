package de.cyreno.android.common.ui.recycler_view;

import androidx.annotation.NonNull;

/**
 * A {@link RecyclerViewItem} of a {@link SortedRecyclerViewAdapter}: it has a stable id, an order and a content
 * comparison, so the sorted list can tell moves and changes apart.
 *
 * @param <F> The type of the item's {@link ViewHolderFactory}
 */
public interface SortedItem<F extends ViewHolderFactory> extends RecyclerViewItem, Comparable<SortedItem<F>> {

    /**
     * @return the id identifying the logical item; an item with the same id replaces this one
     */
    long getItemId();

    /**
     * Only called for items with the same {@link #getItemId()}.
     *
     * @return true if the other item shows the same content, so its view need not be bound again
     */
    boolean compareContents(@NonNull SortedItem<F> other);

    /**
     * Narrowed to F, so a sorted adapter gets the typed factory without a cast.
     */
    @Override
    F getViewHolderFactory();
}
