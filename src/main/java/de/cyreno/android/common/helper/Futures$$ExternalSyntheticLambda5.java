/*
 * Function whose case is picked by the id passed at construction and which works on the object
 * held in f$0. Id 0 ignores its input and returns the held list. Id 1 returns a per-channel
 * LiveData from the live TV view model, and id 2 asks the news stream fragment for items before a
 * given news item. Any other id turns a SoccerGame into a schedule GameItem with its teams and
 * next TV stream.
 */
package de.cyreno.android.common.helper;

import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.NewsItem;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.iap.v3.IapStoreDataManager$$ExternalSyntheticLambda5;
import de.cyreno.android.common.livetv.ui.overview.LiveTvOverviewViewModel;
import de.cyreno.android.common.soccer.data.GameStreamDataLoader$$ExternalSyntheticLambda5;
import de.cyreno.android.common.soccer.news.NewsStreamFragment;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter;
import de.cyreno.android.common.soccer.schedule.SoccerScheduleAdapter$$ExternalSyntheticLambda9;

import java.util.List;

import java8.util.Maps;
import java8.util.Optional;
import java8.util.function.Function;

public final /* synthetic */ class Futures$$ExternalSyntheticLambda5 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Futures$$ExternalSyntheticLambda5(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        SoccerCompetitionTeam soccerCompetitionTeam;
        SoccerCompetitionTeam soccerCompetitionTeam2;
        ChannelBroadcastContainer nextTvStream;
        Broadcast broadcast;
        Channel channel;
        switch (this.$r8$classId) {
            case 0:
                // The argument is discarded, so every call yields the same list instance.
                return (List) this.f$0;
            case 1:
                LiveTvOverviewViewModel liveTvOverviewViewModel = (LiveTvOverviewViewModel) this.f$0;
                // computeIfAbsent creates the LiveData only the first time a channel is seen and
                // stores it in channelBroadcastMap, so later calls for the same channel get the
                // same object.
                return (LiveData) Maps.computeIfAbsent(liveTvOverviewViewModel.channelBroadcastMap, (Channel) obj,
                        new IapStoreDataManager$$ExternalSyntheticLambda5(1, liveTvOverviewViewModel));
            case 2:
                return ((NewsStreamFragment) this.f$0).getNewsBefore((NewsItem) obj);
            default:
                SoccerScheduleAdapter soccerScheduleAdapter = (SoccerScheduleAdapter) this.f$0;
                SoccerGame soccerGame = (SoccerGame) obj;
                // Team ids are turned into string keys, e.g. team id 42 looks up "42".
                soccerCompetitionTeam = soccerScheduleAdapter.teamMap.get(String.valueOf(soccerGame.getTeamAId()));
                soccerCompetitionTeam2 = soccerScheduleAdapter.teamMap.get(String.valueOf(soccerGame.getTeamBId()));
                nextTvStream = soccerScheduleAdapter.tvData.getNextTvStream(soccerGame);
                // If there is no next stream, or the mapper yields null, broadcast becomes null
                // instead of failing; the channel below follows the same rule.
                broadcast = (Broadcast) Optional.ofNullable(nextTvStream)
                        .map(new GameStreamDataLoader$$ExternalSyntheticLambda5(3)).orElse(null);
                channel = (Channel) Optional.ofNullable(nextTvStream)
                        .map(new SoccerScheduleAdapter$$ExternalSyntheticLambda9(0)).orElse(null);
                // GameItem is an inner class, so each item is bound to this adapter instance.
                return soccerScheduleAdapter.new GameItem(soccerGame, soccerCompetitionTeam, soccerCompetitionTeam2, broadcast, channel);
        }
    }
}
