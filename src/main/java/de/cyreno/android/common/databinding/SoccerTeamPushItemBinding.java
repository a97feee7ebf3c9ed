/*
 * Declares the views of a team list item, a ShadowImageView icon and a name text, and its two
 * variables, a team and an ObservableBoolean selection flag. Implementations provide the setters,
 * while the getters return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.ui.views.ShadowImageView;

public abstract class SoccerTeamPushItemBinding extends ViewDataBinding {

    @NonNull
    public final ShadowImageView icon;

    @NonNull
    public final TextView name;

    public SoccerCompetitionTeam mTeam;
    public ObservableBoolean mSelected;

    public SoccerTeamPushItemBinding(final Object bindingComponent, final View root, final ShadowImageView icon, final TextView name) {
        // The 1 is the count of locally observed fields, and ObservableBoolean is the only
        // observable variable type here.
        super(bindingComponent, root, 1);
        this.icon = icon;
        this.name = name;
    }

    public abstract void setTeam(de.cyreno.android.api.models.SoccerCompetitionTeam team);

    public abstract void setSelected(androidx.databinding.ObservableBoolean selected);

    public SoccerCompetitionTeam getTeam() {
        return mTeam;
    }

    public ObservableBoolean getSelected() {
        return mSelected;
    }
}
