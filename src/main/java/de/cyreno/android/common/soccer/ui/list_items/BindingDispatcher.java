/*
 * Binds a data-binding object to a list item, choosing the pairing by the integer given at
 * construction: 0 fills a table-link binding from a group item, and any other value sets the
 * competition on a header-icon binding. Both arguments are cast without checks, so a mismatched
 * pair fails with a ClassCastException when accept runs.
 */
package de.cyreno.android.common.soccer.ui.list_items;

import de.cyreno.android.common.databinding.CompetitionHeaderIconBinding;
import de.cyreno.android.common.databinding.SoccerTableLinkBinding;
import de.cyreno.android.common.soccer.push.team.SoccerTeamPushOverviewFragmentAdapter;
import de.cyreno.liveevents.R;

import java8.util.function.BiConsumer;

public final class BindingDispatcher implements BiConsumer {
    private final int classId;

    public BindingDispatcher(final int classId) {
        this.classId = classId;
    }

    @Override
    public void accept(final Object binding0, final Object item0) {
        switch (classId) {
            case 0: {
                final SoccerTableLinkBinding binding = (SoccerTableLinkBinding) binding0;
                final GroupLinkItem item = (GroupLinkItem) item0;
                // The group name is inserted into the string resource as a format argument, and
                // the click listener hands the item's competition to the item's consumer.
                binding.setButtonText(binding.getRoot().getContext().getString(R.string.soccer_competition_group, item.groupName));
                binding.setRelegationStrategy(item.relegationHelper);
                binding.setCompetition(item.competition);
                binding.setTeams(item.teams);
                binding.setOnTableLinkClickListener(v -> item.onClickListener.accept(item.competition));
                break;
            }
            default:
                CompetitionHeaderIconBinding binding;
                SoccerTeamPushOverviewFragmentAdapter.CompetitionItem item;
                binding = (CompetitionHeaderIconBinding) binding0;
                item = (SoccerTeamPushOverviewFragmentAdapter.CompetitionItem) item0;
                binding.setCompetition(item.competition);
                break;
        }
    }
}
