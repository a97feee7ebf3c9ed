/*
 * Concrete binding for the EPG list layout. The observable loading flag drives the soft progress
 * bar's visibility, and the DateTime goes to the time picker. Setters and observer callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits were set. Bit 0x1 is the loading flag, 0x2
 * the EPG time and 0x4 a full invalidation.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.cyreno.android.common.epg.ui.views.EpgTimePickerView;
import de.cyreno.android.common.ui.data.LoadingUI;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class FragmentEpgListBindingImpl extends FragmentEpgListBinding  {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list, loading UI, scrim and bottom sheet are found by id into slots 3 to 6; slots 0
        // to 2 hold the root layout, the progress bar and the time picker.
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.loadingUi, 4);
        sViewsWithIds.put(R.id.contentScrim, 5);
        sViewsWithIds.put(R.id.bottomSheet, 6);
    }

    public FragmentEpgListBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Maps the views only once and hands the result to the super constructor.
    private FragmentEpgListBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is the scrim, slot 1 the progress bar and slot 2 the time picker, in the base
        // constructor's parameter order.
        super(bindingComponent, root, (View) bindings[5], (ProgressBar) bindings[1], (EpgTimePickerView) bindings[2]);
        final NestedScrollView bottomSheet = (NestedScrollView) bindings[6];
        final RecyclerView list = (RecyclerView) bindings[3];
        final LoadingUI loadingUi = (LoadingUI) bindings[4];
        final CoordinatorLayout mboundView0 = (CoordinatorLayout) bindings[0];
        mboundView0.setTag(null);
        progressSoft.setTag(null);
        timePickerView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Both variable masks in executeBindings (0x5 and 0x6) include 0x4, so a full
            // invalidation binds both the progress bar and the time picker.
            mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 87 and 45 are loadingSoft and epgTime; any other id is reported as not set.
        boolean variableSet = true;
        if (87 == variableId) {
            setLoadingSoft((ObservableBoolean) variable);
        } else if (45 == variableId) {
            setEpgTime((DateTime) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLoadingSoft(@Nullable ObservableBoolean loadingSoft) {
        // Registers the ObservableBoolean in slot 0 in place of any earlier one, so its later
        // changes reach onFieldChange with localFieldId 0; a null argument leaves the slot without
        // an observer.
        updateRegistration(0, loadingSoft);
        this.mLoadingSoft = loadingSoft;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void setEpgTime(@Nullable DateTime epgTime) {
        // A DateTime is not observable, so nothing is registered; the picker only changes when
        // this setter is called again.
        this.mEpgTime = epgTime;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingSoftBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingSoftBoolean(ObservableBoolean loadingSoftBoolean, int fieldId) {
        // fieldId 0 is what an observable reports for a change of its whole value; any other id is
        // ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressSoftVisibility = 0;
        org.joda.time.DateTime epgTime = null;
        boolean loadingSoftBoolean = false;
        ObservableBoolean loadingSoft = mLoadingSoft;

        // 0x7 covers all three bits; if none is set, nothing is read or applied.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: setLoadingSoft with a value of true gives flags 0x1. Since 0x1 & 0x5 is
            // nonzero, the progress bar becomes VISIBLE; since 0x1 & 0x6 is zero, the time picker
            // is left alone.
            if ((dirtyFlags & 0x5L) != 0) {

                    // A null ObservableBoolean keeps the default false, which maps to GONE.
                    if (loadingSoft != null) {
                        // read loadingSoft.get()
                        loadingSoftBoolean = loadingSoft.get();
                    }
                // Records which side the ternary took, as 0x10 (visible) or 0x8 (gone), in the
                // local copy only.
                if((dirtyFlags & 0x5L) != 0) {
                    if(loadingSoftBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read loadingSoft.get() ? View.VISIBLE : View.GONE
                    progressSoftVisibility = loadingSoftBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // read epgTime
                    epgTime = mEpgTime;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.progressSoft.setVisibility(progressSoftVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null time skips the call, so the picker keeps the time it showed before.
            if (epgTime != null) {
                this.timePickerView.setEpgTime(epgTime);
            }
        }
    }
}
