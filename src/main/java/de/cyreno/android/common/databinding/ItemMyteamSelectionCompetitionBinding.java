/*
 * Abstract binding for one competition row. It exposes the row ConstraintLayout and the league
 * emblem ImageView, and holds the SoccerCompetition shown plus a Consumer<SoccerCompetition>
 * callback. Storing those values and refreshing the views is left to a subclass through the two
 * abstract setters, and the getters return the last stored values, which are null until set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;

import java.util.function.Consumer;

public abstract class ItemMyteamSelectionCompetitionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCompetitionRow;
    @NonNull
    public final ImageView leagueEmblem;
    public Consumer<SoccerCompetition> mOnCompetitionClicked;
    public SoccerCompetition mCompetition;
    public ItemMyteamSelectionCompetitionBinding(Object _bindingComponent, View _root, ConstraintLayout clCompetitionRow, ImageView leagueEmblem) {
        // Passes 0 observed fields, so only the two setters drive rebinds.
        super(_bindingComponent, _root, 0);
        this.clCompetitionRow = clCompetitionRow;
        this.leagueEmblem = leagueEmblem;
    }
    public abstract void setOnCompetitionClicked(@Nullable Consumer<SoccerCompetition> onCompetitionClicked);

    public abstract void setCompetition(@Nullable SoccerCompetition competition);

    public Consumer<SoccerCompetition> getOnCompetitionClicked() {
        return mOnCompetitionClicked;
    }

    public SoccerCompetition getCompetition() {
        return mCompetition;
    }
}
