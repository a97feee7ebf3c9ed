/*
 * Shows an error message in the error scene's single text view. setErrorMessage stores the string,
 * marks bit 1 and requests a rebind. executeBindings then writes the text whenever that bit or the
 * full-invalidation bit is set. The constructor maps the two views, clears their layout tags,
 * stores the binding on the root and invalidates it, so the first pass writes whatever message is
 * set by then, null included.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class IapInfoSheetSceneErrorBindingImpl extends IapInfoSheetSceneErrorBinding {

    @NonNull
    public final TextView mboundView1;
    /**
     * Bit 1 means the message changed and bit 2 a full invalidation.
     */
    public long mDirtyFlags;

    public IapInfoSheetSceneErrorBindingImpl(@NonNull View view, DataBindingComponent dataBindingComponent) {
        super(view, dataBindingComponent);
        this.mDirtyFlags = -1L;
        // Two slots: 0 is the LinearLayout root and 1 the message TextView; no id table is needed.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String str = this.mErrorMessage;
        // 3 covers both bits. For example, setErrorMessage leaves flags at 1, and 1&3 is 1, so the
        // text is rewritten; invalidateAll gives 2, and 2&3 is 2, with the same effect.
        if ((j & 3) != 0) {
            CustomBindingAdapter.setText(this.mboundView1, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 from the constructor, so the first pass sees only bit 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // de.cyreno.android.common.databinding.IapInfoSheetSceneErrorBinding
    public final void setErrorMessage(String str) {
        this.mErrorMessage = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Rejects every variable id; the message can only be set through setErrorMessage.
        return false;
    }
}
