/*
 * Binds one header image value to the single ImageView of the news detail header. setHeaderImage
 * stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags
 * under the lock and, whenever the image bit or the full-refresh bit 0x2 was set, hands the value
 * to CustomBindingAdapter.loadImage.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.liveevents.R;

public final class ActivityNewsDetailHeaderBindingImpl extends ActivityNewsDetailHeaderBinding {

    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ActivityNewsDetailHeaderBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two tagged slots and no views mapped by id: index 0 is the FrameLayout root and index 1
        // the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityNewsDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the all-ones initial flags with 0x2, so the first pass loads whatever image
        // is set, even null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only setHeaderImage can set the image; the generic setter returns false for every id.
        return false;
    }

    @Override
    public final void setHeaderImage(java.io.Serializable HeaderImage) {
        this.mHeaderImage = HeaderImage;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass reloads the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits that a concurrent setter sets after this point stay in mDirtyFlags for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.Object headerImage = mHeaderImage;
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 matches after setHeaderImage (0x1) or invalidateAll (0x2); the value is
            // null if nothing was set.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.loadImage(this.mboundView1, headerImage);
        }

    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerImage
        flag 1 (0x2L): null
    flag mapping end*/
}
