/*
 * Describes a row linking to a competition's table, holding the competition, the teams to preview,
 * a click consumer and an optional relegation helper. The factory binds these to the soccer table
 * link layout with a fixed button label and forwards clicks with the competition. createTop4
 * builds such an item only for league competitions, keeping the four best-placed teams.
 */
package de.cyreno.android.common.soccer.ui.list_items;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.databinding.SoccerTableLinkBinding;
import de.cyreno.android.common.soccer.util.TeamRelegationHelper;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.Collection;

import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class TableLinkItem extends SortedPositionItem {
    public final SoccerCompetition competition;
    public final Collection<SoccerCompetitionTeam> teams;
    @NonNull
    public final Consumer<SoccerCompetition> onClickListener;
    public final TeamRelegationHelper relegationHelper;

    public TableLinkItem(final int position, @NonNull final SoccerCompetition competition,
                         @NonNull final Collection<SoccerCompetitionTeam> teams,
                         @NonNull final Consumer<SoccerCompetition> onClickListener,
                         final TeamRelegationHelper relegationHelper) {
        super(position);
        this.competition = competition;
        this.teams = teams;
        this.onClickListener = onClickListener;
        this.relegationHelper = relegationHelper;
    }

    @Override
    public int getViewType() {
        return R.id.view_type_soccer_table_link_item;
    }

    @Override
    public boolean compareContents(@NonNull final SortedItem other) {
        return false;//always update
    }

    @Override
    public ViewHolderFactory getViewHolderFactory() {
        return new ViewFactory();
    }

    /**
     * Returns null for any competition whose type is not "league", including a null type, so
     * callers must check the result.
     */
    public static TableLinkItem createTop4(
            final int position,
            @NonNull final SoccerCompetition competition,
            @NonNull final Collection<SoccerCompetitionTeam> teams,
            @NonNull final Consumer<SoccerCompetition> onClickListener) {
        if ("league".equals(competition.getCompetitionType())) {
            return new TableLinkItem(
                    position,
                    competition,
                    StreamSupport.stream(teams)
                            .sorted((team1, team2) -> Integer.compare(team1.getPosition(), team2.getPosition()))
                            .limit(4)
                            .collect(Collectors.toSet()),
                    onClickListener,
                    null);
        }
        return null;
    }

    public static final class ViewFactory extends BindingViewHolderFactory<SoccerTableLinkBinding, TableLinkItem> {
        public ViewFactory() {
            super(R.layout.soccer_table_link, TableLinkItem.class, (binding0, item0) -> {
                //Set lambdas etc. correctly when the view is reused
                final SoccerTableLinkBinding binding = binding0;
                final TableLinkItem item = item0;
                // Unlike GroupLinkItem, the label is a fixed string with no group name.
                binding.setButtonText(binding.getRoot().getContext().getString(R.string.goto_soccer_table));
                binding.setRelegationStrategy(item.relegationHelper);
                binding.setCompetition(item.competition);
                binding.setTeams(item.teams);
                // The listener reads the bound item, so a reused holder sends that item's
                // competition.
                binding.setOnTableLinkClickListener(v -> item.onClickListener.accept(item.competition));
            });
        }
    }
}
