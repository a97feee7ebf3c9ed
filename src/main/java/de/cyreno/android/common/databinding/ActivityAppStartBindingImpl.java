/*
 * Binds the app start layout, which has no variables. The constructor collects the layout's views
 * into an array once, hands the needed ones to the parent, tags the root view with this binding
 * and marks the binding dirty. executeBindings therefore only clears the dirty flag.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class ActivityAppStartBindingImpl extends ActivityAppStartBinding {
    
    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, so background, logo and
     * contentSceneRoot take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * A value of -1 sets every bit, so hasPendingBindings reports true until the first binding
     * pass runs.
     */
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.contentSceneRoot, 3);
    }
    
    public ActivityAppStartBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        // The array size of 4 covers the root plus the three mapped ids.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }
    
    /**
     * Slot 3 is contentSceneRoot, slot 2 is logo and slot 0 is the root, matching the id map
     * above.
     */
    private ActivityAppStartBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(
                dataBindingComponent,
                view,
                (FrameLayout) bindings[3],
                (ImageView) bindings[2],
                (CoordinatorLayout) bindings[0]);
        this.root.setTag(null);
        // Stores this binding on the root under the dataBinding key, which is separate from the
        // plain tag cleared just before.
        view.setTag(R.id.dataBinding, this);
        // Raises the flag and asks for a rebind, so the first pass runs executeBindings.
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
        // Returns true for any id and ignores the value.
        return true;
    }
    
}
