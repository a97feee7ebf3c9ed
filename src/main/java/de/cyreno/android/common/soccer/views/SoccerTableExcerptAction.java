/*
 * Bundles three unrelated callbacks behind one Consumer, chosen by kind. Kind 0 appends one table
 * row for a team to a SoccerTableExcerptView. Kind 1 fills an ad slot in an
 * AdsAdapterItemViewHolder. Any other kind navigates from a Context to an Intent. Both the stored
 * target and the argument given to accept are cast to the types that kind expects, so a caller
 * must pair them correctly or accept throws ClassCastException. Kind 0 repeats the row building of
 * SoccerTableExcerptView.addTeam and reads the same view fields.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerTeam;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapter;
import de.cyreno.android.common.ads.mobile.ui.AdsAdapterItemViewHolder;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.SoccerCompetitionTableItemBinding;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailActivity;
import de.cyreno.liveevents.R;

import java8.util.function.Consumer;

public final class SoccerTableExcerptAction implements Consumer {

    // Simple synthetic class kind identifier
    public final /* synthetic */ int kind;
    // Simple synthetic class target
    public final Object target;

    public SoccerTableExcerptAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Exactly one branch runs per call and each returns at once; which branch runs is fixed at
     * construction by kind.
     */
    @Override public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                SoccerTableExcerptView soccerTableExcerptView = (SoccerTableExcerptView) this.target;
                final SoccerCompetitionTeam team = (SoccerCompetitionTeam) obj;
                LayoutInflater layoutInflater = LayoutInflater.from(soccerTableExcerptView.getContext());
                // Passing true attaches the row to the excerpt view, so each call appends one row
                // below the children already there.
                SoccerCompetitionTableItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.soccer_competition_table_item, soccerTableExcerptView, true, null);

                binding.setTeam(team);
                // With no relegation strategy all four flags are false and indicators are hidden,
                // so the strategy is only consulted when present.
                binding.setIsBottomRelegationTeam(soccerTableExcerptView.relegationStrategy != null && soccerTableExcerptView.relegationStrategy.isBottomRelegationTeam(team));
                binding.setIsBottomTeam(soccerTableExcerptView.relegationStrategy != null && soccerTableExcerptView.relegationStrategy.isBottomTeam(team));
                binding.setIsTopRelegationTeam(soccerTableExcerptView.relegationStrategy != null && soccerTableExcerptView.relegationStrategy.isTopRelegationTeam(team));
                binding.setIsTopTeam(soccerTableExcerptView.relegationStrategy != null && soccerTableExcerptView.relegationStrategy.isTopTeam(team));
                binding.setShowIndicators(soccerTableExcerptView.relegationStrategy != null);

                ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only a top margin of spacingPadding is set, leaving a thin gap between
                // consecutive rows.
                layoutParams.setMargins(0, soccerTableExcerptView.spacingPadding, 0, 0);

                View v = binding.getRoot();
                v.setLayoutParams(layoutParams);
                // Left and right padding become hPadding while the vertical padding of the
                // inflated layout is kept.
                v.setPadding(soccerTableExcerptView.hPadding, v.getPaddingTop(), soccerTableExcerptView.hPadding, v.getPaddingBottom());
                // A row opens its team's page
                v.setOnClickListener(view -> NavigationKt.navigate(view.getContext(), new IntentNavigationTarget(
                        SoccerTeamDetailActivity.Companion.createIntent(view.getContext(), new SoccerTeam(team), false))));
                return;
            }
            case 1: {
                AdsAdapterItemViewHolder adsAdapterItemViewHolder = (AdsAdapterItemViewHolder) this.target;
                AdsAdapter.Callback callback = (AdsAdapter.Callback) obj;
                // Records the current value of the holder's invalidation counter as the cycle in
                // which this slot was filled, before filling it.
                adsAdapterItemViewHolder.adCycle = adsAdapterItemViewHolder.adsInvalidationCounter.get().intValue();
                // The item view must be a FrameLayout, since the callback receives it as the
                // container for the ad.
                callback.fillAdSlot((FrameLayout) adsAdapterItemViewHolder.itemView);
                adsAdapterItemViewHolder.isBound = true;
                return;
            }
            default: {
                // Every kind other than 0 and 1 lands here, with a Context as target and an Intent
                // as argument.
                Context context = (Context) target;
                NavigationKt.navigate(context, new IntentNavigationTarget((Intent) obj));
                return;
            }
        }
    }
}
