/*
 * Fills the club emblem ImageView from the team's getImageLargePhone value through
 * CustomBindingAdapter.loadImage. setTeam stores the team, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and reloads the image if either bit was set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.api.models.SoccerTeam;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;

public final class ItemHeaderTeamDetailBindingImpl extends ItemHeaderTeamDetailBinding {
    public ItemHeaderTeamDetailBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two views are collected: index 0 is the ConstraintLayout root and index 1 is the emblem
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemHeaderTeamDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.clubEmblem.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, which the 0x3 mask in executeBindings matches
                // just as it matches a setTeam change.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void setTeam(@Nullable SoccerTeam Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // team.imageLargePhone
        java.lang.String teamImageLargePhone = null;
        // team
        de.cyreno.android.api.models.SoccerTeam team = mTeam;
        // team != null
        boolean teamJavaLangObjectNull = false;

        // Mask 0x3 covers a new team (0x1) and a full invalidation (0x2). For example, after
        // setTeam alone the flags are 0x1, 0x1 & 0x3 = 0x1, and the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            teamJavaLangObjectNull = (team) != (null);
            if (teamJavaLangObjectNull) {
                teamImageLargePhone = team.getImageLargePhone();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs when the team is null, in which case loadImage receives a null string and
            // the adapter decides what the emblem shows.
            CustomBindingAdapter.loadImage(teamImageLargePhone, this.clubEmblem);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
