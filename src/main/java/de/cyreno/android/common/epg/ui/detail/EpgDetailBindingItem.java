/*
 * Base class for detail rows built on data binding. onCreateViewHolder inflates the subclass
 * layout into a BoundViewHolder, and onBindViewHolder casts it back, lets the subclass set its
 * variables and then flushes them. Both are final, so a subclass only supplies a layout id and
 * onBindVariables. The show and broadcast fields are optional and may be null.
 */
package de.cyreno.android.common.epg.ui.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Show;

public abstract class EpgDetailBindingItem<T extends ViewDataBinding> implements EpgDetailItemAdapter {

    public final Show show;
    public final Broadcast broadcast;

    public EpgDetailBindingItem() {
        this(null, null);
    }

    public EpgDetailBindingItem(final Broadcast broadcast, final Show show) {
        this.show = show;
        this.broadcast = broadcast;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder) {
        // The cast relies on ContentListAdapter only passing holders created for the same item
        // class, and therefore for the same layout.
        final ViewDataBinding binding = ((BoundViewHolder<?>) viewHolder).binding;
        //noinspection unchecked
        onBindVariables((T) binding);
        // Applies the new variables at once rather than on the next frame, so the row is measured
        // with its current data.
        binding.executePendingBindings();
    }

    @Override
    public final BoundViewHolder<?> onCreateViewHolder(final ViewGroup parent) {
        // The view is not attached here because RecyclerView adds holder views itself; the null
        // component means the default binding component is used.
        final T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayoutResourceId(),
                parent,
                false, null);
        return new BoundViewHolder<>(binding);
    }

    // region Abstract methods

    @LayoutRes
    public abstract int getLayoutResourceId();

    public abstract void onBindVariables(T binding);

    // endregion

    public static final class BoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public final T binding;

        public BoundViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
