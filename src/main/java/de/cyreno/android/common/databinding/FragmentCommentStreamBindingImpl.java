/*
 * Binds a comment stream screen whose only data is a LiveData flag for the scroll-to-top pill.
 * Setting that LiveData registers it as observed slot 0, so later emissions reach onFieldChange
 * and mark bit 1. executeBindings reads the current value and passes it to the included pill
 * binding, then runs that binding's pending work. Lifecycle owner, invalidation and pending checks
 * are all forwarded to the pill so the pill and this binding stay in step.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.liveevents.R;

public final class FragmentCommentStreamBindingImpl extends FragmentCommentStreamBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The pill layout is included at slot 1 under the root at slot 0; the list and empty label
        // take slots 2 and 3.
        includedLayouts.setIncludes(0, new String[]{"scroll_to_top_pill"}, new int[]{1}, new int[]{R.layout.scroll_to_top_pill});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.lbl_empty, 3);
    }

    /**
     * Bit 1 is the LiveData, bit 2 is a change on the pill binding and bit 4 is a full rebind; the
     * constructor narrows -1 to 4.
     */
    public long mDirtyFlags = -1L;

    public FragmentCommentStreamBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCommentStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (TextView) bindings[3], (RecyclerView) bindings[2], (ScrollToTopPillBinding) bindings[1]);
        this.coordinatorLayout.setTag((Object) null);
        // Registering the pill as a contained binding lets it report changes back to this binding.
        setContainedBinding(this.scrollTopPill);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The pill is invalidated too, so a full rebind also redraws the included layout.
        this.scrollTopPill.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts as pending if it is held either here or in the included pill.
        return this.scrollTopPill.hasPendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void setScrollTopPillVisibility(LiveData<Boolean> scrollTopPillVisibility) {
        // Registration comes first, so the old LiveData stops being observed and the new one is
        // watched in slot 0 before the value is stored.
        updateLiveDataRegistration(0, scrollTopPillVisibility);
        this.mScrollTopPillVisibility = scrollTopPillVisibility;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The pill gets the same owner; LiveData-backed bindings need one before they observe
        // changes.
        this.scrollTopPill.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only fieldId 0 (a whole-value change) marks bit 1; for example a new LiveData
                // emission gives dirty 1, and 1 & 5 makes the next pass call setVisible.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeScrollTopPill(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeScrollTopPill(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        Boolean valueOf;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Boolean> liveData = this.mScrollTopPillVisibility;
        // Mask 5 is the LiveData bit 1 plus the full bit 4; a null LiveData or a pass without
        // those bits passes null.
        if ((dirtyFlags & 5) == 0 || liveData == null) {
            valueOf = null;
        } else {
            valueOf = liveData.getValue();
        }
        if ((dirtyFlags & 5) != 0) {
            this.scrollTopPill.setVisible(valueOf);
        }
        // Runs the pill's own pending bindings right after its visibility is set, so it updates in
        // the same pass.
        executeBindingsOn(scrollTopPill);
    }
}
