package de.cyreno.android.common.ui.recycler_view;

/**
 * An adapter whose items can be read by position and removed one by one.
 *
 * @param <I> The item type
 */
public interface ItemAdapter<I extends RecyclerViewItem> {

    I getItem(int position);

    int getItemCount();

    /**
     * Takes the item itself, not its position.
     */
    void removeItem(I item);
}
