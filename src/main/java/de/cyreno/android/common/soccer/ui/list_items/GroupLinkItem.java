/*
 * Describes a table-link row for one group of a competition, holding the competition, its teams, a
 * group name, a click consumer and a relegation helper. Its factory inflates the soccer table link
 * layout and binds through BindingDispatcher with selector 0, which labels the button with the
 * group name and forwards clicks with the competition.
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
import java.util.Set;

import java8.util.function.Consumer;

public final class GroupLinkItem extends SortedPositionItem {
    @NonNull
    public final SoccerCompetition competition;
    @NonNull
    public final Collection<SoccerCompetitionTeam> teams;
    @NonNull
    public final String groupName;
    @NonNull
    public final Consumer<SoccerCompetition> onClickListener;
    public final TeamRelegationHelper relegationHelper;

    public GroupLinkItem(final int position, @NonNull final SoccerCompetition competition,
                         @NonNull final Set<SoccerCompetitionTeam> teams, @NonNull final String groupName,
                         @NonNull final Consumer<SoccerCompetition> onClickListener,
                         final TeamRelegationHelper relegationHelper) {
        super(position);
        this.competition = competition;
        // The set is stored as given, not copied, so later changes to it are seen at bind time.
        this.teams = teams;
        this.groupName = groupName;
        this.onClickListener = onClickListener;
        this.relegationHelper = relegationHelper;
    }

    @Override
    public int getViewType() {
        // Shares this view type and the table link layout with TableLinkItem.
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

    public static final class ViewFactory extends BindingViewHolderFactory<SoccerTableLinkBinding, GroupLinkItem> {
        public ViewFactory() {
            // Selector 0 is the BindingDispatcher case that casts its arguments to
            // SoccerTableLinkBinding and GroupLinkItem, matching the type parameters of this
            // factory.
            super(R.layout.soccer_table_link, GroupLinkItem.class, new BindingDispatcher(0));
        }
    }
}
