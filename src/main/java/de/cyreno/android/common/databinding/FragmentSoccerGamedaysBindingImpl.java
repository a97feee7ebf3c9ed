/*
 * Binds the gamedays layout without pushing any data into views. The constructor finds the views
 * through the id table, tags the root with this binding and marks everything dirty, which
 * schedules a pass. executeBindings only clears the dirty bits. onFieldChange can set bit 1 when
 * the ObservableBoolean in slot 0 changes, and hasPendingBindings then reports true until the next
 * pass.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class FragmentSoccerGamedaysBindingImpl extends FragmentSoccerGamedaysBinding {

    /**
     * Puts the list and loading view ids at slots 1 and 2 of the three-entry array that
     * mapBindings returns; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change of the observed boolean and bit 2 a full invalidation; zero means
     * nothing is pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.list, 1);
        sViewsWithIds.put(R.id.loadingUi, 2);
    }

    public FragmentSoccerGamedaysBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (CoordinatorLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds)[0]);
        // -1 keeps every bit dirty until invalidateAll narrows the flags to the full-invalidation
        // bit.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 exists, and property id 0 means the whole value changed; returning true lets
        // the base class request a rebind.
        if (i != 0) {
            return false;
        }
        ObservableBoolean observableBoolean = (ObservableBoolean) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
