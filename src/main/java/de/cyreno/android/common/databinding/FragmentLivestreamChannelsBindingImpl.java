/*
 * Binds a channel list layout whose visibilities are fixed. The RecyclerView is always set to GONE
 * and the TextView in slot 2 always to VISIBLE. There are no setters, variables or observed
 * fields, so only invalidateAll, which the constructor calls, starts a pass, and every pass writes
 * the same values.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class FragmentLivestreamChannelsBindingImpl extends FragmentLivestreamChannelsBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentLivestreamChannelsBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots and no id map: the FrameLayout root at 0, list at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentLivestreamChannelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit ever set, and the 0x3 masks test it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listVisibility = 0;
        int mboundView2Visibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Both ternaries test the literal false, so listVisibility is always GONE and
                // mboundView2Visibility always VISIBLE. Bits 0x4 and 0x10 go only to the local
                // copy and are not read again.
                dirtyFlags |= 0x4L | 0x10L;

                // read false ? View.VISIBLE : View.GONE
                listVisibility = ((false) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read false ? View.GONE : View.VISIBLE
                mboundView2Visibility = ((false) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Writes both views together, because both values come from the same block.
        if ((dirtyFlags & 0x3L) != 0) {
            this.list.setVisibility(listVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
    }
    /* flag mapping
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): false ? View.VISIBLE : View.GONE
        flag 4 (0x10L): false ? View.GONE : View.VISIBLE
    flag mapping end*/
}
