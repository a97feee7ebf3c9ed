/*
 * Binds a single SoccerDateTitleView root to the date variable. setDate stores the value, sets
 * dirty bit 1, sends property id 36 and requests a rebind, while invalidateAll sets bit 2 to force
 * a full rebind. executeBindings takes and clears the bits under the lock and hands the current
 * date to the view when either bit is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.soccer.views.SoccerDateTitleView;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class SoccerDateTitleBindingImpl extends SoccerDateTitleBinding {
    public long mDirtyFlags;
    @NonNull
    public final SoccerDateTitleView mboundView0;

    public SoccerDateTitleBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // Only one view is mapped: the root, which is itself the SoccerDateTitleView.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        this.mDirtyFlags = -1;

        SoccerDateTitleView soccerDateTitleView = (SoccerDateTitleView) objArr[0];
        this.mboundView0 = soccerDateTitleView;
        soccerDateTitleView.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind so that the first executeBindings pushes the date even if
            // setDate was never called.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return false;
    }

    @Override
    public final void setDate(DateTime dateTime) {
        this.mDate = dateTime;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The date is read after the lock is released, and may be null if setDate was not called
        // or was given null.
        DateTime dateTime = this.mDate;
        // Mask 3 matches a date change (bit 1) or a full rebind (bit 2); the view then receives
        // the date as is, null included.
        if ((j & 3) != 0) {
            this.mboundView0.setDate(dateTime);
        }
    }
}
