/*
 * Base view holder that pairs an Item subtype with a data binding inflated from the given layout
 * into parent.
 */
package de.cyreno.android.common.soccer.myteam

import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.annotation.UiThread
import androidx.databinding.ViewDataBinding

import de.cyreno.android.common.ui.util.view_holder.BoundViewHolder

abstract class ItemViewHolder<T : Item, Binding : ViewDataBinding>(
        parent: ViewGroup,
        layoutId: Int
) : BoundViewHolder<Binding>(parent, layoutId) {
    @CallSuper
    @UiThread
    open fun onBind(item: T) {}
}
