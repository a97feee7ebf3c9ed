/*
 * Runnable that branches on $r8$classId. Id 0 calls impressionOccurred() on the held AdEvents. Any
 * other id passes the held object to a static SearchBar method. The cast happens when run, so a
 * mismatched target throws ClassCastException.
 */
package com.zalnenor.android.min;

import com.google.android.material.search.SearchBar;
import com.iab.omid.library.feedad.adsession.AdEvents;

public final class n5$$ExternalSyntheticLambda3 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;

    public n5$$ExternalSyntheticLambda3(int classId, Object target) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ((AdEvents) this.f$0).impressionOccurred();
                return;
            default:
                SearchBar.$r8$lambda$p6NzKwwbHQfO9F5th06TOlM6qLs((SearchBar) this.f$0);
                return;
        }
    }
}
