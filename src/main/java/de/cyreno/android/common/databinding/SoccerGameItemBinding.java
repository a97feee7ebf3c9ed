/*
 * Abstract binding for one soccer game row. It holds a teams container, a broadcast and a channel
 * as variables. It exposes the row's badge, both team icons and names, the score and the start
 * time as final view fields set once by the constructor. The setters are left to the implementing
 * class, and inflate builds soccer_game_item and returns its binding.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.containers.GameTeamsContainer;
import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.soccer.views.SoccerScoreView;
import de.cyreno.android.common.soccer.views.SoccerStarttimeView;
import de.cyreno.android.common.ui.views.ShadowImageView;
import de.cyreno.liveevents.R;

public abstract class SoccerGameItemBinding extends ViewDataBinding {
    // variables
    public GameTeamsContainer mContainer;
    /**
     * The variables are public plain references; each getter below returns the value last stored,
     * or null before any setter runs.
     */
    public Broadcast mBroadcast;
    public Channel mChannel;
    @NonNull
    public final LiveStreamBadge badge;
    @NonNull
    public final ShadowImageView iconA;
    @NonNull
    public final ShadowImageView iconB;
    @NonNull
    public final TextView nameA;
    @NonNull
    public final TextView nameB;
    @NonNull
    public final SoccerScoreView score;
    @NonNull
    public final SoccerStarttimeView starttime;
    public SoccerGameItemBinding(@Nullable Object bindingComponent, @NonNull View root, LiveStreamBadge badge, ShadowImageView iconA, ShadowImageView iconB, TextView nameA, TextView nameB, SoccerScoreView score, SoccerStarttimeView starttime) {
        // Zero observed fields: none of the three variables is watched for changes of its own.
        super(bindingComponent, root, 0);
        this.badge = badge;
        this.iconA = iconA;
        this.iconB = iconB;
        this.nameA = nameA;
        this.nameB = nameB;
        this.score = score;
        this.starttime = starttime;
    }
    //setters
    public abstract void setContainer(@Nullable GameTeamsContainer Container);
    public abstract void setBroadcast(@Nullable Broadcast Broadcast);
    public abstract void setChannel(@Nullable Channel Channel);

    @NonNull
    public static SoccerGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates soccer_game_item with no binding component and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.soccer_game_item, root, attachToRoot, null);
    }

    /**
     * Returns the container last passed to setContainer, or null if none has been set.
     */
    public GameTeamsContainer getContainer() {
        return mContainer;
    }

    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
