/*
 * Declares the binding for a reminder row showing a soccer game. It holds the remove button, both
 * teams' icons and names, and four inputs (game, team A, team B, utils) that a subclass stores and
 * applies through the abstract setters. The getters return the last values set, or null before any
 * setter runs.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.epg.ui.EpgUtils;
import de.cyreno.android.common.ui.views.ShadowImageView;

public abstract class ReminderSettingsSoccerGameItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnRemove;
    @NonNull
    public final ShadowImageView iconA;
    @NonNull
    public final ShadowImageView iconB;

    public SoccerGame mGame;

    public SoccerCompetitionTeam mTeamA;

    public SoccerCompetitionTeam mTeamB;

    public EpgUtils mUtils;
    @NonNull
    public final TextView nameA;
    @NonNull
    public final TextView nameB;

    public abstract void setGame(SoccerGame soccerGame);

    public abstract void setTeamA(SoccerCompetitionTeam soccerCompetitionTeam);

    public abstract void setTeamB(SoccerCompetitionTeam soccerCompetitionTeam);

    public abstract void setUtils(EpgUtils epgUtils);

    public ReminderSettingsSoccerGameItemBinding(Object obj, View view, ImageButton imageButton, ShadowImageView shadowImageView, ShadowImageView shadowImageView2, TextView textView, TextView textView2) {
        // Zero local fields are passed because none of the inputs is observed. The five views
        // arrive already resolved from the subclass constructor and are stored as final fields.
        super(obj, view, 0);
        this.btnRemove = imageButton;
        this.iconA = shadowImageView;
        this.iconB = shadowImageView2;
        this.nameA = textView;
        this.nameB = textView2;
    }

    public SoccerGame getGame() {
        return mGame;
    }

    public SoccerCompetitionTeam getTeamA() {
        return mTeamA;
    }

    public SoccerCompetitionTeam getTeamB() {
        return mTeamB;
    }

    public EpgUtils getUtils() {
        return mUtils;
    }
}
