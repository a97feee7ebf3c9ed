/*
 * Describes a next-games row at fixed position 10 for one team: a pager of that team's upcoming
 * game broadcasts with a page indicator and a link to the team's schedule. The constructor copies
 * and sorts the broadcasts into a pager adapter it owns. Binding attaches that adapter, shows the
 * indicator only when there are at least two pages, and sets a click that opens the schedule
 * screen filtered to the team.
 */
package de.cyreno.android.common.soccer.ui.list_items;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.api.models.SoccerTeam;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.ItemMyteamNextGamePagerBinding;
import de.cyreno.android.common.soccer.schedule.SoccerTeamScheduleActivity;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailNextGamesPagerAdapter;
import de.cyreno.android.common.soccer.team.GameStartTimeComparator;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import java8.util.function.Consumer;

import me.relex.circleindicator.CircleIndicator;

public final class NextGamesPagerItem extends SortedPositionItem {
    public final SoccerTeamDetailNextGamesPagerAdapter adapter;
    public final SoccerTeam soccerTeam;

    @Override
    public int getViewType() {
        return R.id.view_type_next_games_pager_item;
    }

    public NextGamesPagerItem(final FragmentActivity context, @NonNull final Collection gamesTeamBroadcasts,
                              @NonNull final Consumer<Intent> onGameClickListener, @NonNull final SoccerTeam soccerTeam) {
        super(10);
        this.soccerTeam = soccerTeam;
        // Starts empty so that an empty input still yields a non-null list; a non-empty input is
        // copied, so the sort below leaves the caller's collection unchanged.
        ArrayList broadcasts = new ArrayList<>();
        if (gamesTeamBroadcasts.size() > 0) {
            broadcasts = new ArrayList<>(gamesTeamBroadcasts);
        }
        adapter = new SoccerTeamDetailNextGamesPagerAdapter(onGameClickListener, context);
        // The adapter holds this same list object, so the in-place sort that follows is what the
        // adapter shows; notifyDataSetChanged then signals the changed data.
        adapter.gamesTeamsBroadcasts = broadcasts;
        Collections.sort(broadcasts, new GameStartTimeComparator());
        adapter.notifyDataSetChanged();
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
     * An inner class, so each factory is tied to one item; a holder is wired to the adapter and
     * team of whichever item it is bound to.
     */
    public final class ViewFactory extends BindingViewHolderFactory<ItemMyteamNextGamePagerBinding, NextGamesPagerItem> {
        public ViewFactory() {
            super(R.layout.item_myteam_next_game_pager, NextGamesPagerItem.class, (binding0, item0) -> {
                final ItemMyteamNextGamePagerBinding binding = binding0;
                // Binding wires the bound item's adapter and team, so a reused holder shows that
                // item.
                final NextGamesPagerItem item = item0;
                binding.nextGamePager.setAdapter(item.adapter);
                final CircleIndicator circleIndicatorNextGame = binding.circleIndicatorNextGame;
                // With zero or one page there is nothing to page between, so the indicator is
                // hidden; from two pages on it is linked to the pager, which already has this
                // item's adapter.
                if (item.adapter.getCount() < 2) {
                    circleIndicatorNextGame.setVisibility(View.GONE);
                } else {
                    circleIndicatorNextGame.setViewPager(binding.nextGamePager);
                    circleIndicatorNextGame.setVisibility(View.VISIBLE);
                }
                binding.setOnTableLinkClickListener(v -> {
                    final Context viewContext = v.getContext();
                    final Intent intent = new Intent(v.getContext(), SoccerTeamScheduleActivity.class);
                    // The team goes into the intent under the "filterTeam" key, and navigation
                    // starts from the clicked view's context.
                    intent.putExtra("filterTeam", item.soccerTeam);
                    NavigationKt.navigate(viewContext, new IntentNavigationTarget(intent));
                });
            });
        }
    }
}
