/*
 * Declares the result scene's binding: three views (a SoccerCheckinResultView and two team name
 * labels) plus the teams and game it shows. The setters are left to the implementation, and the
 * getters return the last stored values.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.soccer.views.SoccerCheckinResultView;

public abstract class SoccerCheckinSceneResultBinding extends ViewDataBinding {

    /**
     * Holds the last values passed to the setters; the implementation writes them before
     * requesting a rebind.
     */
    public SoccerCompetitionTeam mTeamA;
    public SoccerCompetitionTeam mTeamB;
    public SoccerGame mGame;

    public SoccerCheckinSceneResultBinding(Object _bindingComponent, View _root
        , SoccerCheckinResultView progress
        , TextView teamAName
        , TextView teamBName
        ) {
        // Zero observable slots, so this scene only rebinds when a setter or an invalidation marks
        // it dirty.
        super(_bindingComponent, _root, 0);
        this.progress = progress;
        this.teamAName = teamAName;
        this.teamBName = teamBName;
    }
    public abstract void setTeamA(SoccerCompetitionTeam TeamA);
    public abstract void setTeamB(SoccerCompetitionTeam TeamB);
    public abstract void setGame(SoccerGame Game);

    @NonNull
    public final SoccerCheckinResultView progress;
    @NonNull
    public final TextView teamAName;
    @NonNull
    public final TextView teamBName;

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
