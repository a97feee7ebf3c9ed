/*
 * Binds the paywall scene, whose layout has no mapped child views and no variables. The
 * constructor collects just the root, tags the view with this binding and marks it dirty.
 * executeBindings only clears the flag.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import de.cyreno.liveevents.R;

public final class ActivityAppStartScenePaywallBindingImpl extends ActivityAppStartScenePaywallBinding  {

    public long mDirtyFlags = -1L;

    public ActivityAppStartScenePaywallBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Passing no id map with a size of 1 collects only the root into slot 0, which is cast to
        // FragmentContainerView.
        super(bindingComponent, root, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the dirty flag at 1 and requests a rebind so a first binding pass is scheduled.
        invalidateAll();
    }

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Returns true for any id; the value is not used.
        return true;
    }

}
