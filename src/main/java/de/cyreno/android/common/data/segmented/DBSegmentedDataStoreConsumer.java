/*
 * Routes one Consumer type to three unrelated actions chosen by the integer given at construction.
 * Id 0 writes a set of pending segment saves through a DBSegmentedDataStore's DAOs. Id 1 marks an
 * Integer as selected in a CompetitionSelectionAdapter. Any other id turns a map from competitions
 * to their team collections into group or table link items on a SoccerTeamDetailOverviewFragment's
 * adapter. The second constructor argument is the object the chosen branch casts and acts on, so
 * the id and the object's type must match or accept throws ClassCastException.
 */
package de.cyreno.android.common.data.segmented;

import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.internal.AFa1bSDK$$ExternalSyntheticLambda3;
import com.zalnenor.android.core.c$$ExternalSyntheticLambda10;
import com.zalnenor.android.min.c1$$ExternalSyntheticLambda0;

import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.api.models.SoccerCompetitionTeam;
import de.cyreno.android.api.models.SoccerTeam;
import de.cyreno.android.common.livetv.data.LiveTvChannels$$ExternalSyntheticLambda2;
import de.cyreno.android.common.soccer.competitions.CompetitionSelectionAdapter;
import de.cyreno.android.common.soccer.news.NewsStreamFragment$$ExternalSyntheticLambda1;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailOverviewAdapter;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailOverviewFragment;
import de.cyreno.android.common.soccer.team.SoccerTeamDetailOverviewFragment$$ExternalSyntheticLambda0;
import de.cyreno.android.common.soccer.ui.list_items.GroupLinkItem;
import de.cyreno.android.common.soccer.ui.list_items.TableLinkItem;
import de.cyreno.android.common.soccer.util.TeamRelegationHelper;
import de.cyreno.android.common.ui.recycler_view.SortedPositionItem;

import j$.util.Objects;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class DBSegmentedDataStoreConsumer implements Consumer {
    /**
     * Selects the branch in accept; only 0 and 1 are matched explicitly, so every other value,
     * negative ones included, runs the team overview branch.
     */
    public final int $r8$classId;
    /**
     * Target of the selected branch: a DBSegmentedDataStore for 0, a CompetitionSelectionAdapter
     * for 1, otherwise a SoccerTeamDetailOverviewFragment.
     */
    public final Object f$0;

    public DBSegmentedDataStoreConsumer(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.$r8$classId;
        Object target = this.f$0;
        switch (i) {
            case 0:
                DBSegmentedDataStore dBSegmentedDataStore = (DBSegmentedDataStore) target;
                Set segments = (Set) obj;
                // Without both DAOs there is nowhere to write, so the whole set is dropped without
                // logging rather than attempted.
                if (dBSegmentedDataStore.segmentDao == null || dBSegmentedDataStore.dataDao == null) {
                    return;
                }
                Log.d("DBSegmentedDataStore", String.format(Locale.ENGLISH, "doSaveData: called with %d segments", Integer.valueOf(segments.size())));
                Iterator it = segments.iterator();
                while (it.hasNext()) {
                    DBSegmentedDataStore.PendingSaveData pendingSaveData = (DBSegmentedDataStore.PendingSaveData) it.next();
                    Collection collection = pendingSaveData.data;
                    SegmentInfo segmentInfo = pendingSaveData.segmentInfo;
                    // Each segment gets its own callBatchTasks call and a failure is only logged,
                    // so one failing segment does not stop the others in the set from being saved.
                    try {
                        dBSegmentedDataStore.dataDao.callBatchTasks(new SaveSegmentCallable(dBSegmentedDataStore, segmentInfo, collection));
                    } catch (Exception e) {
                        Log.d("DBSegmentedDataStore", "doSaveData: saving segment failed " + segmentInfo.getSegmentId(), e);
                    }
                }
                return;
            case 1:
                ((CompetitionSelectionAdapter) target).selection.put((Integer) obj, true);
                return;
            default:
                SoccerTeamDetailOverviewFragment soccerTeamDetailOverviewFragment = (SoccerTeamDetailOverviewFragment) target;
                Map map = (Map) obj;
                // The loading indicator is cleared before any item is built, so it also goes off
                // when the map is empty or yields no items.
                soccerTeamDetailOverviewFragment.loadingUi.setLoading(false);
                Iterator entries = map.entrySet().iterator();
                // Only group_cup and league entries advance the index, because other types hit
                // continue before the increment. Positions therefore run consecutively from 20 in
                // map iteration order: for types league, friendly, group_cup the items get 20 and
                // 21. An entry whose item comes out null still uses up its position.
                int index = 0;
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String competitionType = ((SoccerCompetition) entry.getKey()).getCompetitionType();
                    // Throws NullPointerException on a null competition type before either equals
                    // check runs.
                    competitionType.getClass();
                    SortedPositionItem item = null;
                    if (competitionType.equals("group_cup")) {
                        int position = index + 20;
                        SoccerTeam soccerTeam = soccerTeamDetailOverviewFragment.team;
                        SoccerCompetition soccerCompetition = (SoccerCompetition) entry.getKey();
                        Collection competitionTeams = (Collection) entry.getValue();
                        SoccerTeamDetailOverviewFragment$$ExternalSyntheticLambda0 onClickListener = soccerTeamDetailOverviewFragment.onCompetitionClickListener;
                        if ("group_cup".equals(soccerCompetition.getCompetitionType())) {
                            // The team entry is found with a predicate built from the fragment's
                            // team; no item is made unless one is found whose group is neither
                            // empty nor a dash.
                            SoccerCompetitionTeam soccerCompetitionTeam = (SoccerCompetitionTeam) StreamSupport.stream(competitionTeams).filter(new c1$$ExternalSyntheticLambda0(2, soccerTeam)).findFirst().orElse(null);
                            if (soccerCompetitionTeam != null && !TextUtils.isEmpty(soccerCompetitionTeam.getGroup()) && !"-".equals(soccerCompetitionTeam.getGroup())) {
                                // The teams picked by a predicate built from the found team are
                                // collected into a Set that feeds both the item's rows and the
                                // relegation helper.
                                Set groupTeams = (Set) StreamSupport.stream(competitionTeams).filter(new LiveTvChannels$$ExternalSyntheticLambda2(2, soccerCompetitionTeam)).collect(Collectors.toSet());
                                String group = soccerCompetitionTeam.getGroup();
                                TeamRelegationHelper helper = new TeamRelegationHelper(soccerCompetition, groupTeams);
                                item = new GroupLinkItem(position, soccerCompetition, groupTeams, group, onClickListener, helper);
                            }
                        }
                        // A null item is skipped rather than added, but the index below still
                        // advances for this entry.
                        Optional optional = Optional.ofNullable(item);
                        SoccerTeamDetailOverviewAdapter soccerTeamDetailOverviewAdapter = soccerTeamDetailOverviewFragment.adapter;
                        Objects.requireNonNull(soccerTeamDetailOverviewAdapter);
                        optional.ifPresent((Consumer<GroupLinkItem>) groupLinkItem -> soccerTeamDetailOverviewAdapter.addItem(groupLinkItem));
                    } else if (competitionType.equals("league")) {
                        int position = index + 20;
                        SoccerTeam soccerTeam = soccerTeamDetailOverviewFragment.team;
                        SoccerCompetition soccerCompetition = (SoccerCompetition) entry.getKey();
                        Collection competitionTeams = (Collection) entry.getValue();
                        SoccerTeamDetailOverviewFragment$$ExternalSyntheticLambda0 onClickListener = soccerTeamDetailOverviewFragment.onCompetitionClickListener;
                        if ("league".equals(soccerCompetition.getCompetitionType())) {
                            SoccerCompetitionTeam soccerCompetitionTeam = (SoccerCompetitionTeam) StreamSupport.stream(competitionTeams).filter(new AFa1bSDK$$ExternalSyntheticLambda3(soccerTeam)).findFirst().orElse(null);
                            if (soccerCompetitionTeam == null) {
                                // When the fragment's team is not found, the item falls back to a
                                // top-four table link over the whole competition.
                                item = TableLinkItem.createTop4(position, soccerCompetition, competitionTeams, onClickListener);
                            } else {
                                List tableTeams = (List) StreamSupport.stream(competitionTeams).filter(new c$$ExternalSyntheticLambda10(3, soccerCompetitionTeam)).collect(Collectors.toList());
                                // show only the rows around the team when the table is large
                                if (tableTeams.size() > competitionTeams.size() / 2) {
                                    // The window runs from two rows above the team to two below
                                    // it, clamped to the list. With 10 rows and the team at index
                                    // 8 it is subList(6, 10); at index 1 it is subList(0, 4).
                                    // Trimming only happens when the filtered list holds more than
                                    // half the competition's teams, e.g. 10 of 18 (10 > 9).
                                    int indexOf = tableTeams.indexOf(soccerCompetitionTeam);
                                    tableTeams = tableTeams.subList(Math.max(0, indexOf - 2), Math.min(tableTeams.size(), indexOf + 3));
                                }
                                // The helper gets the full competition collection rather than the
                                // trimmed window, so it sees the whole table.
                                TeamRelegationHelper helper = new TeamRelegationHelper(soccerCompetition, competitionTeams);
                                item = new TableLinkItem(position, soccerCompetition, tableTeams, onClickListener, helper);
                            }
                        }
                        Optional optional = Optional.ofNullable(item);
                        SoccerTeamDetailOverviewAdapter soccerTeamDetailOverviewAdapter = soccerTeamDetailOverviewFragment.adapter;
                        Objects.requireNonNull(soccerTeamDetailOverviewAdapter);
                        optional.ifPresent(new NewsStreamFragment$$ExternalSyntheticLambda1(2, soccerTeamDetailOverviewAdapter));
                    } else {
                        continue;
                    }
                    index++;
                }
                return;
        }
    }
}
