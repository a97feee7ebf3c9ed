/*
 * Binds a title string and a subtitle string onto two TextViews inside a LinearLayout. Each setter
 * stores its value, sets its own bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes a snapshot of the bits, clears them and pushes only the changed
 * strings through CustomBindingAdapter.setText. invalidateAll sets a separate full-rebind bit that
 * makes both text views update, and the constructor calls it so the first pass writes both texts.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class ActivityEpgSubPageTitleBindingImpl extends ActivityEpgSubPageTitleBinding {

    // dirty flags: 0x1 title, 0x2 subtitle, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    // views
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    // full binding
    public ActivityEpgSubPageTitleBindingImpl(
            @NonNull final View root, final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * The bindings array has three slots because the public constructor asks mapBindings for 3.
     * Slot 0 is the LinearLayout handed to the superclass, and slots 1 and 2 are the title and
     * subtitle text views.
     */
    private ActivityEpgSubPageTitleBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be found
        // again from that view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full pass; until executeBindings runs, both text views keep whatever
        // text the layout gave them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending title or subtitle bits are replaced by the
            // full-rebind bit 0x4. Both masks in executeBindings include 0x4, so both texts are
            // rewritten anyway.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; because the constructor's invalidateAll sets 0x4,
            // this reports true until the first executeBindings.
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    // observable field setters
    @Override
    public final void setTitle(@Nullable final String object) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mTitle = object;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(187);
        requestRebind();
    }

    @Override
    public final void setSubtitle(@Nullable final String object) {
        this.mSubtitle = object;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs after this block sets
            // its bit again and gets a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // observed fields
        final String title = this.mTitle;
        final String subtitle = this.mSubtitle;

        // 0x6 is the subtitle bit 0x2 plus the full bit 0x4; for example, after only setTitle the
        // flags are 0x1, 0x1 & 0x6 is 0, and the subtitle view is left untouched.
        final boolean isSubtitle = (dirtyFlags & 0x6L) != 0x0L;
        // 0x5 is the title bit 0x1 plus the full bit 0x4; flags of 0x4 after invalidateAll pass
        // both this test and the subtitle test.
        final boolean isTitle = (dirtyFlags & 0x5L) != 0x0L;

        // setting fields
        if (isTitle) CustomBindingAdapter.setText(this.mboundView1, title);
        // A null subtitle is passed through unchanged; what the view then shows is up to
        // CustomBindingAdapter.setText.
        if (isSubtitle) CustomBindingAdapter.setText(this.mboundView2, subtitle);
    }
}
