/*
 * Consumer that marks a team id as selected in the adapter's checkedState map. An existing flag is
 * set to true in place, so views bound to that same object update. A missing or null entry is
 * replaced by a new flag that is already true and stored under that id.
 */
package de.cyreno.android.common.soccer.push.team;

import androidx.databinding.ObservableBoolean;


import java.util.function.Consumer;

public final class CheckedStateSetter implements Consumer {
    public final SoccerTeamPushOverviewFragmentAdapter adapter;

    public CheckedStateSetter(SoccerTeamPushOverviewFragmentAdapter soccerTeamPushOverviewFragmentAdapter) {
        this.adapter = soccerTeamPushOverviewFragmentAdapter;
    }

    @Override
    public void accept(Object obj) {
        // Marks the team as selected, creating its state if it has none yet
        this.adapter.checkedState.compute((String) obj, (key, value) -> {
            ObservableBoolean selected = (ObservableBoolean) value;
            if (selected != null) {
                selected.set(true);
            } else {
                selected = new ObservableBoolean(true);
            }
            return selected;
        });
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
