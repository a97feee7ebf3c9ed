package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import org.joda.time.DateTime;

/**
 * One day button of the EPG day picker.
 */
public abstract class EpgTimePickerDayBinding extends ViewDataBinding {

    /**
     * Created by the generated subclass from the mapped views; never null.
     */
    @NonNull
    public final Button btnDay;

    @Nullable
    public DateTime mTime;
    /**
     * A button is selected when this equals the value of mCheckedPosition.
     */
    public int mPosition;
    @Nullable
    public ObservableInt mCheckedPosition;
    public int mItemBackground;

    /**
     * The subclass passes 1 here, for the observed checked position.
     */
    public EpgTimePickerDayBinding(Object bindingComponent, View root, int localFieldCount, Button btnDay) {
        super(bindingComponent, root, localFieldCount);
        this.btnDay = btnDay;
    }

    public abstract void setTime(@Nullable DateTime time);

    public abstract void setPosition(int position);

    public abstract void setCheckedPosition(@Nullable ObservableInt checkedPosition);

    public abstract void setItemBackground(int itemBackground);

    public DateTime getTime() {
        return mTime;
    }

    public int getPosition() {
        return mPosition;
    }

    public ObservableInt getCheckedPosition() {
        return mCheckedPosition;
    }

    public int getItemBackground() {
        return mItemBackground;
    }
}
