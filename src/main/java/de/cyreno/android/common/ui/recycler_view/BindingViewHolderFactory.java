package de.cyreno.android.common.ui.recycler_view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import java8.util.function.BiConsumer;

/**
 * A {@link ViewHolderFactory} implementation for {@link RecyclerViewItem}s that wrap a data binding expression.
 */
public class BindingViewHolderFactory<B extends ViewDataBinding, I extends RecyclerViewItem>
        implements ViewHolderFactory {

    @LayoutRes
    public final int layoutId;
    @NonNull
    public final Class<I> itemClass;
    @NonNull
    public final BiConsumer<B, I> onBind;

    /**
     * @param layoutId  the layout resource
     * @param itemClass The {@link Class} instance of the {@link RecyclerViewItem} type to bind, since we need it to cast to this type
     * @param onBind    The closure applying the binding of the given {@link RecyclerViewItem}
     */
    public BindingViewHolderFactory(@LayoutRes int layoutId, @NonNull Class<I> itemClass, @NonNull BiConsumer<B, I> onBind) {
        this.layoutId = layoutId;
        this.itemClass = itemClass;
        this.onBind = onBind;
    }

    /**
     * Each call inflates a new layout and wraps it in an anonymous holder that shares this
     * factory's layoutId, itemClass and onBind.
     */
    @Override
    public BindingBaseViewHolder<B> createViewHolder(ViewGroup parent) {
        return new BindingBaseViewHolder<B>(parent, layoutId) {
            @Override
            public final void applyBinding(B binding, RecyclerViewItem item) {
                // Items of another class are ignored, so the views keep whatever the previous bind
                // left in them.
                if (itemClass.isInstance(item)) {
                    onBind.accept(binding, itemClass.cast(item));
                }
            }
        };
    }
}
