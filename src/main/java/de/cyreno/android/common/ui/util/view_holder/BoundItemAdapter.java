/*
 * Adapter base that inflates the same data-binding layout for every item and wraps it in a
 * BoundViewHolder. On each bind it lets the subclass set variables through onBindVariables and
 * then flushes the bindings at once. Subclasses supply only the layout id and the variable
 * binding.
 */
package de.cyreno.android.common.ui.util.view_holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple {@link RecyclerView.Adapter} implementation
 * that inflates a data-bound layout for each item.
 */
public abstract class BoundItemAdapter<Binding extends ViewDataBinding> extends RecyclerView.Adapter {

	@Override
	@NonNull
	public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// viewType is ignored, and the view is not attached to parent here.
		final Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutResourceId(), parent, false, null);
		return new BoundViewHolder<>(binding);
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The unchecked cast holds because the final onCreateViewHolder only ever creates
		// BoundViewHolder instances.
		final Binding binding = ((BoundViewHolder<Binding>) holder).binding;
		// Passes the holder's current adapter position, not the position argument.
		onBindVariables(binding, holder.getAdapterPosition());
		// Applies the new values right away, before the view is measured and drawn, rather than on
		// the next frame.
		binding.executePendingBindings();
	}

	public abstract void onBindVariables(@NonNull Binding binding, int position);

	@LayoutRes
	public abstract int getLayoutResourceId();
}
