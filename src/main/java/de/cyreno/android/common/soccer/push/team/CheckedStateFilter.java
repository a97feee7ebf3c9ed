/*
 * Consumer that, given a team id, unchecks that team's existing flag in the adapter's checkedState
 * map unless the id is in the given list. Ids with no entry are skipped. A flag is only ever
 * cleared here, never set back to true.
 */
package de.cyreno.android.common.soccer.push.team;

import androidx.databinding.ObservableBoolean;


import java.util.List;
import java.util.function.Consumer;

public final class CheckedStateFilter implements Consumer {
    public final SoccerTeamPushOverviewFragmentAdapter adapter;
    public final List list;

    public CheckedStateFilter(SoccerTeamPushOverviewFragmentAdapter soccerTeamPushOverviewFragmentAdapter, List list) {
        this.adapter = soccerTeamPushOverviewFragmentAdapter;
        this.list = list;
    }

    @Override
    public void accept(Object obj) {
        // Deselects an existing state whose team is not in the list
        this.adapter.checkedState.computeIfPresent((String) obj, (key, value) -> {
            ObservableBoolean selected = (ObservableBoolean) value;
            // The key is the id that was passed in, so this tests whether that team is in the
            // list.
            if (!list.contains((String) key)) {
                selected.set(false);
            }
            // The same flag object is returned, so the map entry and any views bound to it keep
            // sharing one ObservableBoolean. Returning null would remove the entry.
            return selected;
        });
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
