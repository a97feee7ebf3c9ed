/*
 * Supplier whose case is picked by the id passed at construction, with f$0 holding the object it
 * works on.
 */
package de.cyreno.android.common.helper;

import de.cyreno.android.common.soccer.news.NewsStreamFragment;
import de.cyreno.android.common.soccer.news.NewsStreamFragment$$ExternalSyntheticLambda2;

import java.util.HashSet;

import java8.util.function.Supplier;

public final /* synthetic */ class DeBouncer$$ExternalSyntheticLambda0 implements Supplier {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ DeBouncer$$ExternalSyntheticLambda0(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Supplier
    public final Object get() {
        switch (this.$r8$classId) {
            case 0:
                DeBouncer deBouncer = (DeBouncer) this.f$0;
                // The copy and the clear happen under the set's own lock, as in DeBouncer.trigger,
                // so an event added concurrently lands in this batch or the next and is not
                // dropped between copy and clear.
                synchronized (deBouncer.collectedData) {
                    HashSet hashSet = new HashSet(deBouncer.collectedData);
                    deBouncer.collectedData.clear();
                    return hashSet;
                }
            default:
                // Any id other than 0 lands here: the result is a future chained after the
                // fragment's initial data load.
                NewsStreamFragment newsStreamFragment = (NewsStreamFragment) this.f$0;
                return newsStreamFragment.initialDataLoad.thenCompose(new NewsStreamFragment$$ExternalSyntheticLambda2(0, newsStreamFragment));
        }
    }
}
