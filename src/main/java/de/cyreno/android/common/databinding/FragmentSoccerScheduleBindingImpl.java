/*
 * Binds the schedule layout without writing data to any view. The constructor resolves the list
 * and loading views by id, clears the root's layout tag, stores this binding on the root and
 * invalidates it so a pass is scheduled. executeBindings only zeroes the flags. A change of the
 * ObservableBoolean in slot 0 sets bit 1 through onFieldChange, and hasPendingBindings reports
 * true until the flags are cleared.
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

public final class FragmentSoccerScheduleBindingImpl extends FragmentSoccerScheduleBinding {

    /**
     * Gives the list and loadingUi ids slots 1 and 2 in the three-entry array from mapBindings,
     * with the root at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 tracks the observed boolean and bit 2 a full invalidation; zero means no pass is
     * pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.list, 1);
        sViewsWithIds.put(R.id.loadingUi, 2);
    }

    public FragmentSoccerScheduleBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (CoordinatorLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds)[0]);
        // -1 marks every bit until invalidateAll replaces it with the full-invalidation bit.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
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
        // Other slot indexes are ignored, and so are property ids other than 0, which means the
        // whole value changed.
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
