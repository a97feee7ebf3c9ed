/*
 * One Consumer class serves several unrelated callbacks and picks its behaviour from the classId
 * given at construction. Each behaviour acts on the single captured object: it runs a Runnable,
 * syncs purchases into a plans fragment, removes a gameday item from its adapter, or opens an
 * Intent from a news video holder. The type the argument must have depends on classId, so the
 * constructor values and the caller must agree; a mismatch throws ClassCastException in accept.
 * The instance holds no state beyond its two final fields.
 */
package de.cyreno.android.common.ui.pagination;

import android.content.Intent;


import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.iap.ui.upgrades.IapProductPlansFragment;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayAdapter;
import de.cyreno.android.common.soccer.news.NewsAdapter;

import java.util.Collection;

import java8.util.function.Consumer;

public final /* synthetic */ class OnScrollTriggerConsumer implements Consumer {
    /**
     * Selects which of the shared behaviours accept() runs. captured holds the object that
     * behaviour needs.
     */
    public final /* synthetic */ int classId;
    public final /* synthetic */ Object captured;

    /**
     * Nothing is checked here, so a wrong pairing of classId and captured only fails later, when
     * accept casts.
     */
    public /* synthetic */ OnScrollTriggerConsumer(int classId, Object captured) {
        this.classId = classId;
        this.captured = captured;
    }

    @Override // java8.util.function.Consumer
    public final void accept(Object argument) {
        switch (classId) {
            // Calls the captured Runnable and ignores the argument.
            case 0:
                ((Runnable) captured).run();
                return;
            case 1:
                IapProductPlansFragment iapProductPlansFragment = (IapProductPlansFragment) captured;
                Collection collection = (Collection) argument;
                // A null collection is dropped without syncing purchases.
                if (collection == null) {
                    iapProductPlansFragment.getClass();
                    return;
                }
                // The fragment passes itself along with the collection to its IAP UI delegate.
                iapProductPlansFragment.iapUIDelegate.javaSyncPurchases(iapProductPlansFragment, collection);
                return;
            case 3:
                ((CompetitionGamedayAdapter) captured).removeItem((CompetitionGamedayAdapter.GamedayItem) argument);
                return;
            default:
                // Any classId other than 0 to 3 lands here and opens the given Intent from the
                // context of the holder's view.
                NewsAdapter.ItemNewsVideoViewHolder itemNewsVideoViewHolder = (NewsAdapter.ItemNewsVideoViewHolder) captured;
                Intent intent = (Intent) argument;
                NavigationKt.navigate(itemNewsVideoViewHolder.itemView.getContext(), new IntentNavigationTarget(intent));
                return;
        }
    }
}
