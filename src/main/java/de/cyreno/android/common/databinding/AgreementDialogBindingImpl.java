/*
 * Drives the dialog's title text and continue button from three values. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind: 0x1 for the enabled state, 0x2 for the
 * click listener and 0x4 for the title, while invalidateAll sets 0x8. executeBindings updates only
 * the views whose bit, or 0x8, is set. The enabled LiveData is observed at slot 0, so each new
 * value sets 0x1 again through onFieldChange.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class AgreementDialogBindingImpl extends AgreementDialogBinding  {

    /**
     * The list, found by id, takes slot 3 and goes to the base class; slots 1 and 2 are the title
     * text and the button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.cyreno.liveevents.R.id.list, 3);
    }
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final Button mboundView2;

    public AgreementDialogBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AgreementDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of each mask below (0x9, 0xa, 0xc), so all three view updates run.
                mDirtyFlags = 0x8L;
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
     * Always false; values are set only through the typed setters.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setOnContinueClicked(android.view.View.OnClickListener OnContinueClicked) {
        // The listener is not observed, so replacing it needs this setter, which marks bit 0x2.
        this.mOnContinueClicked = OnContinueClicked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setContinueEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ContinueEnabled) {
        // Observes the new LiveData at slot 0 so its later values set bit 0x1 through
        // onFieldChange.
        updateLiveDataRegistration(0, ContinueEnabled);
        this.mContinueEnabled = ContinueEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContinueEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContinueEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ContinueEnabled, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a setter that runs during the
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onContinueClicked = mOnContinueClicked;
        androidx.lifecycle.LiveData<java.lang.Boolean> continueEnabled = mContinueEnabled;
        java.lang.Boolean continueEnabledGet = null;
        java.lang.String title = mTitle;
        boolean continueEnabledGetBoolean = false;

        // Mask 0x9 is the enabled bit plus full invalidation. A null LiveData or null value gives
        // false, so the button stays disabled until true is posted.
        if ((dirtyFlags & 0x9L) != 0) {
                if (continueEnabled != null) {
                    // read continueEnabled.getValue()
                    continueEnabledGet = continueEnabled.getValue();
                }

                // read safeUnbox(continueEnabled.getValue())
                continueEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(continueEnabledGet);
        }
        // Example: after setTitle alone the flags are 0x4; 0x4 & 0xc is nonzero, so only the title
        // is written, while the button's state and listener are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setEnabled(continueEnabledGetBoolean);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs on bit 0x2 or 0x8, so setting a null listener replaces any earlier one.
            this.mboundView2.setOnClickListener(onContinueClicked);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
