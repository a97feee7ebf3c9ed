/*
 * Produces, by a numeric id, either the detail-click listener of a team overview's host activity
 * or a future that fetches and loads the game day below the lowest one loaded. The fragment passed
 * in must be the type its id expects, or the cast in get throws ClassCastException.
 */
package de.cyreno.android.common.soccer.team;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import de.cyreno.android.common.soccer.competitions.CompetitionGamedayFragment;
import de.cyreno.android.common.soccer.competitions.GamedayGamesFetchFunction;
import de.cyreno.android.common.soccer.competitions.LowestGamedayLoadFunction;
import de.cyreno.android.common.soccer.detail.OnSoccerDetailItemClickedListener;

import java8.util.function.Supplier;

public class DetailListenerSupplier implements Supplier {
    private final int classId;
    private final Fragment fragment;

    public DetailListenerSupplier(Fragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public Object get() {
        switch (classId) {
            case 0: {
                final FragmentActivity activity = ((SoccerTeamDetailOverviewFragment) fragment).getActivity();
                // Returns null when the activity is absent or doesn't implement the listener; the
                // caller wraps the result in Optional.
                return activity instanceof OnSoccerDetailItemClickedListener
                        ? (OnSoccerDetailItemClickedListener) activity : null;
            }
            default: {
                final CompetitionGamedayFragment gamedayFragment = (CompetitionGamedayFragment) fragment;
                // loads the game day before the lowest one shown so far
                final int previousGameday = gamedayFragment.lowestGameday - 1;
                // Runs only after initialDataLoad completes: it first fetches that game day's
                // games, then applies the lowest-game-day load for the same number.
                return gamedayFragment.initialDataLoad
                        .thenCompose(new GamedayGamesFetchFunction(gamedayFragment, previousGameday))
                        .thenCompose(new LowestGamedayLoadFunction(gamedayFragment, previousGameday));
            }
        }
    }
}
