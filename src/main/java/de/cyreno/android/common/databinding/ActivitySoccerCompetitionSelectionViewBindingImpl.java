/*
 * Passes the competitions map to the selection view. setCompetitions stores the map, sets bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags
 * and calls setCompetitions on the view when either bit is set, so the view receives a map only
 * after a setter call or a full invalidation.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class ActivitySoccerCompetitionSelectionViewBindingImpl extends ActivitySoccerCompetitionSelectionViewBinding  {

    public ActivitySoccerCompetitionSelectionViewBindingImpl(@NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A single view at slot 0, the root itself, with no id map needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivitySoccerCompetitionSelectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.cyreno.android.common.soccer.competitions.CompetitionSelectionView) bindings[0]
            );
        this.selectionView.setTag(null);

        // Attaches the binding to root before invalidateAll schedules the first bind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false; the map can only be set through setCompetitions.
     */
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public void setCompetitions(java.util.Map<de.cyreno.android.api.models.SoccerCompetition, java.lang.Boolean> Competitions) {
        this.mCompetitions = Competitions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map<de.cyreno.android.api.models.SoccerCompetition, java.lang.Boolean> competitions = mCompetitions;
        // Mask 0x3 is the map bit plus full invalidation; a null map is handed to the view
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            this.selectionView.setCompetitions(competitions);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
