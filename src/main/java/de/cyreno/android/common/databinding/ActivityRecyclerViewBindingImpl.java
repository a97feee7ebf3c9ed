/*
 * Drives the loading indicator and the empty-message text of a list screen from three observed
 * local fields, numbered 0 to 2 to match the count of 3 passed to the base. A change notification
 * arrives in onFieldChange and is routed by local field id to a handler that sets one dirty bit.
 * The next executeBindings pass then updates each view whose mask overlaps the flags it took. The
 * constructor ends with invalidateAll, so the first pass updates both views.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.liveevents.R;

public final class ActivityRecyclerViewBindingImpl extends ActivityRecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, in slot 3 after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.list, 3);
    }
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivityRecyclerViewBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Four slots: 0 the CoordinatorLayout, 1 the progress bar, 2 the message text and 3 the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks (0x9 and 0xe), so a full refresh updates both the indicator
                // and the message.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the order of the three tracked fields; an unknown id returns false,
        // telling the caller nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChange(fieldId);
            case 1 :
                return onChangeEmpty(fieldId);
            case 2 :
                return onChangeEmptyMessage(fieldId);
        }
        return false;
    }
    private boolean onChange(int fieldId) {
        // Only fieldId 0 counts as a change; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmpty(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in the 0xe mask, so it refreshes the message and leaves
                    // the indicator alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by a change handler after this copy remain for the next pass.
            mDirtyFlags = 0;
        }
        int viewsLoadingVISIBLE = 0;
        int viewsEmptyMessageViewGONEViewVISIBLE = 0;

        // Example: flags 0x1 after onChange match 0x9 and update only the indicator, since 0x1 &
        // 0xe is zero.
        if ((dirtyFlags & 0x9L) != 0) {
                    if((dirtyFlags & 0x9L) != 0) {
                            dirtyFlags |= 0x10L;
                    }
                    // The indicator gets View.GONE on every pass that updates it.
                    viewsLoadingVISIBLE = View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
                    if((dirtyFlags & 0xeL) != 0) {
                            dirtyFlags |= 0x40L;
                    }
                    viewsEmptyMessageViewGONEViewVISIBLE = View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setVisibility(viewsLoadingVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The message view receives null text together with the computed visibility.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setTextAndVisibility(this.mboundView2, null, viewsEmptyMessageViewGONEViewVISIBLE);
        }

    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): empty
        flag 2 (0x4L): emptyMessage
        flag 3 (0x8L): null
    flag mapping end*/
}
