/*
 * Wires the MyteamTabs layout without binding any data. The constructor finds the tab and pager
 * views through the id table, clears the root's layout tag, stores this binding on the root view
 * and calls invalidateAll, which schedules a pass. There are no variables or observed fields, so
 * executeBindings only resets the dirty flag.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class FragmentSoccerMyteamTabsBindingImpl extends FragmentSoccerMyteamTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The tabs and viewPager ids take slots 1 and 2 of the array from mapBindings; only the
        // root at slot 0 is kept in a field.
        sparseIntArray.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public FragmentSoccerMyteamTabsBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (CoordinatorLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds)[0]);
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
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
            // A single bit stands for everything, because nothing else can become dirty.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field slots are registered, so there is never a change to report.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
