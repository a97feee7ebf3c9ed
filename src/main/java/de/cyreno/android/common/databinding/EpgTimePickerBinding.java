package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import org.joda.time.DateTime;

/**
 * Binding of the EPG time picker panel; its only variable is the picked time.
 */
public abstract class EpgTimePickerBinding extends ViewDataBinding {

    /**
     * This field lives in the base class so getEpgTime works on any binding. Null means no field
     * is bound, and the grids then get null.
     */
    @Nullable
    public ObservableField<DateTime> mEpgTime;

    /**
     * localFieldCount is the number of observables the subclass registers.
     */
    public EpgTimePickerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setEpgTime(@Nullable ObservableField<DateTime> epgTime);

    public ObservableField<DateTime> getEpgTime() {
        return mEpgTime;
    }
}
