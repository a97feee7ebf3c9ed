/*
 * Function whose case is picked by the id passed at construction. Id 0 runs the held Consumer on
 * the value and returns it unchanged, id 1 fetches a single broadcast by its string id, and any
 * other id wraps a SoccerCard in an events-view item.
 */
package de.cyreno.android.common.helper;

import de.cyreno.android.api.models.SoccerCard;
import de.cyreno.android.common.epg.data.BroadcastsLoader;
import de.cyreno.android.common.soccer.views.SoccerGameEventsView;

import java8.util.function.Consumer;
import java8.util.function.Function;

public final /* synthetic */ class Futures$$ExternalSyntheticLambda1 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ Futures$$ExternalSyntheticLambda1(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        SoccerGameEventsView.Item item;
        switch (this.$r8$classId) {
            case 0:
                ((Consumer) this.f$0).accept(obj);
                // Returning the input lets a side effect sit inside a thenApply chain, as with
                // Futures.sideEffect.
                return obj;
            case 1:
                return ((BroadcastsLoader) this.f$0).getSingleBroadcast((String) obj);
            default:
                SoccerGameEventsView soccerGameEventsView = (SoccerGameEventsView) this.f$0;
                SoccerCard soccerCard = (SoccerCard) obj;
                // getClass() only forces a NullPointerException if the view is null, before any
                // item is built.
                soccerGameEventsView.getClass();
                item = new SoccerGameEventsView.Item(soccerGameEventsView.getContext(), soccerCard, true);
                return item;
        }
    }
}
