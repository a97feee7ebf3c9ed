package de.cyreno.android.common.ui.recycler_view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * This is the {@link BaseViewHolder} implementation to use with the Android build-in data binding.<br>
 * The {@link ViewDataBinding} is created in the constructor and it can be accessed in the constructor. However,
 * binding a {@link RecyclerViewItem} should be done in {@link #applyBinding(ViewDataBinding, RecyclerViewItem)}
 *
 * @param <T> The data binding class generated from the xml layout
 */
public abstract class BindingBaseViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public final T binding;

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params; RecyclerView
     * attaches the view itself when the holder is shown.
     */
    public BindingBaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false, null));
    }

    /**
     * The binding's root becomes itemView, so the view and the binding always belong to the same
     * inflated layout.
     */
    private BindingBaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast is unchecked; a mismatch between T and the layout only shows up as a
        // ClassCastException where the binding is used as T.
        this.binding = (T) binding;
    }

    /**
     * Applies the binding of the given item.
     *
     * @param binding The {@link ViewDataBinding} of the {@link BaseViewHolder}
     * @param item    The {@link RecyclerViewItem} to bind
     */
    public abstract void applyBinding(T binding, RecyclerViewItem item);

    /**
     * Final so every bind goes through applyBinding with the binding created in the constructor.
     */
    @Override
    public final void onBind(@NonNull RecyclerViewItem item) {
        applyBinding(binding, item);
    }
}
