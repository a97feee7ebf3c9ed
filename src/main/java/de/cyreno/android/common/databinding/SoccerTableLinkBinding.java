/*
 * Declares the views and bound variables of a table link card. The views are a title and a channel
 * button; the five variables are a relegation strategy, button text, teams, a competition and a
 * click listener. Concrete subclasses implement the setters so that each stores its value and
 * schedules a rebind, while the getters return the stored fields unchanged.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.soccer.util.RelegationStrategy;

import java.util.Collection;

public abstract class SoccerTableLinkBinding extends ViewDataBinding {

    @NonNull
    public final TextView channelButton;

    @NonNull
    public final TextView title;

    /**
     * These fields are meant to be written through the subclass setters. Assigning them directly
     * skips the dirty flags, so no rebind follows.
     */
    public RelegationStrategy mRelegationStrategy;
    public String mButtonText;
    public Collection<SoccerCompetitionTeam> mTeams;
    public SoccerCompetition mCompetition;
    /**
     * Click listener for the channel button, which gets wrapped in a proxy on bind.
     */
    public View.OnClickListener mOnTableLinkClickListener;

    public SoccerTableLinkBinding(final Object bindingComponent, final View root, final TextView channelButton, final TextView title) {
        // The 0 means no variable here is observed for field changes.
        super(bindingComponent, root, 0);
        this.channelButton = channelButton;
        this.title = title;
    }

    public abstract void setRelegationStrategy(de.cyreno.android.common.soccer.util.RelegationStrategy relegationStrategy);

    public abstract void setButtonText(java.lang.String buttonText);

    public abstract void setTeams(java.util.Collection<de.cyreno.android.api.models.SoccerCompetitionTeam> teams);

    public abstract void setCompetition(de.cyreno.android.api.models.SoccerCompetition competition);

    public abstract void setOnTableLinkClickListener(android.view.View.OnClickListener onTableLinkClickListener);

    public RelegationStrategy getRelegationStrategy() {
        return mRelegationStrategy;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public Collection<SoccerCompetitionTeam> getTeams() {
        return mTeams;
    }

    public SoccerCompetition getCompetition() {
        return mCompetition;
    }

    public View.OnClickListener getOnTableLinkClickListener() {
        return mOnTableLinkClickListener;
    }
}
