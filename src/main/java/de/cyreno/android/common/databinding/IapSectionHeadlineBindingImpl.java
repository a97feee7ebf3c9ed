/*
 * Binds a section headline: an icon loaded from a source value and a title text. Each setter
 * stores its value, sets its own bit (0x1 for the icon, 0x2 for the headline) and requests a
 * rebind. executeBindings copies and clears the flags under the lock, then updates only the views
 * whose bit, or the full-rebind bit 0x4, is set. No observable fields are tracked, so
 * onFieldChange returns false.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java.io.Serializable;

@SuppressWarnings("unchecked")
public final class IapSectionHeadlineBindingImpl extends IapSectionHeadlineBinding  {

    public IapSectionHeadlineBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Three slots: the root layout, the icon and the title, cast by index below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private IapSectionHeadlineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so the first pass loads the icon and sets the
                // title.
                mDirtyFlags = 0x4L;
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
        // Variables are set only through the typed setters, so the generic path reports every id
        // as not accepted.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIconSrc(@Nullable Serializable IconSrc) {
        this.mIconSrc = IconSrc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public final void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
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
        java.lang.Object iconSrc = mIconSrc;
        java.lang.String headline = mHeadline;

        // Example: after setIconSrc alone the flags are 0x1, so only the image is reloaded and the
        // title keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(this.icon, iconSrc);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null headline is passed to the text adapter unchanged.
            CustomBindingAdapter.setText(this.title, headline);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
