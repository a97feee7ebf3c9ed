/*
 * Binds a layout whose root view is an AdMediationLayout, passing the stored mediation id to that
 * view. setMediationId marks bit 0x1 and requests a rebind, invalidateAll marks the full-refresh
 * bit 0x2, and executeBindings applies the id whenever either bit is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ads.mobile.ui.AdMediationLayout;
import de.cyreno.liveevents.R;

public final class EpgDetailItemMobileAdBindingImpl extends EpgDetailItemMobileAdBinding {
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final AdMediationLayout mboundView0;

    public EpgDetailItemMobileAdBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Only one slot is mapped: the root itself, which is the AdMediationLayout.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // The views are mapped before the superclass constructor runs.
    private EpgDetailItemMobileAdBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (AdMediationLayout)bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and the binding mask 0x3 always includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setMediationId(String MediationId) {
        this.mMediationId = MediationId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mediationId = mMediationId;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setMediationId(mediationId);
        }
    }
}
