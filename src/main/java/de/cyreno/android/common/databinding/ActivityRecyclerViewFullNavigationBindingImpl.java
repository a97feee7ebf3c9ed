/*
 * Drives the loading indicator and the empty-message text of a list screen with a floating button
 * and bottom navigation, using three observed local fields numbered 0 to 2. onFieldChange routes
 * each notification by local field id to a handler that sets one dirty bit when fieldId is 0. The
 * next executeBindings pass updates the indicator for mask 0x9 and the message for mask 0xe. Here
 * the outer FrameLayout is slot 0 and the CoordinatorLayout is slot 1, so the slot numbers differ
 * from the plain list binding.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.liveevents.R;

public final class ActivityRecyclerViewFullNavigationBindingImpl extends ActivityRecyclerViewFullNavigationBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list, floating button and bottom navigation are found by id in slots 4 to 6, after
        // the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.fab, 5);
        sViewsWithIds.put(R.id.bottom_navigation, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ActivityRecyclerViewFullNavigationBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 the FrameLayout, 1 the CoordinatorLayout, 2 the progress bar, 3 the
        // message text and 4 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityRecyclerViewFullNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.ContentLoadingProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // this.root is the CoordinatorLayout field, not the constructor's root parameter that the
        // next line tags with the binding.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass.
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
        // Every id is rejected, because this binding declares no settable variables.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEmptyMessage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 lies only in the 0xe mask, so it refreshes the message and leaves
                    // the indicator alone.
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

        // Example: flags 0x2 after onChangeEmpty miss 0x9 but match 0xe, so only the message view
        // is updated.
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
            this.mboundView2.setVisibility(viewsLoadingVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The message view receives null text together with the computed visibility.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setTextAndVisibility(this.mboundView3, null, viewsEmptyMessageViewGONEViewVISIBLE);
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
