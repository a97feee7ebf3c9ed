/*
 * Binds one settings-sheet row. The checked LiveData sets the check icon's visibility, the
 * description sets both the text and the visibility of its view, and the label fills the label
 * view. Each setter ORs its bit into mDirtyFlags (0x1 checked, 0x2 label, 0x4 click action, 0x8
 * description) and requests a rebind, while invalidateAll sets 0x10. Because the checked LiveData
 * is registered in observed slot 0, a change in its value reaches onFieldChange and marks 0x1
 * again. Clicks on the root go through one callback object that runs whichever Runnable is stored
 * at click time.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.liveevents.R;

public final class LiveStreamSettingsSheetItemBindingImpl extends LiveStreamSettingsSheetItemBinding implements de.cyreno.android.common.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // textStart has no expression and takes slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.textStart, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback14;

    public LiveStreamSettingsSheetItemBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LiveStreamSettingsSheetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2 and 1 become check, descriptionView and labelView, in the superclass's
        // parameter order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.check.setTag(null);
        this.descriptionView.setTag(null);
        this.labelView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new de.cyreno.android.common.generated.callback.OnClickListener(this, 1);
        // 0x10 is the only bit under which the root gets its click callback, so the callback
        // created just above is attached on the pass this requests.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10, which every mask in executeBindings includes
                // (0x11, 0x18, 0x12 and 0x10).
                mDirtyFlags = 0x10L;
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
        return false;
    }

    /**
     * Moves observation slot 0 from any previous LiveData to this one before storing it, so only
     * the current LiveData's changes mark the row dirty.
     */
    @Override
    public final void setChecked(LiveData<Boolean> Checked) {
        updateLiveDataRegistration(0, (LiveData<?>) Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Marks 0x2, which only the label's mask 0x12 checks.
     */
    @Override
    public final void setLabel(java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which only the description's mask 0x18 checks.
     */
    @Override
    public final void setDescription(java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Stores the Runnable and marks 0x4, but no view mask tests that bit; the click handler reads
     * the field when a click happens.
     */
    @Override
    public final void setOnClickListener(java.lang.Runnable OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the checked LiveData, and every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 so the next pass rereads the LiveData value and returns true to report a change;
     * any other field id is ignored.
     */
    private boolean onChangeChecked(androidx.lifecycle.LiveData<java.lang.Boolean> Checked, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checked = false;
        java.lang.Boolean checkedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> checked1 = mChecked;
        int checkedVisibility = 0;
        boolean descriptionIsEmpty = false;
        int descriptionVISIBLEGONE = 0;
        java.lang.String description1 = mDescription;
        java.lang.String label1 = mLabel;

        // safeUnbox turns a null LiveData or a null value into false, so the check icon is GONE
        // unless the value is true.
        if ((dirtyFlags & 0x11L) != 0) {


                if (checked1 != null) {
                    // read checked.getValue()
                    checkedGetValue = checked1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(checked.getValue())
                checked = androidx.databinding.ViewDataBinding.safeUnbox(checkedGetValue);
            if((dirtyFlags & 0x11L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(checked.getValue()) ? View.VISIBLE : View.GONE
                checkedVisibility = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or empty description hides its view: for example "" gives GONE and "Auto" gives
        // VISIBLE. setTextAndVisibility then applies the text and the visibility together.
        if ((dirtyFlags & 0x18L) != 0) {
                // read android.text.TextUtils.isEmpty(description)
                descriptionIsEmpty = android.text.TextUtils.isEmpty(description1);
            if((dirtyFlags & 0x18L) != 0) {
                if(descriptionIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read android.text.TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE
                descriptionVISIBLEGONE = ((descriptionIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x11L) != 0) {

            this.check.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setTextAndVisibility(this.descriptionView, description1, descriptionVISIBLEGONE);
        }
        // The label reacts to its own bit 0x2 or to a full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.labelView, label1);
        }
        // Only a full invalidation attaches the click callback, because the listener object never
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    /**
     * Reads the Runnable when the click happens and runs it if it is not null, so a click with no
     * action set does nothing. sourceId is not consulted because the row has one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Runnable onClickListener = mOnClickListener;
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {
            onClickListener.run();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
