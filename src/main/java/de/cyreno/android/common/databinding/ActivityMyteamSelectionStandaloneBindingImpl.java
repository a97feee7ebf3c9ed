/*
 * Binds the standalone team-selection layout, which has no variables and no observed fields.
 * sViewsWithIds gives the toolbar slot 1 and the content wrapper slot 2, while slot 0 is the
 * ConstraintLayout root. The constructor hands these views to the superclass, stores the binding
 * on the root and requests a pass. executeBindings only resets the dirty flags.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class ActivityMyteamSelectionStandaloneBindingImpl extends ActivityMyteamSelectionStandaloneBinding {

    // views
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.linContentWrapper, 2);
    }

    // full binding
    public ActivityMyteamSelectionStandaloneBindingImpl(
            @NonNull final View root, final DataBindingComponent bindingComponent) {
        // Three slots: the root at 0 plus the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMyteamSelectionStandaloneBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passed in superclass order: the wrapper (slot 2) before the toolbar (slot 1).
        super(bindingComponent, root, (LinearLayout) bindings[2], (Toolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        // Accepts any variable id and ignores the value; there is no field to hold it.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit 0x1 keeps hasPendingBindings true until the first pass clears it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // clear dirty flag
        synchronized (this) {
            // With nothing to bind, a pass only resets the flags to zero.
            this.mDirtyFlags = 0x0L;
        }
    }
}
