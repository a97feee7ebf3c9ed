/*
 * Abstract binding for a team header that exposes the club emblem ImageView and the SoccerTeam
 * shown. A subclass's setTeam stores mTeam and schedules the view refresh, and getTeam returns the
 * last team stored, which is null until one is set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.SoccerTeam;

public abstract class ItemHeaderTeamDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clubEmblem;
    public SoccerTeam mTeam;
    public ItemHeaderTeamDetailBinding(Object _bindingComponent, View _root, ImageView clubEmblem) {
        // Passes 0 observed fields, so only setTeam drives rebinds.
        super(_bindingComponent, _root, 0);
        this.clubEmblem = clubEmblem;
    }
    public abstract void setTeam(@Nullable SoccerTeam team);

    public SoccerTeam getTeam() {
        return mTeam;
    }
}
