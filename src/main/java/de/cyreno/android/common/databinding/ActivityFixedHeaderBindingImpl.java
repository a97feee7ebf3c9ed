/*
 * Binds the fixed-header layout without any variables. sViewsWithIds maps layout ids to array
 * slots, so mapBindings can place the six views that have ids; slot 0 is the root
 * CoordinatorLayout. The constructor passes these views to the superclass, stores the binding on
 * the root and requests a first pass. Because nothing is bound, executeBindings only clears the
 * dirty flags.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.cyreno.android.common.ui.activities.ContentContainer;
import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.liveevents.R;

public final class ActivityFixedHeaderBindingImpl extends ActivityFixedHeaderBinding {

    // views
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Slot numbers 1 to 6 here fix the indices the private constructor reads, so changing one
        // requires changing the cast at that index. For example, loadingUi is slot 6 and is passed
        // as the fourth view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.headerContainer, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.loadingUi, 6);
    }

    // full binding
    public ActivityFixedHeaderBindingImpl(
            @NonNull final View root, final DataBindingComponent bindingComponent) {
        // Seven slots: the root at 0 plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityFixedHeaderBindingImpl(
            final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (ContentContainer) bindings[3], (LoadingUI) bindings[6], (CoordinatorLayout) bindings[0], (TextView) bindings[5], (Toolbar) bindings[4]);
        // Clears the tag on the root CoordinatorLayout before the binding itself is stored on the
        // root view on the next line.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        // Accepts any variable id and ignores the value; this binding has no variable fields to
        // store it in.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks the initial pass, so hasPendingBindings reports true until
            // executeBindings runs.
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
            // With no expressions to apply, a pass only resets the flags to zero.
            this.mDirtyFlags = 0x0L;
        }
    }
}
