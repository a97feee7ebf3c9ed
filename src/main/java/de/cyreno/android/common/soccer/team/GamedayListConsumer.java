/*
 * Puts the next-games pager item into the team overview's adapter, building it from the list given
 * at construction with the fragment's game click listener and team. Nothing is added when the
 * accepted list is empty or the fragment has no activity.
 */
package de.cyreno.android.common.soccer.team;

import de.cyreno.android.common.soccer.ui.list_items.NextGamesPagerItem;

import java.util.List;

import java8.util.Optional;
import java8.util.function.Consumer;

public final class GamedayListConsumer implements Consumer<List<?>> {
    private final SoccerTeamDetailOverviewFragment fragment;
    private final List nextPage;

    public GamedayListConsumer(SoccerTeamDetailOverviewFragment fragment, List nextPage) {
        this.fragment = fragment;
        this.nextPage = nextPage;
    }

    @Override
    public void accept(List<?> list) {
        final SoccerTeamDetailOverviewFragment fragment = this.fragment;
        final List<Object> pagerModuleList = this.nextPage;
        if (list.size() > 0) {
            Optional.ofNullable(fragment.getActivity())
                    .ifPresent(activity -> fragment.adapter.updateItem(
                            new NextGamesPagerItem(activity, pagerModuleList, fragment.onGameClickListener, fragment.team)));
        }
    }
}
