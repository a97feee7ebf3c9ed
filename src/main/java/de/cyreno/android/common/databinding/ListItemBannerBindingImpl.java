/*
 * Binds the banner item, whose only view is the root ad layout; each pass just sets that layout's
 * mediation id to null. invalidateAll sets bit 0x2, and executeBindings acts whenever mask 0x3
 * matches.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class ListItemBannerBindingImpl extends ListItemBannerBinding  {

    // views
    @NonNull
    public final de.cyreno.android.common.ads.mobile.ui.AdMediationLayout mboundView0;

    public ListItemBannerBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // One slot and no id table: the root at slot 0 is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ListItemBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.mboundView0 = (de.cyreno.android.common.ads.mobile.ui.AdMediationLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the pass this requests reaches the ad layout.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings has consumed the invalidation bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so every id is rejected.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    /**
     * Nothing is observed, so every field change is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // No setter here marks a bit, so this branch runs after an invalidation and passes null as
        // the mediation id each time.
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView0.setMediationId(null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
