/*
 * Bundles several unrelated callbacks in one class, each using the captured f$0 in its own way.
 * test asks a LocationManager whether a provider is enabled, and onPreferenceChange forwards to
 * DebugPreferencesFragment. apply uses $r8$classId to choose between storing a competition
 * gameday's teams and games and requesting soccer news from CFApi. Only apply reads $r8$classId;
 * the other two cast f$0 directly, so the captured object must match the interface the caller
 * uses.
 */
package com.zalnenor.android.min;

import android.location.LocationManager;

import androidx.preference.Preference;

import de.tv.api.CFApi;
import de.cyreno.android.common.helper.debug_override.DebugPreferencesFragment;
import de.cyreno.android.common.iap.ui.upgrades.IapProductPlanAdapter$$ExternalSyntheticLambda2;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import java8.util.IntSummaryStatistics;
import java8.util.function.BiFunction;
import java8.util.stream.StreamSupport;

import org.joda.time.DateTime;

public final /* synthetic */ class DeviceInfoProvider$$ExternalSyntheticLambda5 implements Predicate2, Preference.OnPreferenceChangeListener, BiFunction {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DeviceInfoProvider$$ExternalSyntheticLambda5(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public boolean onPreferenceChange(Preference preference, Object obj) {
        return DebugPreferencesFragment.$r8$lambda$_nKNmCTG5RwuIx96uzloOB01XYE((DebugPreferencesFragment) this.f$0, preference, (Serializable) obj);
    }

    @Override // java8.util.function.BiFunction
    public Object apply(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Object obj3 = this.f$0;
        switch (i) {
            case 2:
                CompetitionGamedayFragment competitionGamedayFragment = (CompetitionGamedayFragment) obj3;
                Map map = (Map) obj;
                Collection collection = (Collection) obj2;
                competitionGamedayFragment.teams = map;
                competitionGamedayFragment.games = new ArrayList<>(collection);
                int i2 = competitionGamedayFragment.initialGameday;
                // A positive initialGameday pins both bounds to that day. Otherwise the bounds
                // come from the games: games mapped to 3, 5 and 7 give lowest 3 and largest 7.
                // With no games and no initial day, the bounds keep their earlier values.
                if (i2 > 0) {
                    competitionGamedayFragment.lowestGameday = i2;
                    competitionGamedayFragment.largestGameday = i2;
                } else if (!collection.isEmpty()) {
                    IntSummaryStatistics summaryStatistics = StreamSupport.stream(collection).mapToInt(new IapProductPlanAdapter$$ExternalSyntheticLambda2(1)).summaryStatistics();
                    competitionGamedayFragment.lowestGameday = summaryStatistics.getMin();
                    competitionGamedayFragment.largestGameday = summaryStatistics.getMax();
                }
                // Marks the paginator complete at the start when day 1 is the lowest loaded day.
                // It is marked complete at the end when the largest day equals the competition's
                // gameday count, for example 34 of 34.
                if (competitionGamedayFragment.lowestGameday == 1) {
                    competitionGamedayFragment.paginate.startDataComplete = true;
                }
                if (competitionGamedayFragment.largestGameday == competitionGamedayFragment.competition.getGamedayCount()) {
                    competitionGamedayFragment.paginate.endDataComplete = true;
                }
                return collection;
            default:
                // Any other id ignores the first argument and requests news with a null first
                // parameter and the second argument as the DateTime.
                return ((CFApi) obj3).api.service.getSoccerNews(null, (DateTime) obj2);
        }
    }

    @Override // com.zalnenor.android.min.Predicate2
    public boolean test(Object obj) {
        return ((LocationManager) this.f$0).isProviderEnabled((String) obj);
    }
}
