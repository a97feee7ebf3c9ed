package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.helper.DateUtil;

import org.joda.time.DateTime;

/**
 * Binds a day button: weekday and date as text, the background color and the selected state for
 * the checked position. Dirty bits: 0x1 checked position (observed), 0x2 time, 0x4 position, 0x8
 * background, 0x10 full rebind.
 */
public final class EpgTimePickerDayBindingImpl extends EpgTimePickerDayBinding {

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = -1L;

    public EpgTimePickerDayBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at index 0 and the button at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private EpgTimePickerDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.btnDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTime(@Nullable DateTime time) {
        this.mTime = time;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setCheckedPosition(@Nullable ObservableInt checkedPosition) {
        // observed, so a change of the checked day rebinds every visible button
        updateRegistration(0, checkedPosition);
        this.mCheckedPosition = checkedPosition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setItemBackground(int itemBackground) {
        this.mItemBackground = itemBackground;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared under the lock, so a setter that runs during the pass is not lost.
            mDirtyFlags = 0;
        }
        // Time bit 0x2 or full rebind 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            // A null time clears the text; the pattern puts the weekday and the date on two lines.
            this.btnDay.setText(mTime == null ? null : DateUtil.toLocalString("EEE\ndd.MM.", mTime));
        }
        // Background bit 0x8 or full rebind 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnDay.setBackgroundColor(mItemBackground);
        }
        // Checked position 0x1, position 0x4 or full rebind 0x10, since the result depends on both
        // values. For example, checked 3 and position 3 is selected; with no checked position no
        // button is selected.
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnDay.setSelected(mCheckedPosition != null && mCheckedPosition.get() == mPosition);
        }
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
            // Only the full rebind bit, which every block tests.
            mDirtyFlags = 0x10L;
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
