/*
 * Declares the binding for the next-game pager layout. It holds the six views that the generated
 * subclass fills in and the five model values that subclass reads when it rebinds. The setters are
 * abstract so the implementation can record which value changed and ask for a rebind. The getters
 * return the last value stored in the public m-fields. Instances come from inflate, which inflates
 * fragment_myteam_next_game_pager and returns its binding.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailNextGamesPagerAdapter;
import de.cyreno.android.common.ui.views.ShadowImageView;
import de.cyreno.liveevents.R;

public abstract class FragmentMyteamNextGamePagerBinding extends ViewDataBinding {

    @NonNull public final ConstraintLayout clNextGameWrapper;
    @NonNull public final LiveStreamBadge liveTV;
    @NonNull public final TextView myClubName;
    @NonNull public final TextView opponentClubName;
    @NonNull public final ShadowImageView teamAClubEmblem;
    @NonNull public final ShadowImageView teamBClubEmblem;
    /**
     * Hold the last values given to the setters; the implementation reads all five of them each
     * time it rebinds.
     */
    public SoccerCompetitionTeam mTeamB;
    public SoccerCompetitionTeam mTeamA;
    public SoccerTeamDetailNextGamesPagerAdapter.NextGameTextFormatter mTextFormatter;
    public SoccerGame mGame;
    public Channel mChannel;

    public FragmentMyteamNextGamePagerBinding(Object _bindingComponent, View _root, ConstraintLayout clNextGameWrapper, LiveStreamBadge liveTV, TextView myClubName, TextView opponentClubName, ShadowImageView teamAClubEmblem, ShadowImageView teamBClubEmblem) {
        // Passes 0 as the count of observable local fields, since none of the five variables is
        // watched for field changes.
        super(_bindingComponent, _root, 0);
        this.clNextGameWrapper = clNextGameWrapper;
        this.liveTV = liveTV;
        this.myClubName = myClubName;
        this.opponentClubName = opponentClubName;
        this.teamAClubEmblem = teamAClubEmblem;
        this.teamBClubEmblem = teamBClubEmblem;
    }

    /**
     * The implementation of each setter stores the value, marks its own dirty bit and requests a
     * rebind, so the views change on the next binding pass rather than at once.
     */
    public abstract void setTeamB(@Nullable SoccerCompetitionTeam teamB);
    public abstract void setTeamA(@Nullable SoccerCompetitionTeam teamA);
    public abstract void setTextFormatter(@Nullable SoccerTeamDetailNextGamesPagerAdapter.NextGameTextFormatter textFormatter);
    public abstract void setGame(@Nullable SoccerGame game);
    public abstract void setChannel(@Nullable Channel channel);

    @NonNull
    public static FragmentMyteamNextGamePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myteam_next_game_pager, root, attachToRoot, null);
    }

    public SoccerCompetitionTeam getTeamB() {
        return mTeamB;
    }

    public SoccerCompetitionTeam getTeamA() {
        return mTeamA;
    }

    public SoccerTeamDetailNextGamesPagerAdapter.NextGameTextFormatter getTextFormatter() {
        return mTextFormatter;
    }

    public SoccerGame getGame() {
        return mGame;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
