/*
 * Describes one ad row in a sorted list: it holds its list position and an ads callback, and its
 * factory builds ad view holders that receive that callback and this item's id.
 */
package de.cyreno.android.common.soccer.ui.list_items;

import androidx.annotation.NonNull;

import de.cyreno.android.common.ads.mobile.ui.AdsAdapter;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapterItemViewHolder;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

public final class AdItem extends SortedPositionItem {
    public final AdsAdapter.Callback adsCallback;

    public AdItem(final int position, final AdsAdapter.Callback adsCallback) {
        super(position);
        this.adsCallback = adsCallback;
    }

    /**
     * Drawn once per instance from [0, Integer.MAX_VALUE), so it stays fixed while the item lives
     * and the holder's supplier returns the same value on every call.
     */
    public final int id = (int) (Math.random() * Integer.MAX_VALUE);

    @Override
    public int getViewType() {
        return R.id.view_type_default_mobile_ad;
    }

    @Override
    public boolean compareContents(@NonNull final SortedItem other) {
        return true;
    }

    @Override
    public ViewHolderFactory getViewHolderFactory() {
        return parent -> new AdsAdapterItemViewHolder(parent, adsCallback, () -> id);
    }
}
