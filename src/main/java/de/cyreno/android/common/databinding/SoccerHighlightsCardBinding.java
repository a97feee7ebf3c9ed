/*
 * Abstract binding for a highlights card that holds both competition teams and the game. The
 * implementation provides the setters, and these getters return the stored values.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;

public abstract class SoccerHighlightsCardBinding extends ViewDataBinding {

    public SoccerCompetitionTeam mTeamA;
    public SoccerCompetitionTeam mTeamB;
    public SoccerGame mGame;
    public SoccerHighlightsCardBinding(View root, Object bindingComponent) {
        // The zero is the count of locally observed fields, so this binding watches no object for
        // field changes.
        super(bindingComponent, root, 0);
    }
    public abstract void setTeamA(SoccerCompetitionTeam teamA);

    public abstract void setTeamB(SoccerCompetitionTeam teamB);

    public abstract void setGame(SoccerGame game);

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
