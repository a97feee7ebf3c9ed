/*
 * Abstract binding for the highlights header layout, holding the two teams as variables whose
 * setters are left to the implementing class; inflate builds the layout and returns its binding.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.liveevents.R;

public abstract class SoccerGameHighlightsHeaderBinding extends ViewDataBinding {
    // variables
    public SoccerCompetitionTeam mTeamA;
    public SoccerCompetitionTeam mTeamB;
    public SoccerGameHighlightsHeaderBinding(@NonNull View root, @Nullable Object bindingComponent) {
        // Takes the root before the component, the reverse of the superclass order; zero means no
        // observable fields are tracked.
        super(bindingComponent, root, 0);
    }
    //setters
    public abstract void setTeamA(@Nullable SoccerCompetitionTeam TeamA);
    public abstract void setTeamB(@Nullable SoccerCompetitionTeam TeamB);

    @NonNull
    public static SoccerGameHighlightsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates soccer_game_highlights_header with no binding component and attaches it to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.soccer_game_highlights_header, root, attachToRoot, null);
    }

    /**
     * Returns the team last passed to setTeamA, or null if none has been set.
     */
    public SoccerCompetitionTeam getTeamA() {
        return mTeamA;
    }

    public SoccerCompetitionTeam getTeamB() {
        return mTeamB;
    }
}
