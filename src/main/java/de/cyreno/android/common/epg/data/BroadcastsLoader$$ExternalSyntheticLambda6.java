/*
 * One captured object plays two roles, and each method casts f$0 to the type it needs. As a
 * preference-change listener it is a DebugPreferencesFragment that handles the change. As a
 * predicate it is an Interval, and a broadcast passes if its time span overlaps it.
 */
package de.cyreno.android.common.epg.data;

import androidx.preference.Preference;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.common.helper.debug_override.DebugPreferencesFragment;

import java.io.Serializable;

import java8.util.function.Predicate;

import org.joda.time.Interval;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda6 implements Predicate, Preference.OnPreferenceChangeListener {
    public final /* synthetic */ Object f$0;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda6(Object obj) {
        this.f$0 = obj;
    }

    @Override // androidx.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object serializable) {
        return DebugPreferencesFragment.$r8$lambda$xpRd83STuUn7HM5aQfyGviSNVIw((DebugPreferencesFragment) this.f$0, preference, (Serializable) serializable);
    }

    @Override // java8.util.function.Predicate
    public final boolean test(Object obj) {
        Interval interval = (Interval) this.f$0;
        Broadcast broadcast = (Broadcast) obj;
        Interval interval2 = new Interval(broadcast.getStarttime(), broadcast.getEndtime());
        // Joda intervals include the start and exclude the end. For a query of 20:00–22:00, the
        // broadcasts 19:00–20:30 and 20:30–21:00 pass, 18:00–20:00 fails, and 22:00–23:00 passes
        // because it contains the query's end.
        return interval2.contains(interval.getStart()) || interval2.contains(interval.getEnd()) || interval.contains(interval2);
    }
}
