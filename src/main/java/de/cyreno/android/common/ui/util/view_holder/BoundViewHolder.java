/*
 * Keeps a data binding and uses its root view as the item view. The second constructor inflates
 * the layout with the parent's context without attaching it, then delegates to the first.
 */
package de.cyreno.android.common.ui.util.view_holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

	public final T binding;

	public BoundViewHolder(T binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

	public BoundViewHolder(ViewGroup parent, @LayoutRes int resId) {
		this(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), resId, parent, false, null));
	}
}
