/*
 * One Function whose behaviour is chosen by $r8$classId and which applies the captured f$0 to its
 * argument. With id 0 it joins a prefix and a title. Any other id turns a SoccerGame into a
 * CompetitionGamedayAdapter GameItem carrying both teams and the next TV broadcast and channel.
 */
package de.cyreno.android.common.soccer.news;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerGame;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayAdapter;

import java.util.Locale;

import java8.util.Optional;
import java8.util.function.Function;

public final class NewsFragment$$ExternalSyntheticLambda1 implements Function {
    public final int $r8$classId;
    public final Object f$0;

    public NewsFragment$$ExternalSyntheticLambda1(int classId, Object captured) {
        this.$r8$classId = classId;
        this.f$0 = captured;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // Example: the prefix "News" with the title "Derby" gives "News: Derby".
                String prefix = (String) this.f$0;
                String title = (String) obj;
                return String.format(Locale.getDefault(), "%s: %s", prefix, title);
            default:
                CompetitionGamedayAdapter competitionGamedayAdapter = (CompetitionGamedayAdapter) this.f$0;
                SoccerGame game = (SoccerGame) obj;
                // Team ids are looked up by their string form, since teamMap is keyed by strings.
                SoccerCompetitionTeam teamA = competitionGamedayAdapter.teamMap.get(String.valueOf(game.getTeamAId()));
                SoccerCompetitionTeam teamB = competitionGamedayAdapter.teamMap.get(String.valueOf(game.getTeamBId()));
                ChannelBroadcastContainer nextTvStream = competitionGamedayAdapter.tvData.getNextTvStream(game);
                // When there is no upcoming stream, both broadcast and channel are passed as null
                // instead of failing.
                return competitionGamedayAdapter.new GameItem(game, teamA, teamB, Optional.ofNullable(nextTvStream).map(stream -> stream.broadcast).orElse(null), Optional.ofNullable(nextTvStream).map(stream -> stream.channel).orElse(null));
        }
    }
}
