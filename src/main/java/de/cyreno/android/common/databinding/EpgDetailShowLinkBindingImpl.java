/*
 * Sets up a four-view layout: a FrameLayout root, an image and two text views. It has no setters,
 * so its dirty bits come only from invalidateAll. Each pass that has those bits hands null as the
 * image source and as the first text, and applies a shadow in the textColorPrimary color to both
 * text views.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class EpgDetailShowLinkBindingImpl extends EpgDetailShowLinkBinding {

    /**
     * Bit 0x2 is the full-refresh bit set by invalidateAll; the constructor's call overwrites the
     * starting value of -1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public EpgDetailShowLinkBindingImpl(@NonNull View root, DataBindingComponent component) {
        super(root, component);

        // Four slots are mapped: the FrameLayout at 0, the image at 1, and the two text views at 2
        // and 3.
        final Object[] bindings = ViewDataBinding.mapBindings(component, root, 4, null, null);

        mboundView0 = ((FrameLayout) bindings[0]);
        mboundView0.setTag(null);

        mboundView1 = ((ImageView) bindings[1]);
        mboundView1.setTag(null);

        mboundView2 = ((TextView) bindings[2]);
        mboundView2.setTag(null);

        mboundView3 = ((TextView) bindings[3]);
        mboundView3.setTag(null);

        root.setTag(R.id.dataBinding, this);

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This branch is reached on every full refresh, since 0x2 falls inside mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.loadImage((java.lang.String)null, this.mboundView1);
            CustomBindingAdapter.setText(this.mboundView2, (java.lang.String)null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The shadow color is resolved from each text view's own resources, and 0 and 2 are
            // passed through as the remaining arguments.
            CustomBindingAdapter.setShadow(this.mboundView2, getColorFromResource(mboundView2, R.color.textColorPrimary), 0, 2);
            CustomBindingAdapter.setShadow(this.mboundView3, getColorFromResource(mboundView3, R.color.textColorPrimary), 0, 2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Refuses every variable id, since this layout takes no values.
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
