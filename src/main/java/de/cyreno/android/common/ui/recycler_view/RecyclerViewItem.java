package de.cyreno.android.common.ui.recycler_view;

/**
 * An item of a {@link HeterogeneousRecyclerViewAdapter}: it names its view type and the factory that creates the
 * holders for that type.
 */
public interface RecyclerViewItem {

    /**
     * @return the view type; items with the same view type must use the same kind of holder
     */
    int getViewType();

    /**
     * @return the factory creating the holders for {@link #getViewType()}
     */
    ViewHolderFactory getViewHolderFactory();
}
