/*
 * Declares the voting scene's binding: two radio buttons for the teams plus the check-in listener,
 * selected team id, teams and game that the card forwards to it. Setters are left to the
 * implementation, and getters return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;

public abstract class SoccerCheckinSceneVotingBinding extends ViewDataBinding {

    public RadioGroup.OnCheckedChangeListener mOnCheckinListener;
    /**
     * The card passes its ObservableInt object here rather than its current value, so both
     * bindings hold the same object.
     */
    public ObservableInt mSelectedTeamId;
    public SoccerCompetitionTeam mTeamA;
    public SoccerCompetitionTeam mTeamB;

    public SoccerCheckinSceneVotingBinding(Object _bindingComponent, View _root
        , RadioButton teamAName
        , RadioButton teamBName
        ) {
        // One observable slot is reserved; mSelectedTeamId is the only property declared with an
        // Observable type.
        super(_bindingComponent, _root, 1);
        this.teamAName = teamAName;
        this.teamBName = teamBName;
    }
    public abstract void setOnCheckinListener(RadioGroup.OnCheckedChangeListener OnCheckinListener);
    public abstract void setSelectedTeamId(ObservableInt SelectedTeamId);
    public abstract void setTeamA(SoccerCompetitionTeam TeamA);
    public abstract void setTeamB(SoccerCompetitionTeam TeamB);

    public SoccerGame mGame;

    /**
     * The card calls this on every game change; the layout binds nothing to the game.
     */
    public abstract void setGame(SoccerGame Game);

    @NonNull
    public final RadioButton teamAName;
    @NonNull
    public final RadioButton teamBName;

    public RadioGroup.OnCheckedChangeListener getOnCheckinListener() {
        return mOnCheckinListener;
    }

    /**
     * Returns the shared ObservableInt; reading its value gives the current selection rather than
     * the value from when it was set.
     */
    public ObservableInt getSelectedTeamId() {
        return mSelectedTeamId;
    }

    public SoccerCompetitionTeam getTeamA() {
        return mTeamA;
    }

    public SoccerCompetitionTeam getTeamB() {
        return mTeamB;
    }

    public SoccerGame getGame() {
        return mGame;
    }
}
