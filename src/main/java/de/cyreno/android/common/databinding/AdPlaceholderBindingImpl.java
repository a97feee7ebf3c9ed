/*
 * Shows or hides the placeholder text from a LiveData<Boolean>. setPlaceholderVisible registers
 * the LiveData at slot 0, stores it, sets bit 0x1 and requests a rebind, and later values arrive
 * through onFieldChange to set the same bit. executeBindings takes and clears the flags. When bit
 * 0x1 or the invalidateAll bit 0x2 is set, it passes the current value to
 * CustomBindingAdapter.setVisibility.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class AdPlaceholderBindingImpl extends AdPlaceholderBinding  {

    /**
     * Gives the ad container, found by its id, slot 2 of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyreno.liveevents.R.id.adContainer, 2);
    }
    /**
     * The placeholder text at slot 1; it is bound but not exposed by the base class, so it is kept
     * only here.
     */
    @NonNull
    public final TextView mboundView1;

    public AdPlaceholderBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AdPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Registers the binding on root, then invalidateAll forces the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means all bindings; both checks in executeBindings use mask 0x3, which
                // includes it.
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

    /**
     * No variable can be set by id; use setPlaceholderVisible.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setPlaceholderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PlaceholderVisible) {
        // Moves the observation to the new LiveData; its values only reach the binding while a
        // lifecycle owner is set on it.
        updateLiveDataRegistration(0, PlaceholderVisible);
        this.mPlaceholderVisible = PlaceholderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaceholderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlaceholderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PlaceholderVisible, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.LiveData<java.lang.Boolean> placeholderVisible = mPlaceholderVisible;
        java.lang.Boolean placeholderVisibleGet = null;
        boolean placeholderVisibleGetBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null LiveData or a null value both end as false through safeUnbox, so before
                // any value is posted the adapter is given false.
                if (placeholderVisible != null) {
                    // read placeholderVisible.getValue()
                    placeholderVisibleGet = placeholderVisible.getValue();
                }

                // read safeUnbox(placeholderVisible.getValue())
                placeholderVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(placeholderVisibleGet);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setVisibility(this.mboundView1, placeholderVisibleGetBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
