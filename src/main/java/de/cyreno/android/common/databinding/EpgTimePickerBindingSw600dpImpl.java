package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.epg.ui.views.EpgTimeSelectionView;

import org.joda.time.DateTime;

/**
 * The panel's views are looked up by id by EpgTimePickerView; the picked time is bound to the two
 * hour grids, so an hour tap starts from the shown day.
 */
public final class EpgTimePickerBindingSw600dpImpl extends EpgTimePickerBinding {

    /**
     * Starts with every bit set, so a binding never counts as up to date before the constructor's
     * invalidateAll lowers it to the single bit 1.
     */
    public long mDirtyFlags = -1L;

    private final EpgTimeSelectionView timePickerAM;
    private final EpgTimeSelectionView timePickerPM;

    public EpgTimePickerBindingSw600dpImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Three slots: the root at index 0 and the AM and PM grids at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private EpgTimePickerBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed epgTime registered at id 0.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.timePickerAM = (EpgTimeSelectionView) bindings[1];
        this.timePickerAM.setTag(null);
        this.timePickerPM = (EpgTimeSelectionView) bindings[2];
        this.timePickerPM.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEpgTime(@Nullable ObservableField<DateTime> epgTime) {
        // observed, so each newly picked time reaches the hour grids
        updateRegistration(0, epgTime);
        this.mEpgTime = epgTime;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the value is read, so a change that arrives during the pass sets the
            // bit again and asks for one more rebind.
            mDirtyFlags = 0;
        }
        // With no field, or a field still empty, both grids get null.
        DateTime epgTime = mEpgTime == null ? null : mEpgTime.get();
        this.timePickerAM.setEpgTime(epgTime);
        this.timePickerPM.setEpgTime(epgTime);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is also the epgTime bit; the single pass below covers both.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
