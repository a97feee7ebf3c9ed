/*
 * Data binding for a scroll-to-top pill made of one Button whose visibility follows the nullable
 * visible variable. Setters only set dirty bits and request a rebind. executeBindings then takes
 * and clears those bits under the lock and applies the change. Bit 0x1 marks a visible change, and
 * bit 0x2 marks a full invalidation.
 */
package de.cyreno.android.common.databinding

import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingComponent
import de.cyreno.android.common.ui.binding.setAnimatedVisibility
import de.cyreno.liveevents.R

public class ScrollToTopPillBindingImpl : ScrollToTopPillBinding {
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(root: View, bindingComponent: DataBindingComponent?) : super(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null)[0] as Button) {
        btnTop.tag = null
        root.setTag(R.id.dataBinding, this)

        invalidateAll()
    }

    override fun setVisible(visible: Boolean?) {
        this.mVisible = visible
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(197)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are replaced. That is harmless because
            // 0x2 alone already triggers the visibility update.
            this.mDirtyFlags = 0x2L
        }
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // No variable is handled generically, so visible can only be changed through setVisible.
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val visible = this.mVisible
        // A null visible unboxes to false, which hides the pill.
        val booleanVisible = safeUnbox(visible)
        // Mask 0x3 covers both the visible bit and the invalidate bit.
        if (dirtyFlags and 0x3L != 0L) {
            setAnimatedVisibility(btnTop, booleanVisible)
        }
    }
}
