/*
 * A function holding one captured object whose type depends on the constructor's int. Case 0
 * treats it as an Interval and flattens a collection of broadcast collections into one set of
 * non-null broadcasts that overlap that interval. Case 1 treats it as a Map and looks up the plan
 * for a product's plan id. Any other value treats it as a CompetitionGamedayFragment and picks the
 * first competition that passes its filter.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.api.models.SoccerCompetition;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayFragment;
import de.cyreno.android.common.soccer.team.TeamOverviewFragmentData$$ExternalSyntheticLambda13;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.joda.time.Interval;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda2 implements Function {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda2(int i, Object obj) {
        this.switching_field = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        int i = this.switching_field;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                Interval interval = (Interval) obj2;
                // These are the same flatten, drop-null and overlap steps as in
                // BroadcastsLoader.getBroadcasts, but the result is an unordered set.
                return (Set) StreamSupport.stream((Collection) obj).flatMap(new BroadcastsLoader$$ExternalSyntheticLambda4(0)).filter(new BroadcastsLoader$$ExternalSyntheticLambda5(0)).filter(new BroadcastsLoader$$ExternalSyntheticLambda6(interval)).collect(Collectors.toSet());
            case 1:
                // A product whose plan id is not in the map gives null.
                return (IapPlan) ((Map) obj2).get(((IapProduct) obj).getPlanId());
            default:
                CompetitionGamedayFragment competitionGamedayFragment = (CompetitionGamedayFragment) obj2;
                Collection collection = (Collection) obj;
                // An empty collection, or one where nothing passes the filter, gives null rather
                // than throwing.
                return (SoccerCompetition) StreamSupport.stream(collection).filter(new TeamOverviewFragmentData$$ExternalSyntheticLambda13(competitionGamedayFragment, 1)).findFirst().orElse(null);
        }
    }
}
