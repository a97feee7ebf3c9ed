/*
 * Binds the soft progress bar's visibility to an observable loading flag. setLoadingSoft, also
 * reached through setVariable for id 87, registers the flag in local field 0, sets dirty bit 1 and
 * asks for a rebind. When the flag's value changes later, onFieldChange sets the same bit.
 * executeBindings then reads the flag, showing the bar while it is true and hiding it otherwise.
 * The other views are only mapped and exposed.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.liveevents.R;

public final class FragmentRecyclerViewBindingImpl extends FragmentRecyclerViewBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // list and loadingUi are found by id into slots 2 and 3; slot 0 is the root coordinator
        // and slot 1 the tagged progress bar.
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.loadingUi, 3);
    }

    public FragmentRecyclerViewBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentRecyclerViewBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are reordered from slot order to the constructor's field order, so
        // progressSoft comes from slot 1 even though it is the last parameter.
        super(bindingComponent, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[2], (LoadingUI) bindings[3], (ProgressBar) bindings[1]);
        this.coordinatorLayout.setTag(null);
        this.progressSoft.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 87, loadingSoft, is set; any other id is reported as not set.
        if (variableId != 87) {
            return false;
        }
        this.setLoadingSoft((ObservableBoolean) variable);
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; it shares mask 3 with the flag bit, so either bit
            // refreshes the progress bar.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        int progressVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes that arrive during this
            // pass mark bits for a new pass.
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean loadingSoft = this.mLoadingSoft;

        long loadingFlags = dirtyFlags & 3L;
        if (loadingFlags != 0L) {
            boolean loading = false;
            if (loadingSoft != null) {
                // A missing flag reads as false, so with no flag set the bar gets 8, View.GONE,
                // while true gives 0, View.VISIBLE.
                loading = loadingSoft.get();
            }

            if (loadingFlags != 0L) {
                if (loading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if (loading) {
                progressVisibility = 0;
            } else {
                progressVisibility = 8;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            this.progressSoft.setVisibility(progressVisibility);
        }

    }

    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                ObservableBoolean value = (ObservableBoolean) object;
                switch (fieldId) {
                    case 0:
                        synchronized (this) {
                            this.mDirtyFlags |= 1L;
                        }

                        return true;
                    default:
                        return changed;
                }
        }

        return changed;
    }

    public void setLoadingSoft(@Nullable ObservableBoolean loadingSoft) {
        // Registering first moves the change listener from any earlier flag to the new one, so
        // only the current flag triggers onFieldChange.
        this.updateRegistration(0, loadingSoft);
        this.mLoadingSoft = loadingSoft;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(87);
        this.requestRebind();
    }
}
