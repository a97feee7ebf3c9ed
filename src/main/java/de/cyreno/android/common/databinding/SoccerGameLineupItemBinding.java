/*
 * Abstract binding for a lineup row that pairs a player of team A with a player of team B, plus an
 * isLast flag. The four text views for both names and shirt numbers are passed in and fixed at
 * construction, and the setters are left to the implementing class.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerLineup;
import de.cyreno.liveevents.R;

public abstract class SoccerGameLineupItemBinding extends ViewDataBinding {
    // variables
    public boolean mIsLast;
    public SoccerLineup mPlayerA;
    public SoccerLineup mPlayerB;
    @NonNull
    public final TextView nameA;
    @NonNull
    public final TextView nameB;
    @NonNull
    public final TextView numberA;
    @NonNull
    public final TextView numberB;
    public SoccerGameLineupItemBinding(@Nullable Object bindingComponent, @NonNull View root, TextView nameA, TextView nameB, TextView numberA, TextView numberB) {
        // Zero means no observable fields are tracked for this row.
        super(bindingComponent, root, 0);
        this.nameA = nameA;
        this.nameB = nameB;
        this.numberA = numberA;
        this.numberB = numberB;
    }
    //setters
    public abstract void setIsLast(boolean IsLast);
    public abstract void setPlayerA(@Nullable SoccerLineup PlayerA);
    public abstract void setPlayerB(@Nullable SoccerLineup PlayerB);

    @NonNull
    public static SoccerGameLineupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates soccer_game_lineup_item with no binding component and attaches it to root only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.soccer_game_lineup_item, root, attachToRoot, null);
    }

    public boolean getIsLast() {
        return mIsLast;
    }

    /**
     * Returns the player last passed to setPlayerA, or null if none has been set.
     */
    public SoccerLineup getPlayerA() {
        return mPlayerA;
    }

    public SoccerLineup getPlayerB() {
        return mPlayerB;
    }
}
