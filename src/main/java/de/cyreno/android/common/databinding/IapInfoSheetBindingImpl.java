/*
 * Resolves the info sheet's views and binds no data to them. The id table places the scrim and the
 * scroll view in the array that mapBindings fills. The private constructor hands slots 2, 1 and 0
 * to the base class in the order it expects. Every later pass only resets the one dirty bit.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class IapInfoSheetBindingImpl extends IapInfoSheetBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // contentScrim goes to slot 1 and bottomSheet to slot 2 of a three-entry array whose slot
        // 0 is the root.
        sparseIntArray.put(R.id.contentScrim, 1);
        sViewsWithIds.put(R.id.bottomSheet, 2);
    }

    public IapInfoSheetBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private IapInfoSheetBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots are passed in reverse because the base constructor takes the sheet, then the
        // scrim, then the root.
        super(dataBindingComponent, view, (NestedScrollView) bindings[2], (View) bindings[1], (CoordinatorLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // One bit stands for everything, because the layout has no variables.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field slots exist, so changes are never reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
