/*
 * Fills the result scene: the two team name labels get each team's name and the result view gets
 * the game. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings reapplies only the views whose bits are set, and invalidateAll sets a bit that
 * every mask contains.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import de.cyreno.liveevents.R;

public final class SoccerCheckinSceneResultBindingImpl extends SoccerCheckinSceneResultBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no expression and takes slot 4 of the 5 mapped slots.
        sViewsWithIds.put(R.id.barrier, 4);
    }

    public SoccerCheckinSceneResultBindingImpl(@NonNull android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Slots are 0 root, 1 team A label, 2 team B label, 3 result view and 4 barrier, with no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SoccerCheckinSceneResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.cyreno.android.common.soccer.views.SoccerCheckinResultView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        final androidx.constraintlayout.widget.Barrier bindingBarrier = (androidx.constraintlayout.widget.Barrier) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.teamAName.setTag(null);
        this.teamBName.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass fills both labels and the result view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in all three masks used by executeBindings (0x9, 0xa, 0xc), so every
                // view is refilled.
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
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so values arrive only through the typed setters, which the
        // card calls.
        return false;
    }

    @Override
    public final void setTeamA(de.cyreno.android.api.models.SoccerCompetitionTeam TeamA) {
        this.mTeamA = TeamA;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public final void setTeamB(de.cyreno.android.api.models.SoccerCompetitionTeam TeamB) {
        this.mTeamB = TeamB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public final void setGame(de.cyreno.android.api.models.SoccerGame Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observables, so no field change is ever treated as relevant.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter called during this pass
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.cyreno.android.api.models.SoccerCompetitionTeam teamA = mTeamA;
        java.lang.String teamAGetName = null;
        de.cyreno.android.api.models.SoccerCompetitionTeam teamB = mTeamB;
        de.cyreno.android.api.models.SoccerGame game = mGame;
        java.lang.String teamBGetName = null;

        // Example: after setTeamA only bit 0x1 is set, so this block and the team A label update
        // run while the 0xa and 0xc blocks are skipped. A null team yields a null name, which is
        // still passed on.
        if ((dirtyFlags & 0x9L) != 0) {



                if (teamA != null) {
                    // read teamA.getName()
                    teamAGetName = teamA.getName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (teamB != null) {
                    // read teamB.getName()
                    teamBGetName = teamB.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The whole game object is handed to the result view as is, whenever the game changed
            // or everything was invalidated.
            this.progress.setGame(game);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.teamAName, teamAGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Same rule as team A: a null team B leaves teamBGetName null, and that null is still
            // set.
            de.cyreno.android.common.ui.binding.CustomBindingAdapter.setText(this.teamBName, teamBGetName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamA
        flag 1 (0x2L): teamB
        flag 2 (0x4L): game
        flag 3 (0x8L): null
    flag mapping end*/
}
