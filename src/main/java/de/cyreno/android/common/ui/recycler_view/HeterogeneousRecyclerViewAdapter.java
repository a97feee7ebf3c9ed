package de.cyreno.android.common.ui.recycler_view;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This is a base class to combine multiple {@link RecyclerView.ViewHolder} classes with corresponding data classes, all
 * being represented by an item type (which must conform to {@link RecyclerViewItem}), but there can be all sorts of
 * data classes attached to this item type like text, images or anything else.
 * <p>
 * This base class does not contain a data source for those items; subclasses provide it via {@link #getItem(int)}
 * and {@link #getItemCount()}.
 */
public abstract class HeterogeneousRecyclerViewAdapter<I extends RecyclerViewItem> extends RecyclerView.Adapter {

    /**
     * Converter from the viewType (which is a {@link Integer} value) to the {@link ViewHolderFactory}.<br>
     * The {@link ViewHolderFactory} is taken from the first item of a specific viewType from within the
     * {@link #getItemViewType(int)} method.
     */
    public final SparseArray<ViewHolderFactory> factoryRegister = new SparseArray<>();

    /**
     * Maps the position from within this {@link HeterogeneousRecyclerViewAdapter}'s dataset to the {@link
     * RecyclerView}'s viewType
     * <p>
     * If no factory is registered yet for the {@code viewType}, the item's {@link ViewHolderFactory} is registered.
     *
     * @param position The position for which to return the viewType
     * @return The viewType associated with the given item
     */
    @Override
    public final int getItemViewType(final int position) {
        // getItem is called for every position, so subclasses must return a non-null item there.
        final I item = getItem(position);
        final int viewType = item.getViewType();
        final SparseArray<ViewHolderFactory> factoryRegister = this.factoryRegister;
        // Only the first item of a viewType decides its factory; later items with the same
        // viewType but another factory still get the registered one.
        if (factoryRegister.get(viewType) == null) {
            // Registering here works because RecyclerView asks for the viewType before it creates
            // a holder for that position.
            factoryRegister.put(viewType, item.getViewHolderFactory());
        }
        return viewType;
    }

    /**
     * Returns the item from within this {@link HeterogeneousRecyclerViewAdapter}s dataset
     *
     * @param position The position within this dataset
     * @return the item at the specific position
     */
    public abstract I getItem(final int position);

    /**
     * Every holder created by the registered factories must extend BaseViewHolder; otherwise this
     * cast fails.
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).onBind(getItem(position));
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Factories are added only in getItemViewType, so a viewType that was never returned from
        // there has none.
        final ViewHolderFactory holderFactory = this.factoryRegister.get(viewType);
        if (holderFactory == null) {
            throw new IllegalStateException("no factory registered for view type " + viewType);
        }
        return holderFactory.createViewHolder(parent);
    }
}
