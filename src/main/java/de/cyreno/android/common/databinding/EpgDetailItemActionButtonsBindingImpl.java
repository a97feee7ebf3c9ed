package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

/**
 * Binds the action-button row, which has no variables and no bound values. The constructor finds
 * the trailer button by id and clears the root's tag. Every rebind only clears the dirty flags,
 * and the trailer button is left for callers to configure.
 */
public final class EpgDetailItemActionButtonsBindingImpl extends EpgDetailItemActionButtonsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // The trailer button is located by id into slot 1; slot 0 is the root layout.
        sViewsWithIds.put(R.id.btnTrailer, 1);
    }

    public EpgDetailItemActionButtonsBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private EpgDetailItemActionButtonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit is enough to mark the whole layout as pending.
                mDirtyFlags = 0x1L;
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
        // Reports every variable as accepted but stores none of them.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, so hasPendingBindings becomes false
            // afterwards.
            mDirtyFlags = 0L;
        }
    }
}
