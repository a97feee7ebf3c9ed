/*
 * Binds the highlights header so that each team's small phone image and nickname go to the icon
 * and name view on its side. setTeamA and setTeamB store the team, set bit 0x1 or 0x2 and request
 * a rebind. executeBindings then calls the getters only for the dirty sides and pushes the results
 * through CustomBindingAdapter. Bit 0x4, set by invalidateAll, is part of both masks, so a full
 * invalidation refreshes both sides.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.ShadowImageView;
import de.cyreno.liveevents.R;

public final class SoccerGameHighlightsHeaderBindingImpl extends SoccerGameHighlightsHeaderBinding  {

    /**
     * Starts at -1 so everything is dirty; the constructor's invalidateAll narrows it to 0x4. It
     * is accessed only under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ShadowImageView iconA;
    @NonNull
    public final TextView nameA;
    @NonNull
    public final TextView nameB;
    @NonNull
    public final ShadowImageView iconB;

    public SoccerGameHighlightsHeaderBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Collects the five bound views, the root plus an icon and a name per side, into a
        // slot-indexed array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private SoccerGameHighlightsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // The root layout is needed here only to clear its tag, so it is kept in a local variable
        // rather than a field.
        final LinearLayout rootFlattenBinding = (LinearLayout) bindings[0];
        rootFlattenBinding.setTag(null);
        // Slots 1 and 2 belong to side A, and slots 3 and 4 to side B.
        this.iconA = (ShadowImageView) bindings[1];
        this.iconA.setTag(null);
        this.nameA = (TextView) bindings[2];
        this.nameA.setTag(null);
        this.nameB = (TextView) bindings[3];
        this.nameB.setTag(null);
        this.iconB = (ShadowImageView) bindings[4];
        this.iconB.setTag(null);
        // Stores this binding on the root view so it can be fetched again from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The 0x4 bit alone selects both side updates in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Rejects every id; teams reach the header only through setTeamA and setTeamB.
        return false;
    }

    @Override
    public final void setTeamA(@Nullable SoccerCompetitionTeam TeamA) {
        this.mTeamA = TeamA;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The numbers 178 and 179 are property ids for registered listeners; the rebind request
        // refreshes the header on the next pass.
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public final void setTeamB(@Nullable SoccerCompetitionTeam TeamB) {
        this.mTeamB = TeamB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the bits under one lock keeps a concurrent setter's bit
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SoccerCompetitionTeam teamA = mTeamA;
        SoccerCompetitionTeam teamB = mTeamB;
        java.lang.String teamAImageSmallPhone = null;
        java.lang.String teamAGetNickname = null;
        java.lang.String teamBGetNickname = null;
        java.lang.String teamBImageSmallPhone = null;

        // 0x5 is the teamA bit plus 0x4. A null team leaves both strings null, and these are still
        // pushed to the views instead of being skipped.
        if ((dirtyFlags & 0x5L) != 0) {
                if (teamA != null) {
                    // read teamA.imageSmallPhone
                    teamAImageSmallPhone = teamA.getImageSmallPhone();
                    // read teamA.nickname
                    teamAGetNickname = teamA.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (teamB != null) {
                    // read teamB.nickname
                    teamBGetNickname = teamB.getNickname();
                    // read teamB.imageSmallPhone
                    teamBImageSmallPhone = teamB.getImageSmallPhone();
                }
        }
        // Uses the same mask as the read step, so exactly the values read are applied. For
        // example, after only setTeamB the bits are 0x2, and 0x2 & 0x5 is 0, so side A's image is
        // not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.loadImage(teamAImageSmallPhone, this.iconA);
            CustomBindingAdapter.setText(this.nameA, teamAGetNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.setText(this.nameB, teamBGetNickname);
            CustomBindingAdapter.loadImage(teamBImageSmallPhone, this.iconB);
        }
    }
    /* flag mapping
        flag 0 (0x1L): teamA
        flag 1 (0x2L): teamB
    flag mapping end*/
}
