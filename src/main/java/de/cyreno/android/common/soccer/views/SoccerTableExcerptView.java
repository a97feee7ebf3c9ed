/*
 * Draws a vertical excerpt of a competition table: one header followed by one row per team,
 * ordered by table position, with promotion and relegation marks when a relegation strategy is
 * set. Each of the three setters stores its value and calls updateLayout, which removes every
 * child and rebuilds the view from competition, relegationStrategy and teams. The public fields
 * are also read by SoccerTableExcerptAction kind 0, which builds rows the same way. The
 * constructor taking competition and teams only stores them, so nothing appears until a setter or
 * updateLayout runs.
 */
package de.cyreno.android.common.soccer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerTeam;
import de.cyreno.android.common.databinding.SoccerCompetitionTableHeaderBinding;
import de.cyreno.android.common.databinding.SoccerCompetitionTableItemBinding;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailActivity;
import de.cyreno.android.common.soccer.util.RelegationStrategy;
import de.cyreno.liveevents.R;

import java.util.Collection;

import java8.lang.Integers;
import java8.util.stream.StreamSupport;

public class SoccerTableExcerptView extends LinearLayout {

    public SoccerCompetition competition;
    public RelegationStrategy relegationStrategy;
    public Collection<SoccerCompetitionTeam> teams;
    /**
     * Left and right padding of the header and of every row.
     */
    public int hPadding;
    /**
     * Top padding of the header only; rows are separated by spacingPadding instead.
     */
    public int topPadding;
    /**
     * Top margin of each row, giving the gap between rows and between the header and the first
     * row.
     */
    public int spacingPadding;


    public SoccerTableExcerptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SoccerTableExcerptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SoccerTableExcerptView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public SoccerTableExcerptView(Context context, SoccerCompetition competition, Collection<SoccerCompetitionTeam> teams) {
        super(context);

        this.competition = competition;
        this.teams = teams;
        init();
    }

    /**
     * Every constructor calls this; it sets vertical stacking and computes the three paddings from
     * DimensionsKt.getPx with 8, 16 and 1.
     */
    public final void init() {
        this.setOrientation(VERTICAL);

        // In the layout editor there is no data, so a header and four sample rows are inflated as
        // a preview; a later updateLayout would remove them.
        if (isInEditMode()) {
            inflate(getContext(), R.layout.soccer_competition_table_header, this);
            inflate(getContext(), R.layout.soccer_competition_table_item, this);
            inflate(getContext(), R.layout.soccer_competition_table_item, this);
            inflate(getContext(), R.layout.soccer_competition_table_item, this);
            inflate(getContext(), R.layout.soccer_competition_table_item, this);
        }

        this.hPadding = DimensionsKt.getPx(8);
        this.topPadding = DimensionsKt.getPx(16);
        this.spacingPadding = DimensionsKt.getPx(1);
    }

    /**
     * Set the soccer competition to use for this view.<br>
     * Also triggers a complete UI update.
     * @param competition The soccer competition to use for this view.
     */
    public void setCompetition(SoccerCompetition competition) {
        this.competition = competition;
        updateLayout();
    }

    /**
     * Set the relegation strategy to use for this view.<br>
     * If no strategy is set no promotion or relegation marks and descriptions will be displayed.<br>
     * Also triggers a complete UI update.
     * @param relegationStrategy The relegation strategy to use for this view.
     * @see RelegationStrategy
     */
    public void setRelegationStrategy(RelegationStrategy relegationStrategy) {
        this.relegationStrategy = relegationStrategy;
        updateLayout();
    }

    /**
     * Set the current team positions and state for this view.<br>
     * Also triggers a complete UI update.
     * @param teams The current team positions and state as collection.
     * @see SoccerCompetitionTeam
     */
    public void setTeams(Collection<SoccerCompetitionTeam> teams) {
        this.teams = teams;
        updateLayout();
    }

    /**
     * Removes and recreates any UI representation.
     */
    public final void updateLayout() {

        // Each rebuild starts from an empty view, so repeated setter calls never stack duplicate
        // rows.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        // Without a competition, without teams or with an empty collection the view stays empty,
        // header included.
        if (competition == null || teams == null || teams.isEmpty()) {
            return;
        }

        SoccerCompetitionTableHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.soccer_competition_table_header, this, true, null);

        // The header never shows indicator columns, whatever the strategy.
        binding.setShowIndicators(false);
        // The header gets topPadding above it and no bottom padding, since each row adds its own
        // top margin.
        binding.getRoot().setPadding(hPadding, topPadding, hPadding, 0);

        // Rows are added in ascending position order, e.g. teams with positions 3, 1, 2 become
        // rows 1, 2, 3; sorting happens in the stream, so the teams collection keeps its own
        // order.
        StreamSupport.stream(teams)
            .sorted((team, team1) -> Integers.compare(team.getPosition(), team1.getPosition()))
            .forEachOrdered(this::addTeam);
    }

    /**
     * Inflates one row attached as the last child, binds the team and its strategy flags, and
     * makes a tap open the team's detail page.
     */
    private void addTeam(SoccerCompetitionTeam team) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        SoccerCompetitionTableItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.soccer_competition_table_item, this, true, null);

        binding.setTeam(team);
        binding.setIsBottomRelegationTeam(this.relegationStrategy != null && this.relegationStrategy.isBottomRelegationTeam(team));
        binding.setIsBottomTeam(this.relegationStrategy != null && this.relegationStrategy.isBottomTeam(team));
        binding.setIsTopRelegationTeam(this.relegationStrategy != null && this.relegationStrategy.isTopRelegationTeam(team));
        binding.setIsTopTeam(this.relegationStrategy != null && this.relegationStrategy.isTopTeam(team));
        binding.setShowIndicators(this.relegationStrategy != null);

        // Full width and wrapped height, with spacingPadding as the only margin above the row.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, spacingPadding, 0, 0);

        View v = binding.getRoot();
        v.setLayoutParams(layoutParams);
        // The row layout keeps its own vertical padding; only left and right are overridden.
        v.setPadding(hPadding, v.getPaddingTop(), hPadding, v.getPaddingBottom());
        // A row opens its team's page
        v.setOnClickListener(view -> NavigationKt.navigate(view.getContext(), new IntentNavigationTarget(
                SoccerTeamDetailActivity.Companion.createIntent(view.getContext(), new SoccerTeam(team), false))));
    }
}
