/*
 * Binds the EPG settings layout, which has no variables. The constructor collects the views, keeps
 * the FrameLayout root from slot 0, tags the view with this binding and marks it dirty.
 * executeBindings only clears the flag.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class ActivityEpgSettingsBindingImpl extends ActivityEpgSettingsBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;
    /**
     * The root FrameLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final FrameLayout mboundView0;
    
    static {
        // The list and fab take slots 1 and 2; only slot 0 is read in the constructor.
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.fab, 2);
    }
    
    public ActivityEpgSettingsBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        // Size 3 is the root plus the two mapped ids.
        this.mboundView0 = (FrameLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds)[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Setting the flag and requesting a rebind schedules the first binding pass.
        invalidateAll();
    }
    
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    public boolean setVariable(int i, Object obj) {
        return true;
    }
    
}
