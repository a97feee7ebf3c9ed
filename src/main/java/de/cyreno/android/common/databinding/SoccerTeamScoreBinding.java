/*
 * Abstract base for the team-score layout binding. It holds six view references handed in by a
 * subclass constructor and four model slots: two teams, a game and a consumer for team clicks.
 * Subclasses implement the setters, while the getters just return the fields. inflate builds an
 * instance from the soccer_team_score layout through ViewDataBinding.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.soccer.views.SoccerScoreView;
import de.cyreno.liveevents.R;

import java8.util.function.Consumer;

public abstract class SoccerTeamScoreBinding extends ViewDataBinding {

    // views

    @NonNull
    public final TextView scoreSuffix;

    @NonNull
    public final SoccerScoreView scoreView;

    @NonNull
    public final ImageView teamAIcon;

    @NonNull
    public final TextView teamAName;

    @NonNull
    public final ImageView teamBIcon;

    @NonNull
    public final TextView teamBName;


    // model objects

    public SoccerCompetitionTeam mTeamA;

    public SoccerCompetitionTeam mTeamB;

    public SoccerGame mGame;

    /**
     * The model fields are public, but assigning them directly sets no dirty bit, so views change
     * only through the abstract setters.
     */
    public Consumer<SoccerCompetitionTeam> mOnTeamClickListener;


    // constructor

    public SoccerTeamScoreBinding(final Object cws, final View root,
    final TextView scoreSuffix,
    final SoccerScoreView scoreView,
    final ImageView teamAIcon,
    final TextView teamAName,
    final ImageView teamBIcon,
    final TextView teamBName) {
        // The 0 is the number of local observable slots, so no model here is watched for internal
        // changes.
        super(cws, root, 0);

        this.scoreSuffix = scoreSuffix;
        this.scoreView = scoreView;
        this.teamAIcon = teamAIcon;
        this.teamAName = teamAName;
        this.teamBIcon = teamBIcon;
        this.teamBName = teamBName;
    }


    // accessors and mutators

    public abstract void setTeamA(SoccerCompetitionTeam model);

    public abstract void setTeamB(SoccerCompetitionTeam model);

    public abstract void setGame(SoccerGame model);

    public abstract void setOnTeamClickListener(Consumer<SoccerCompetitionTeam> model);

    @NonNull
    public static SoccerTeamScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No DataBindingComponent is passed, and the returned instance is the binding created for
        // this layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.soccer_team_score, root, attachToRoot, null);
    }

    /**
     * Each getter returns the stored value, which is null until its setter has run.
     */
    public SoccerCompetitionTeam getTeamA() {
        return mTeamA;
    }

    public SoccerCompetitionTeam getTeamB() {
        return mTeamB;
    }

    public SoccerGame getGame() {
        return mGame;
    }

    public Consumer<SoccerCompetitionTeam> getOnTeamClickListener() {
        return mOnTeamClickListener;
    }
}
