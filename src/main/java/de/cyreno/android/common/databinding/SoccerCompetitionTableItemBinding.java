/*
 * Declares the abstract binding for one row of a competition table: a team object plus five flags
 * that decide whether the row's indicator is shown, which arrow it uses and how it is tinted. Each
 * setter is abstract so the implementation can mark its own dirty bit; the getters only return the
 * stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;

public abstract class SoccerCompetitionTableItemBinding extends ViewDataBinding {
    /**
     * The two relegation flags are combined in the implementation, where either one selects the
     * relegation tint.
     */
    public boolean mIsBottomRelegationTeam;
    public boolean mIsBottomTeam;
    public boolean mIsTopRelegationTeam;
    public boolean mIsTopTeam;
    public boolean mShowIndicators;
    /**
     * Source of the position, name, image, games, goal difference and points of the row; may be
     * null.
     */
    public SoccerCompetitionTeam mTeam;

    public SoccerCompetitionTableItemBinding(View view, Object obj) {
        super(obj, view, 0);
    }

    public abstract void setIsBottomRelegationTeam(boolean z);

    public abstract void setIsBottomTeam(boolean z);

    public abstract void setIsTopRelegationTeam(boolean z);

    public abstract void setIsTopTeam(boolean z);

    public abstract void setShowIndicators(boolean z);

    public abstract void setTeam(SoccerCompetitionTeam soccerCompetitionTeam);

    public boolean getIsBottomRelegationTeam() {
        return mIsBottomRelegationTeam;
    }

    public boolean getIsBottomTeam() {
        return mIsBottomTeam;
    }

    public boolean getIsTopRelegationTeam() {
        return mIsTopRelegationTeam;
    }

    public boolean getIsTopTeam() {
        return mIsTopTeam;
    }

    public boolean getShowIndicators() {
        return mShowIndicators;
    }

    public SoccerCompetitionTeam getTeam() {
        return mTeam;
    }
}
