/*
 * Shows one title string in a TextView that is itself the layout root. setTitle stores the text,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings hands the title to CustomBindingAdapter.setText whenever either bit is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgDetailItemTitleBindingImpl extends EpgDetailItemTitleBinding {

    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView mboundView0;

    public EpgDetailItemTitleBindingImpl(@NonNull View root, DataBindingComponent component) {
        super(root, component);

        // Only one slot is mapped: the root view, which is the TextView at index 0.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, null, null);

        mboundView0 = ((TextView) bindings[0]);
        mboundView0.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so a setTitle that arrives mid-pass leaves 0x1
        // set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // Mask 0x3 means both a title change (0x1) and a full refresh (0x2) rewrite the text; a
        // null title is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.setText(this.mboundView0, title);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
