/*
 * Binds a table header whose single Space view is shown or hidden by the showIndicators flag.
 * setShowIndicators stores the flag, marks bit 1 dirty, sends property id 168 and requests a
 * rebind. invalidateAll sets bit 2 for a full rebind. executeBindings takes and clears the dirty
 * bits under the lock, then sets the Space to visible when the flag is true and to gone otherwise.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import de.cyreno.liveevents.R;

public final class SoccerCompetitionTableHeaderBindingImpl extends SoccerCompetitionTableHeaderBinding {
    public long mDirtyFlags;
    @NonNull
    public final Space mboundView1;

    public SoccerCompetitionTableHeaderBindingImpl(@NonNull View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // Maps the two views of the layout: the LinearLayout root at index 0 and the Space at
        // index 1.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
        this.mDirtyFlags = -1;

        ((LinearLayout) objArr[0]).setTag(null);

        Space space = (Space) objArr[1];
        this.mboundView1 = space;
        space.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 means rebind everything; it falls inside mask 3 in executeBindings, so the
            // visibility is always applied.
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
    public final void setShowIndicators(boolean z) {
        this.mShowIndicators = z;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 168 is the same id the table item binding sends for its own showIndicators
        // flag.
        notifyPropertyChanged(168);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i = 0;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flag is read after the lock is released, so a setter running at the same time may
        // already have stored a newer value.
        boolean z = this.mShowIndicators;
        // Mask 3 matches a change of the flag (bit 1) or a full rebind (bit 2).
        if ((j & 3) != 0) {
            if ((j & 3) != 0) {
                j = z ? j | 8 : j | 4;
            }
            // 8 is View.GONE and 0 is View.VISIBLE; for example showIndicators false hides the
            // Space and takes up no room in the row.
            if (!z) {
                i = 8;
            }
        }
        if ((j & 3) != 0) {
            this.mboundView1.setVisibility(i);
        }
    }
}
