/*
 * Shows the soccer schedule for one team, which is read from the launching intent. It builds the
 * list adapter, the schedule delegate and the ads setup from that team, and puts the team's short
 * name in the toolbar title.
 */
package de.cyreno.android.common.soccer.schedule;

import android.os.Bundle;

import androidx.core.content.IntentCompat;

import de.cyreno.android.api.models.SoccerTeam;
import de.cyreno.android.common.ads.mobile.ui.AMLAdsManager;

import java8.util.Optional;

/**
 * A generic list activity for soccer games by {@link SoccerTeam}.
 */
public class SoccerTeamScheduleActivity
    extends SoccerScheduleActivity
{
    public SoccerTeam filterTeam;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Assigned before the superclass's onCreate runs, so anything the superclass calls during
        // creation already sees the team.
        filterTeam = IntentCompat.getParcelableExtra(getIntent(), "filterTeam", SoccerTeam.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public SoccerScheduleDelegate setupDelegate(final AMLAdsManager adsManager) {
        // The same adapter goes to the delegate and to the ads manager, so ads are placed into the
        // list the delegate shows.
        final SoccerTeamScheduleAdapter adapter = new SoccerTeamScheduleAdapter(filterTeam, this);
        final SoccerScheduleDelegate delegate = new SoccerScheduleDelegate(this);
        delegate.setup(list, adapter);

        // The supplier returns 6 on every call, so the ads manager gets a fixed interval.
        adsManager.adIntervalSupplier = () -> 6;
        adsManager.setAdsAdapter(adapter);

        return delegate;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        Optional.ofNullable(getSupportActionBar())
                .ifPresent(ab -> {
                    // The team has no shield drawable, so the default icon stays.
                    ab.setTitle(filterTeam.getShortname());
                });
    }
}
