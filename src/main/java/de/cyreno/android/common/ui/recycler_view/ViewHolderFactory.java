package de.cyreno.android.common.ui.recycler_view;

import android.view.ViewGroup;

/**
 * Creates the {@link BaseViewHolder} for one view type of a {@link HeterogeneousRecyclerViewAdapter}.
 */
public interface ViewHolderFactory {

    /**
     * @param parent The view group the new holder's view will be attached to
     * @return a new holder; its view is not attached yet
     */
    BaseViewHolder createViewHolder(ViewGroup parent);
}
