package de.cyreno.android.common.soccer.push.team;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.common.databinding.CompetitionHeaderIconBinding;
import de.cyreno.android.common.databinding.SoccerTeamPushItemBinding;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.Comparator;
import java.util.HashMap;

import java8.lang.Integers;
import java8.util.Comparators;
import java8.util.function.BiConsumer;

/**
 * Sorted recycler adapter that lists competitions as header rows, each followed by its teams with
 * a checkable flag. Items sort by competition position. Within one position, headers come before
 * teams, and teams sort by name and then id. Each team's flag is an ObservableBoolean kept in
 * checkedState, keyed by team id. TeamItemMapper, CheckedStateSetter, CheckedStateFilter and the
 * bound row all change that same object. A click flips the flag and then reports the team and its
 * new value to onCheckedChangeListener.
 */
public final class SoccerTeamPushOverviewFragmentAdapter extends SortedRecyclerViewAdapter<SoccerTeamPushOverviewFragmentAdapter.BaseItem> {

    /**
     * Within a competition, teams are ordered by name, and ties by id; both are compared as
     * Strings.
     */
    public static final Comparator<TeamItem> teamItemComparator =
            Comparators.thenComparing(
                    Comparators.comparing((TeamItem item) -> item.team.getName(),
                            (first, second) -> first.compareTo(second)),
                    Comparators.comparing((TeamItem item) -> item.team.getId(),
                            (first, second) -> first.compareTo(second))
            );

    /**
     * Raw map from team id String to ObservableBoolean. Values are cast when read, so storing any
     * other type fails with ClassCastException at that point.
     */
    @NonNull
    public HashMap checkedState = new HashMap<>();

    /**
     * Optional. When it is null, a click only toggles the flag.
     */
    public BiConsumer<SoccerCompetitionTeam, Boolean> onCheckedChangeListener;



    @Override
    public final Class<BaseItem> getItemBaseClass()
    {
        return BaseItem.class;
    }

    public abstract class BaseItem<F extends ViewHolderFactory> implements SortedItem<F> {
        public final SoccerCompetition competition;

        public BaseItem(SoccerCompetition competition)
        {
            this.competition = competition;
        }

        @Override
        public long getItemId()
        {
            // The competition id alone. TeamItem extends it so that team rows get ids distinct
            // from their header.
            return competition.getId();
        }

        @Override
        public int compareTo(@NonNull SortedItem other)
        {
            // Compares only competition position, and casts other to BaseItem. Two competitions
            // with the same position compare as equal here, and subclasses break ties only by item
            // kind and team.
            return Integers.compare(competition.getPosition(), ((BaseItem) other).competition.getPosition());
        }
    }

    public final class CompetitionItem extends BaseItem
    {
        public CompetitionItem(SoccerCompetition competition)
        {
            super(competition);
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem other)
        {
            // Any other item counts as having the same contents, so a header row is never reported
            // as changed.
            return true;
        }

        @Override
        public final int getViewType()
        {
            return R.id.view_type_soccer_competition_header;
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory()
        {
            // Builds a new factory on each call, and it binds the item's competition into the
            // header layout.
            return new BindingViewHolderFactory<>(R.layout.competition_header_icon, CompetitionItem.class,
                    (CompetitionHeaderIconBinding binding, CompetitionItem item) -> binding.setCompetition(item.competition));
        }

        @Override
        public final int compareTo(@NonNull SortedItem other)
        {
            int cmp = super.compareTo(other);
            if (cmp != 0) return cmp;
            // Within the same position the header reports itself as smaller than a team, keeping it
            // above that competition's teams.
            return other instanceof CompetitionItem ? 0 : -1;
        }
    }

    public final class TeamItem extends SoccerTeamPushOverviewFragmentAdapter.BaseItem {
        public final ObservableBoolean isSelected;
        public final SoccerCompetitionTeam team;

        public TeamItem(SoccerCompetition competition, SoccerCompetitionTeam team, ObservableBoolean isSelected) {
            super(competition);
            this.team = team;
            this.isSelected = isSelected;
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem other) {
            if (other instanceof TeamItem) {
                TeamItem otherCast = (TeamItem) other;
                // Contents count as the same only when both teams have the same update time and
                // the two items hold the same flag object; the flags are compared by identity, not
                // by value.
                return  team.getUpdatedAt().isEqual(otherCast.team.getUpdatedAt()) &&
                        this.isSelected == otherCast.isSelected;
            } else
                return false;
        }

        @Override
        public final long getItemId() {
            // Places the competition id in the upper 32 bits and adds the hash of the team id. For
            // example, competition 3 with hash 7 gives (3 << 32) + 7 = 12884901895. A negative
            // hash lowers the result instead.
            return (super.getItemId() << 32) + team.getId().hashCode();
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            return new BindingViewHolderFactory<>(R.layout.soccer_team_push_item, TeamItem.class, (SoccerTeamPushItemBinding binding, TeamItem item) -> {
                binding.setTeam(item.team);
                // Binds the item's own flag object, so the row reflects later changes made through
                // checkedState.
                binding.setSelected(item.isSelected);
                binding.getRoot().setOnClickListener(view -> {
                    // The shared flag is flipped before the listener runs, so the listener
                    // receives the new value.
                    item.isSelected.set(!item.isSelected.get());
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.accept(item.team, item.isSelected.get());
                    }
                });
            });
        }

        @Override
        public final int getViewType()
        {
            return R.id.view_type_soccer_team_push_item;
        }

        @Override
        public final int compareTo(@NonNull SortedItem other)
        {
            int cmp = super.compareTo(other);
            // A team compared with a header in the same competition sorts after the header.
            if (cmp != 0) return cmp;
            if (!(other instanceof TeamItem)) return 1;
            // Reached for any two teams with the same competition position, even when their
            // competitions differ. They are ordered by name, then id, so "A" comes before "B".
            return teamItemComparator.compare(this, (TeamItem) other);
        }
    }
}
