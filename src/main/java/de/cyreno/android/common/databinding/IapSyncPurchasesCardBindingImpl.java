/*
 * Binds a card layout whose root CardView passes taps on to a Runnable held in mOnCardClicked. The
 * constructor maps the root view, creates one click callback that is handed this binding and id 1,
 * and calls invalidateAll so that the first executeBindings attaches that callback to the card.
 * setOnCardClicked only stores the runnable and marks dirty bit 0x1, because the runnable is read
 * when a click arrives. mDirtyFlags is read and written under the object lock.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class IapSyncPurchasesCardBindingImpl extends IapSyncPurchasesCardBinding implements de.cyreno.android.common.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    // listener
    public final de.cyreno.android.common.generated.callback.OnClickListener mCallback23;

    public IapSyncPurchasesCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings collects 1 view, the root CardView, into the bindings array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private IapSyncPurchasesCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new de.cyreno.android.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2. The all-ones field initializer runs before
                // the constructor body, so after construction the pending state is exactly 0x2.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void setOnCardClicked(@Nullable Runnable OnCardClicked) {
        this.mOnCardClicked = OnCardClicked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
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
        // Attaching the listener depends only on bit 0x2, so a setOnCardClicked call (bit 0x1)
        // triggers a rebind that leaves the listener as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback23);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onCardClicked != null
        boolean OnCardClickedJavaLangObjectNull = false;
        // onCardClicked
        java.lang.Runnable OnCardClicked = mOnCardClicked;

        // The field is read into a local once, so the null check and the run use the same value
        // even if setOnCardClicked runs meanwhile. With no runnable set, a tap does nothing.
        OnCardClickedJavaLangObjectNull = (OnCardClicked) != (null);
        if (OnCardClickedJavaLangObjectNull) {
            OnCardClicked.run();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCardClicked
        flag 1 (0x2L): null
    flag mapping end*/
}
