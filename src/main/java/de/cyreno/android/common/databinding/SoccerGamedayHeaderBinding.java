/*
 * Abstract binding for a gameday section header that holds the gameday and the competition it
 * shows. The implementation's setters fill the public fields that these getters return.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayAdapter;

public abstract class SoccerGamedayHeaderBinding extends ViewDataBinding {

    public CompetitionGamedayAdapter.GameDay mGameday;
    public SoccerGamedayHeaderBinding(View root, Object bindingComponent) {
        // The zero is the count of locally observed fields, so this binding watches no child
        // object for changes.
        super(bindingComponent, root, 0);
    }
    public abstract void setCompetition(SoccerCompetition competition);

    public abstract void setGameday(CompetitionGamedayAdapter.GameDay gameday);

    public SoccerCompetition mCompetition;

    public CompetitionGamedayAdapter.GameDay getGameday() {
        return mGameday;
    }

    public SoccerCompetition getCompetition() {
        return mCompetition;
    }
}
