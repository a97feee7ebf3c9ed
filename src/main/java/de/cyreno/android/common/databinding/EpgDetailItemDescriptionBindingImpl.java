/*
 * Puts one description string into an ExpandableTextView, the only view this layout maps.
 * setDescription stores the text, sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x2,
 * and executeBindings clears both and sets the text when either was set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.views.ExpandableTextView;
import de.cyreno.liveevents.R;

public final class EpgDetailItemDescriptionBindingImpl extends EpgDetailItemDescriptionBinding {

    public EpgDetailItemDescriptionBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private EpgDetailItemDescriptionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] objectArrayOfViews) {
        super(root, bindingComponent);
        // -1 marks every bit dirty until invalidateAll, which runs at the end of this constructor,
        // narrows the flags to 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ExpandableTextView) objectArrayOfViews[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taken and cleared under the lock, so a description set while this pass runs triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = mDescription;

        // 0x3 covers a new description and a full invalidation; example: after only
        // setDescription, dirtyFlags is 0x1 and the text is replaced, with null passed on as it
        // stands.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setText(description);
        }
    }

    @NonNull
    public final ExpandableTextView mboundView0;
    public long mDirtyFlags;
}
