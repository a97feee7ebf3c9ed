/*
 * Binds the header's single text view to the position string. setPosition stores the string, sets
 * bit 0x1 and requests a rebind. executeBindings clears the bits under the lock and pushes the
 * string through CustomBindingAdapter.setText whenever that bit or the invalidate-all bit 0x2 is
 * set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerGameLineupPositionHeaderBindingImpl extends SoccerGameLineupPositionHeaderBinding  {

    /**
     * Starts at -1 so everything is dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView positionView;

    public SoccerGameLineupPositionHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only one bound view exists, so the slot array has a single entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1,
                null, null));
    }

    private SoccerGameLineupPositionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.positionView = (TextView) bindings[0];
        this.positionView.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The 0x2 bit alone is enough to make executeBindings write the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every id; the string reaches the header only through setPosition.
        return false;
    }

    @Override
    public final void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The number is a property id for registered listeners; the rebind request applies the
        // text on the next pass.
        notifyPropertyChanged(144);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a concurrent setPosition leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String position = mPosition;

        // 0x3 is the position bit 0x1 plus 0x2; a null position is still passed on rather than
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            CustomBindingAdapter.setText(this.positionView, position);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
    flag mapping end*/
}
