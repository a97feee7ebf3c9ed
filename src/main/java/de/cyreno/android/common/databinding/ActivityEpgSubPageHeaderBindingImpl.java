/*
 * Loads the header image into two ImageViews. setHeaderImage stores the value, sets dirty bit 1
 * and requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock, then loads the stored image into the background view and the second ImageView
 * whenever either bit is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java.io.Serializable;

public final class ActivityEpgSubPageHeaderBindingImpl extends ActivityEpgSubPageHeaderBinding {
    
    /**
     * A value of -1 sets every bit, so the first executeBindings loads the image even if no setter
     * was called.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    
    public ActivityEpgSubPageHeaderBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        // Size 3 and no id map mean the root and two views are collected into slots 0 to 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }
    
    private ActivityEpgSubPageHeaderBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] mapBindings) {
        // Slot 2 is the background, slot 0 the root frame and slot 1 the second image.
        super(dataBindingComponent, view, (ImageView) mapBindings[2]);
        this.headerBackground.setTag(null);
        this.mboundView0 = (FrameLayout) mapBindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) mapBindings[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setHeaderImage call during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Object headerImage = this.mHeaderImage;
        // Mask 3 covers both bits. For example, after invalidateAll the flags are 2, 2 & 3 is 2,
        // and the image is loaded; with flags of 0 nothing is loaded.
        if ((dirtyFlags & 3) != 0) {
            CustomBindingAdapter.loadImage(this.headerBackground, headerImage);
            CustomBindingAdapter.loadImage(this.mboundView1, headerImage);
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
            // Bit 2 marks a full rebind, distinct from bit 1 used by setHeaderImage.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    
    public void setHeaderImage(Serializable serializable) {
        this.mHeaderImage = serializable;
        synchronized (this) {
            // The bit is OR-ed in so that a pending invalidateAll bit is kept.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }
    
    public boolean setVariable(int i, Object obj) {
        // Returns false for every id, so the image reaches this binding only through
        // setHeaderImage.
        return false;
    }
    
}
