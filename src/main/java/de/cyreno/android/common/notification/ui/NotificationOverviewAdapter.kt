/*
 * Shows notification presenters as RecyclerView rows, with each presenter choosing its own layout
 * and filling its own binding. The presenter's layout resource id is used as the view type.
 * onCreateViewHolder inflates whatever layout getItemViewType returned, and onBindViewHolder hands
 * the generic binding back to that item's presenter.
 */
package de.cyreno.android.common.notification.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class NotificationOverviewAdapter : ListAdapter<NotifiablePresenter, NotificationOverviewAdapter.ViewHolder<out ViewDataBinding>>(object : DiffUtil.ItemCallback<NotifiablePresenter>() {

	override fun areItemsTheSame(oldItem: NotifiablePresenter, newItem: NotifiablePresenter): Boolean {
		// Rows are matched by presenter id, so DiffUtil treats a presenter with the same id as the
		// same row when it works out moves and removals.
		return oldItem.id == newItem.id
	}

	override fun areContentsTheSame(oldItem: NotifiablePresenter, newItem: NotifiablePresenter): Boolean {
		// Returning true means a presenter that keeps its id is never reported as changed, so its
		// row is not rebound on list updates.
		return true
	}
}) {

	class ViewHolder<B: ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)


	override fun getItemViewType(position: Int): Int {
		return getItem(position).layoutId
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<out ViewDataBinding> {
		// viewType is a layout id here, so the binding class depends entirely on which presenter
		// produced that id.
		val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false, null)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: ViewHolder<out ViewDataBinding>, position: Int) {
		getItem(position).onBind(holder.binding)
	}

}
