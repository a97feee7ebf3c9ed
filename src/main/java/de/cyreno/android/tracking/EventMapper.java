package de.cyreno.android.tracking;

import de.cyreno.android.api.models.SoccerLineup;
import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.soccer.team.TeamOverviewFragmentDataComparator;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * The behaviour depends on lambdaId; only case 0 (map entry to its String key) is used for events.
 */
public final class EventMapper implements Function {
    public final int lambdaId;

    public EventMapper(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.lambdaId) {
            case 0:
                return (String) ((Map.Entry) obj).getKey();
            case 1:
                return ((LiveTvChannels.LiveTvChannel) obj).channel;
            case 2:
                // Keeps at most the first 5 elements after sorting.
                return (List) StreamSupport.stream((Collection) obj).sorted(new TeamOverviewFragmentDataComparator()).limit(5L).collect(Collectors.toList());
            default:
                return ((SoccerLineup) obj).getPosition();
        }
    }
}
