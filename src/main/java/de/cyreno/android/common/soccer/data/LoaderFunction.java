/*
 * Carries one captured object and applies it to the incoming value according to classId. It builds
 * a GameStreamData from captured competitions and a team map. It can also look up a channel by id
 * on a captured ChannelsLoader, or wrap a soccer card in an events view item.
 */
package de.cyreno.android.common.soccer.data;

import de.cyreno.android.api.models.SoccerCard;
import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.epg.data.ChannelsLoader;
import de.cyreno.android.common.soccer.views.SoccerGameEventsView;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Function;

public final class LoaderFunction implements Function<Object, Object> {

    public final int classId;
    /**
     * Its expected type depends on classId: a competition collection for 0, a ChannelsLoader for
     * 1, and a SoccerGameEventsView otherwise; a mismatch throws ClassCastException.
     */
    public final Object captured;

    public LoaderFunction(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object value) {
        switch (classId) {
            case 0:
                Collection<SoccerCompetition> competitions = (Collection<SoccerCompetition>) captured;
                Map<String, SoccerCompetitionTeam> teamMap = (Map<String, SoccerCompetitionTeam>) value;
                // GameStreamDataLoader uses this case after filtering out competitions that have
                // no teams.
                return new GameStreamData(competitions, teamMap);
            case 1:
                ChannelsLoader channelsLoader = (ChannelsLoader) captured;
                // The value must be a channel id string.
                return channelsLoader.getChannel((String) value);
            default:
                SoccerGameEventsView eventsView = (SoccerGameEventsView) captured;
                SoccerCard soccerCard = (SoccerCard) value;
                // The view supplies the Context the item needs; the boolean is always passed as
                // false here.
                return new SoccerGameEventsView.Item(eventsView.getContext(), soccerCard, false);
        }
    }
}
