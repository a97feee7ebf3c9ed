/*
 * Base type for one notification overview row: subclasses supply the notifiable, a stable id, a
 * layout resource and binding logic, and share the removal callback.
 */
package de.cyreno.android.common.notification.ui

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import de.cyreno.android.common.notification.Notifiable

abstract class NotifiablePresenter(
    val onRemoveClickListener: (Notifiable) -> Unit,
) {
    abstract val notifiable: Notifiable

    abstract val id: String
    @get:LayoutRes
    abstract val layoutId: Int

    abstract fun onBind(binding: ViewDataBinding)
}
