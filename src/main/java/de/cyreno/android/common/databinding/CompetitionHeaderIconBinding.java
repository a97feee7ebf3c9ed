/*
 * Base for the competition header binding. It holds the root row and emblem views passed in by a
 * subclass, and the SoccerCompetition set through setCompetition.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;

public abstract class CompetitionHeaderIconBinding extends ViewDataBinding {
    public SoccerCompetition mCompetition;
    @NonNull
    public final ConstraintLayout clCompetitionRow;
    @NonNull
    public final ImageView leagueEmblem;

    public CompetitionHeaderIconBinding(Object bindingComponent, View root, ConstraintLayout clCompetitionRow, ImageView leagueEmblem) {
        // Zero observed fields means the competition is a plain object. Changes made inside it
        // show only after setCompetition or invalidateAll runs again.
        super(bindingComponent, root, 0);
        this.clCompetitionRow = clCompetitionRow;
        this.leagueEmblem = leagueEmblem;
    }

    public abstract void setCompetition(@Nullable SoccerCompetition competition);

    public SoccerCompetition getCompetition() {
        return mCompetition;
    }
}
