/*
 * Binds a disclaimer CharSequence to the single hint TextView. setDisclaimer stores the text, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings then takes a snapshot
 * of the bits, clears them and rewrites the hint when either bit is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.cyreno.liveevents.R;

public final class IapLegalTextBindingImpl extends IapLegalTextBinding {

    public long mDirtyFlags = -1L;

    public IapLegalTextBindingImpl(@NonNull View rootView, DataBindingComponent bindingComponent) {
        // The layout maps one view, so slot 0 is the root itself and becomes hint.
        super(bindingComponent, rootView, (TextView) ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null)[0]);
        this.hint.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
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
        return false;
    }

    @Override
    public final void setDisclaimer(CharSequence Disclaimer) {
        this.mDisclaimer = Disclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            mDirtyFlags = 0;
        }
        CharSequence disclaimer = mDisclaimer;


        // Mask 0x3 covers both the disclaimer bit and full invalidation; a null disclaimer is
        // passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.hint, disclaimer);
        }
    }
}
