/*
 * Fills the next-game card from two teams, a game, a channel and a text formatter. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only the texts and images whose inputs
 * changed. Bit 32, set by invalidateAll, is part of every mask, so a full invalidation rebinds
 * every view. Team names and emblems come straight from the team models, while the kickoff day and
 * time labels are built from the game start time using strings from the formatter's context.
 */
package de.cyreno.android.common.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.helper.DateUtil;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailNextGamesPagerAdapter;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.android.common.ui.views.ShadowImageView;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;
import org.joda.time.Days;

public final class FragmentMyteamNextGamePagerBindingImpl extends FragmentMyteamNextGamePagerBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this value with 32.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    static {
        sViewsWithIds = new SparseIntArray();
        // scheduledMatchContainer is found by id into slot 8; slots 0 to 7 hold the tagged views
        // that the constructor takes.
        sViewsWithIds.put(R.id.scheduledMatchContainer, 8);
    }

    public FragmentMyteamNextGamePagerBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // 9 is the size of the bindings array: eight tagged views plus the one looked up by id.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentMyteamNextGamePagerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Array slots follow the layout tags, not field order; for example, team A's name is in
        // slot 3 and its emblem in slot 2.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (LiveStreamBadge) bindings[1], (TextView) bindings[3], (TextView) bindings[5], (ShadowImageView) bindings[2], (ShadowImageView) bindings[4]);
        this.clNextGameWrapper.setTag(null);
        this.liveTV.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.myClubName.setTag(null);
        this.opponentClubName.setTag(null);
        this.teamAClubEmblem.setTag(null);
        this.teamBClubEmblem.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so values reach this binding only through the typed setters.
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step lets setters that run during this
            // pass mark bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SoccerCompetitionTeam teamB = this.mTeamB;
        SoccerCompetitionTeam teamA = this.mTeamA;
        SoccerTeamDetailNextGamesPagerAdapter.NextGameTextFormatter textFormatter = this.mTextFormatter;
        SoccerGame game = this.mGame;
        Channel channel = this.mChannel;
        String teamBImage = null;
        String teamBName = null;
        String nextGameTimeText = null;
        String teamAName = null;
        String nextGameDayText = null;
        String teamAImage = null;

        // Dirty bits: 1 teamB, 2 teamA, 4 textFormatter, 8 game, 16 channel, 32 full rebind
        long teamBFlags = dirtyFlags & 33L;
        // 33 is the teamB bit 1 plus the full-rebind bit 32; when the team is null, the views
        // below are still updated, with a null name and image.
        if (teamBFlags != 0L && teamB != null) {
            teamBImage = teamB.getImageMediumPhone();
            teamBName = teamB.getName();
        }

        long teamAFlags = dirtyFlags & 34L;
        if (teamAFlags != 0L && teamA != null) {
            teamAImage = teamA.getImageMediumPhone();
            teamAName = teamA.getName();
        }

        // 60 = 4 + 8 + 16 + 32, so the time text is rebuilt when the formatter, game or channel
        // changed or on a full rebind; setting only the channel gives 16 & 60 = 16, which rebuilds
        // the time text but not the day text.
        long kickoffFlags = dirtyFlags & 60L;
        if (kickoffFlags != 0L) {
            DateTime gameTime = null;
            if (game != null) {
                gameTime = game.getStarttime();
            }

            // Without a formatter both texts stay null, because the context for the format strings
            // comes from it.
            if (textFormatter != null) {
                Context context = textFormatter.context;
                nextGameTimeText = DateUtil.toLocalString(context.getString(R.string.soccer_kickoff_nextgame_time_format), gameTime);
                // With a channel, the formatted time and the channel name are put together into
                // the time-text format; without one, the plain formatted time is used.
                if (channel != null) {
                    String channelName = channel.getName();
                    nextGameTimeText = String.format(context.getString(R.string.soccer_kickoff_nextgame_time_text), nextGameTimeText, channelName);
                }

                if (nextGameTimeText == null) {
                    nextGameTimeText = "";
                }
            }

            // 44 = 4 + 8 + 32: the day text depends on the formatter and the game but not on the
            // channel.
            if ((dirtyFlags & 44L) != 0L && textFormatter != null) {
                String returnString = DateUtil.getRelativeDayName(textFormatter.context, gameTime);
                if (returnString == null) {
                    // Within the coming week, fall back to the weekday name
                    int dayDiffToNow = Days.daysBetween(new DateTime(), gameTime).getDays();
                    // daysBetween counts whole days from now, so a start 30 hours away gives 1 and
                    // uses the weekday name, while one 20 hours away gives 0 and keeps
                    // returnString null.
                    if (dayDiffToNow > 0 && dayDiffToNow < 7) {
                        returnString = gameTime.dayOfWeek().getAsText();
                    }
                }

                // Uses the date in the fallback format unless a day name was found; in that case
                // the text is the name, a comma and the date in the date format.
                nextGameDayText = DateUtil.toLocalString(textFormatter.context.getString(R.string.soccer_kickoff_nextgame_time_format_fallback), gameTime);
                if (returnString != null) {
                    nextGameDayText = String.format("%1$s, %2$s", returnString, gameTime.toString(textFormatter.context.getString(R.string.soccer_kickoff_nextgame_date_format)));
                }

                if (nextGameDayText == null) {
                    nextGameDayText = "";
                }
            }
        }

        // 48 = 16 + 32: the badge gets the channel, which may be null, only when the channel
        // changed or on a full rebind.
        long channelFlags = dirtyFlags & 48L;
        if (channelFlags != 0L) {
            this.liveTV.setChannel(channel);
        }

        // mboundView6 shows the day text and mboundView7 the time text; each is written only when
        // its own mask matched.
        if ((dirtyFlags & 44L) != 0L) {
            CustomBindingAdapter.setText(this.mboundView6, nextGameDayText);
        }

        if (kickoffFlags != 0L) {
            CustomBindingAdapter.setText(this.mboundView7, nextGameTimeText);
        }

        if (teamAFlags != 0L) {
            CustomBindingAdapter.setText(this.myClubName, teamAName);
            CustomBindingAdapter.loadImageInternal(this.teamAClubEmblem, teamAImage, 2, null);
        }

        if (teamBFlags != 0L) {
            CustomBindingAdapter.setText(this.opponentClubName, teamBName);
            CustomBindingAdapter.loadImageInternal(this.teamBClubEmblem, teamBImage, 2, null);
        }

    }

    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there are never field changes to handle.
        return false;
    }

    public void setTeamB(@Nullable SoccerCompetitionTeam teamB) {
        this.mTeamB = teamB;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        // Tells property listeners on this binding about the change, then schedules a rebind; the
        // other setters follow the same pattern with their own bit.
        this.notifyPropertyChanged(179);
        this.requestRebind();
    }

    public void setTeamA(@Nullable SoccerCompetitionTeam teamA) {
        this.mTeamA = teamA;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(178);
        this.requestRebind();
    }

    public void setTextFormatter(@Nullable SoccerTeamDetailNextGamesPagerAdapter.NextGameTextFormatter textFormatter) {
        this.mTextFormatter = textFormatter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(184);
        this.requestRebind();
    }

    public void setGame(@Nullable SoccerGame game) {
        this.mGame = game;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(53);
        this.requestRebind();
    }

    public void setChannel(@Nullable Channel channel) {
        this.mChannel = channel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }

        this.notifyPropertyChanged(15);
        this.requestRebind();
    }
}
