/*
 * Abstract binding for a team row. It holds the row layout and emblem views handed in by a
 * subclass, plus a team and a click consumer that subclass setters write into the public fields
 * and the getters read back.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.ui.views.ShadowImageView;

import java.util.function.Consumer;

public abstract class ItemMyteamSelectionTeamBinding extends ViewDataBinding {
    public Consumer<SoccerCompetitionTeam> mOnTeamClicked;
    public SoccerCompetitionTeam mTeam;
    @NonNull
    public final ConstraintLayout clTeamRow;
    @NonNull
    public final ShadowImageView leagueEmblem;
    public ItemMyteamSelectionTeamBinding(Object bindingComponent, View root
        , ConstraintLayout clTeamRow
        , ShadowImageView leagueEmblem
    ) {
        // Zero observable local fields are registered; team and consumer are held as plain
        // references.
        super(bindingComponent, root, 0);
        this.clTeamRow = clTeamRow;
        this.leagueEmblem = leagueEmblem;
    }
    public abstract void setOnTeamClicked(Consumer<SoccerCompetitionTeam> onTeamClicked);
    public abstract void setTeam(SoccerCompetitionTeam team);

    public Consumer<SoccerCompetitionTeam> getOnTeamClicked() {
        return mOnTeamClicked;
    }

    public SoccerCompetitionTeam getTeam() {
        return mTeam;
    }
}
