/*
 * Shows a progress bar while a LiveData<Boolean> holds true and sets it to GONE otherwise.
 * setLoading registers the LiveData in observer slot 0 and sets bit 0x1. Later value changes
 * arrive through onFieldChange and set the same bit. executeBindings reads the current value and
 * writes the progress bar's visibility whenever bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class FragmentLiveTvStatusBindingImpl extends FragmentLiveTvStatusBinding {

    // views
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FragmentLiveTvStatusBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots and no id map: the ConstraintLayout at 0 and the ProgressBar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentLiveTvStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // this.root is the base-class field holding slot 0; the unqualified root on the next line
        // is the constructor parameter that receives the binding tag.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit that both 0x3 masks include, so the first pass
                // sets the progress bar's visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading) {
        // Registration in slot 0 makes later loading changes call onFieldChange with localFieldId
        // 0.
        updateLiveDataRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 sets bit 0x1; any other id returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> loading = mLoading;
        java.lang.Boolean loadingGetValue = null;
        int mboundView1MboundView1Visibility = 0;
        boolean loadingGetValueJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null LiveData leaves loadingGetValue null, and a null value counts as false
                // below.
                if (loading != null) {
                    // read loading.getValue()
                    loadingGetValue = loading.getValue();
                }

                    // read (loading.getValue()) ? (true) : (false)
                    loadingGetValueJavaLangBooleanFalse = ((loadingGetValue) != null) ? (loadingGetValue) : (false);

            // Bits 0x8 and 0x4 record which branch was taken, on the local copy only. Example:
            // value true gives VISIBLE; value null, false or no LiveData gives GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (loadingGetValueJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (loading.getValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                mboundView1MboundView1Visibility = ((loadingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes only when the loading bit or the invalidate-all bit was set, using the value
        // computed above in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(mboundView1MboundView1Visibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): (loading.getValue()) ? (true) : (false)
        flag 3 (0x8L): (loading.getValue()) ? (true) : (false)
    flag mapping end*/
}
