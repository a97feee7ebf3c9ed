/*
 * Completes the overview binding, in which the root RecyclerView is the only mapped view, taken
 * from bindings slot 0. With no variables, the binding cycle only sets and clears one dirty bit.
 * No map of views by id is passed, so mapBindings fills just that single slot.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.liveevents.R;

public final class FragmentSoccerGameDetailOverviewBindingImpl extends FragmentSoccerGameDetailOverviewBinding {

    public long mDirtyFlags = -1L;

    public FragmentSoccerGameDetailOverviewBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentSoccerGameDetailOverviewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        this.list.setTag(null);
        // Tagging the root with this binding lets the data binding library return this instance
        // for that view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending bit that hasPendingBindings
        // reports.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
