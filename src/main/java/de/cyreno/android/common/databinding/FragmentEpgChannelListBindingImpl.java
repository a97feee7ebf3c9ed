/*
 * Concrete binding for the EPG channel list layout. The public constructor maps the inflated view
 * tree into a five-slot array, and the private constructor hands the scrim and time picker to the
 * base class and stores the binding on the root view. With no bound variables, the dirty flags
 * only go from -1 to 0x2 in the constructor and then to 0 at the first executeBindings.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;
import de.cyreno.liveevents.R;

public final class FragmentEpgChannelListBindingImpl extends FragmentEpgChannelListBinding  {

    /**
     * All bits are set until invalidateAll in the constructor overwrites the value with 0x2; any
     * nonzero value counts as a pending binding.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the mapBindings array: the list to 2, the scrim to 3 and the
        // bottom sheet to 4. Slot 0 (root layout) and slot 1 (time picker) are not keyed by id
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.contentScrim, 3);
        sViewsWithIds.put(R.id.bottomSheet, 4);
    }

    public FragmentEpgChannelListBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Five slots hold indices 0 to 4, which the private constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Maps the views only once and hands the result to the super constructor.
    private FragmentEpgChannelListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is the content scrim and slot 1 the time picker, in the base constructor's
        // parameter order.
        super(bindingComponent, root, (View) bindings[3], (EpgTimePickerView) bindings[1]);
        final NestedScrollView bottomSheet = (NestedScrollView) bindings[4];
        final RecyclerView list = (RecyclerView) bindings[2];
        final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        timePickerView.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        root.setTag(R.id.dataBinding, this);

        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces the initial -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No bound expressions in this layout; only the dirty flags are cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
