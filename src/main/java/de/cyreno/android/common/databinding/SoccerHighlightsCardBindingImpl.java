/*
 * Binds a highlights card. The two teams go to an included header binding, and the game goes to
 * both a penalty view and an events view. setTeamA sets 0x1, setTeamB 0x2 and setGame 0x4, while
 * 0x8 forces a full refresh. Invalidation, the pending check and the lifecycle owner are all
 * passed on to the included header. executeBindings ends by running the header's own bindings, so
 * nested views update in the same pass.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.soccer.views.SoccerGameEventsView;
import de.cyreno.android.common.soccer.views.SoccerPenaltyView;
import de.cyreno.liveevents.R;

public final class SoccerHighlightsCardBindingImpl extends SoccerHighlightsCardBinding {

    public static final IncludedLayouts sIncludes;
    static {
        // Five slots in total. The header layout is included inside the view at index 1, and its
        // binding is placed at index 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1
            , new String[] {"soccer_game_highlights_header"}
            , new int[] {4}
            , new int[] {R.layout.soccer_game_highlights_header});
    }
    public final SoccerGameHighlightsHeaderBinding mboundView11;
    @NonNull
    public final SoccerPenaltyView mboundView2;
    @NonNull
    public final SoccerGameEventsView mboundView3;

    public SoccerHighlightsCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // setContainedBinding registers the included header as a child of this binding.
        this.mboundView11 = (SoccerGameHighlightsHeaderBinding) bindings[4];
        if (this.mboundView11 != null) {
            setContainedBinding(this.mboundView11);
        }
        this.mboundView2 = (SoccerPenaltyView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SoccerGameEventsView) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Setting this binding's bits alone would not mark the header's own views, so the header
        // is invalidated too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts if it waits either here or in the included header.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    public final void setTeamA(SoccerCompetitionTeam TeamA) {
        this.mTeamA = TeamA;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }
    @Override
    public final void setTeamB(SoccerCompetitionTeam TeamB) {
        this.mTeamB = TeamB;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(179);
        super.requestRebind();
    }
    @Override
    public final void setGame(SoccerGame Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested header binding uses the same lifecycle owner as this card.
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        SoccerCompetitionTeam teamB = mTeamB;
        SoccerCompetitionTeam teamA = mTeamA;
        SoccerGame game = mGame;
        // 0x9 is team A's bit plus the full-refresh bit. For example, setTeamB alone gives 0x2,
        // and 0x2 & 0x9 is 0, so the header keeps its team A.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView11.setTeamA(teamA);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setTeamB(teamB);
        }
        // The penalty view and the events view always receive the same game together.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setGame(game);
            this.mboundView3.setGame(game);
        }
        // Runs after the team setters above, so the header's views show the values that were just
        // passed to it.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
