/*
 * Binds the loading scene, which has no variables. The constructor gathers the views, passes slot
 * 0 as the root, tags the view with this binding and marks it dirty. executeBindings only resets
 * the flag that hasPendingBindings checks.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class ActivityAppStartSceneLoadingBindingImpl extends ActivityAppStartSceneLoadingBinding  {

    /**
     * Starts at -1, so a rebind is pending from construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * The progress bar and text take slots 1 and 2; slot 0 stays for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    public ActivityAppStartSceneLoadingBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Size 3 is the root plus the two mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityAppStartSceneLoadingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the lock so that a concurrent invalidateAll is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
