/*
 * Declares the views of the pre-game report layout and its two bound variables: a game, and a
 * function that turns a game into kickoff text. Implementations receive the views in their
 * constructor and override the abstract setters, so that each setter stores its variable and
 * schedules a rebind. The getters return the stored fields unchanged.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerGame;

import java8.util.function.Function;

public abstract class SoccerPregameReportBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateKickoff;

    @NonNull
    public final TextView nameReferee;

    @NonNull
    public final TextView nameStadium;

    @NonNull
    public final View separator1;

    @NonNull
    public final View separator2;

    @NonNull
    public final TextView titleReferee;

    @NonNull
    public final TextView titleStadium;

    @NonNull
    public final TextView visitorsStadium;

    /**
     * The game shown in the report, read again on each rebind.
     */
    public SoccerGame mGame;
    /**
     * Produces the kickoff text from the game, and is applied even when the game is null.
     */
    public Function<SoccerGame, String> mKickoffFormatter;

    public SoccerPregameReportBinding(final Object bindingComponent, final View root, final TextView dateKickoff, final TextView nameReferee, final TextView nameStadium, final View separator1, final View separator2, final TextView titleReferee, final TextView titleStadium, final TextView visitorsStadium) {
        // The 0 tells the base class that no fields are observed locally, so changes reach the
        // views only through the setters.
        super(bindingComponent, root, 0);
        this.dateKickoff = dateKickoff;
        this.nameReferee = nameReferee;
        this.nameStadium = nameStadium;
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.titleReferee = titleReferee;
        this.titleStadium = titleStadium;
        this.visitorsStadium = visitorsStadium;
    }

    public abstract void setGame(de.cyreno.android.api.models.SoccerGame soccerGame);

    public abstract void setKickoffFormatter(Function<SoccerGame, String> function);

    public SoccerGame getGame() {
        return mGame;
    }

    public Function<SoccerGame, String> getKickoffFormatter() {
        return mKickoffFormatter;
    }
}
