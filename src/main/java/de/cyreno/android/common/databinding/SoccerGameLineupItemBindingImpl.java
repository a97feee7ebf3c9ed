/*
 * Binds a lineup row: player A's name and shirt number on one side, player B's on the other, and a
 * bottom separator background only when the row ends its block. Each setter stores its value, sets
 * its own bit (isLast 0x1, playerA 0x2, playerB 0x4) and requests a rebind. executeBindings takes
 * a snapshot of those bits, clears them, and updates only the affected views. The 0x8 bit from
 * invalidateAll is part of every mask, so a full invalidation redoes the background and both
 * sides.
 */
package de.cyreno.android.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerLineup;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class SoccerGameLineupItemBindingImpl extends SoccerGameLineupItemBinding  {

    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll narrows it to 0x8.
     * It is accessed only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public SoccerGameLineupItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private SoccerGameLineupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are the two names, slot 1 is numberA, slot 4 is numberB, and slot 0 is the
        // root layout.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameA.setTag(null);
        this.nameB.setTag(null);
        this.numberA.setTag(null);
        this.numberB.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The 0x8 bit alone selects all three updates in executeBindings.
            mDirtyFlags = 0x8L;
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
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void setPlayerB(@Nullable SoccerLineup PlayerB) {
        this.mPlayerB = PlayerB;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The numbers here and in the other setters are property ids for registered listeners.
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public final void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public final void setPlayerA(@Nullable SoccerLineup PlayerA) {
        this.mPlayerA = PlayerA;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a concurrent setter's bit survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLast = mIsLast;
        SoccerLineup playerA = mPlayerA;
        SoccerLineup playerB = mPlayerB;
        java.lang.String playerAGetShirtNumber = null;
        java.lang.String playerAGetPlayer = null;
        Drawable rootLayoutBackground = null;
        java.lang.String playerBGetShirtNumber = null;
        java.lang.String playerBGetPlayer = null;

        // 0x9 is the isLast bit plus 0x8. True loads item_separator_bottom through
        // AppCompatResources with the row's context; false yields null. A reused row switched from
        // last to not last therefore loses its separator.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // only the last item of a block gets the bottom separator
                rootLayoutBackground = (isLast) ? (AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.item_separator_bottom)) : (null);
        }
        // 0xa is the playerA bit plus 0x8, and 0xc is the same for playerB. A null player leaves
        // both strings null, and these are still pushed to the views.
        if ((dirtyFlags & 0xaL) != 0) {
                if (playerA != null) {
                    // read playerA.shirtNumber
                    playerAGetShirtNumber = playerA.getShirtNumber();
                    // read playerA.player
                    playerAGetPlayer = playerA.getPlayer();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                if (playerB != null) {
                    // read playerB.shirtNumber
                    playerBGetShirtNumber = playerB.getShirtNumber();
                    // read playerB.player
                    playerBGetPlayer = playerB.getPlayer();
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The separator replaces the row's whole background, so whatever background the layout
            // defined is gone after any isLast update.
            this.rootLayout.setBackground(rootLayoutBackground);
        }
        // Uses the same masks as the read steps, so only the side whose player changed is
        // rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            CustomBindingAdapter.setText(this.nameA, playerAGetPlayer);
            CustomBindingAdapter.setText(this.numberA, playerAGetShirtNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CustomBindingAdapter.setText(this.nameB, playerBGetPlayer);
            CustomBindingAdapter.setText(this.numberB, playerBGetShirtNumber);
        }
    }
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): playerA
        flag 2 (0x4L): playerB
        flag 3 (0x8L): null
        flag 4 (0x10L): isLast ? @drawable/item_separator_bottom : null
        flag 5 (0x20L): isLast ? @drawable/item_separator_bottom : null
    flag mapping end*/
}
