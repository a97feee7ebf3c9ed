/*
 * Binds a title string and a body string into two text views of a trivia item, redrawing only the
 * view whose value changed. The setters store the value, set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes each marked value
 * through CustomBindingAdapter.setText.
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

public final class EpgDetailTriviaItemBindingImpl extends EpgDetailTriviaItemBinding {
    public final @NonNull TextView mboundView1;
    public final @NonNull TextView mboundView2;
    /**
     * Dirty bits are 0x1 for title, 0x2 for text and 0x4 for everything. The starting -1 is
     * replaced by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public EpgDetailTriviaItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Three slots are mapped: the layout root at index 0 and the two text views at 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private EpgDetailTriviaItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout)bindings[0]).setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops pending single bits, but 0x4 alone matches both
            // masks in executeBindings, so both views are redrawn anyway.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs meanwhile sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        java.lang.String title = mTitle;
        java.lang.String text = mText;

        // 0x5 matches the title bit or the full-redraw bit. With flags 0x2 only, this block is
        // skipped and only the body view is set.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.setText(this.mboundView2, text);
        }
    }

    @Override
    public void setText(java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public void setTitle(java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
