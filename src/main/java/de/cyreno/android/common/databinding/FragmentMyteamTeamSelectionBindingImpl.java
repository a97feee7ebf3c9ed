/*
 * Shows or hides the soft progress bar from an observable loading flag. setVariable stores the
 * flag and registers it in local field 0, so later changes to the flag come back through
 * onFieldChange. That method sets dirty bit 1 and returns true so the change counts as a reason to
 * rebind. executeBindings reads the flag and turns it into a visibility for the progress bar.
 * invalidateAll sets bit 2 to force that pass.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.cyreno.liveevents.R;

public final class FragmentMyteamTeamSelectionBindingImpl extends FragmentMyteamTeamSelectionBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold views found by id; slots 0 and 1 are the tagged content wrapper and
        // progress bar.
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.loadingUi, 4);
    }

    public FragmentMyteamTeamSelectionBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentMyteamTeamSelectionBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (ProgressBar) bindings[1]);
        this.linContentWrapper.setTag(null);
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
        // Casts whatever object arrives to ObservableBoolean and registers it in local field 0,
        // replacing any earlier registration in that slot.
        ObservableBoolean loadingSoft = (ObservableBoolean) variable;
        this.updateRegistration(0, loadingSoft);
        this.mLoadingSoft = loadingSoft;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(87);
        this.requestRebind();
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags = 0L;
        int progressVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean loadingSoft = this.mLoadingSoft;

        // 3 covers bit 1 from a changed flag and bit 2 from invalidateAll.
        long loadingFlags = dirtyFlags & 3L;
        if (loadingFlags != 0L) {
            boolean loading = false;
            // A null flag counts as not loading, so the bar ends up hidden.
            if (loadingSoft != null) {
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
                // 0 and 8 are View.VISIBLE and View.GONE.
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
                    // Field id 0 means the whole observable changed, as when set() is called on
                    // the ObservableBoolean; this case marks bit 1 and returns true.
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
}
