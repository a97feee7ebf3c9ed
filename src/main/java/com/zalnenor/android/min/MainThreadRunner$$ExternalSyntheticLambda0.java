/*
 * Runnable that holds two objects. Depending on $r8$classId, run either passes the second object
 * to the first as a callback, or navigates from a live TV player fragment to an intent and closes
 * the fragment's activity.
 */
package com.zalnenor.android.min;

import android.content.Intent;

import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.livetv.ui.livetv_player.LiveTvPlayerFragment;

public final class MainThreadRunner$$ExternalSyntheticLambda0 implements Runnable {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public MainThreadRunner$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void run() {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        Object obj2 = this.f$1;
        switch (i) {
            case 0:
                ((Callback2) obj).accept(obj2);
                return;
            default:
                LiveTvPlayerFragment liveTvPlayerFragment = (LiveTvPlayerFragment) obj;
                // Navigation starts before finish, so the new screen is requested while the
                // fragment's activity is still alive.
                NavigationKt.navigate(liveTvPlayerFragment.requireActivity(), new IntentNavigationTarget((Intent) obj2));
                liveTvPlayerFragment.activity.finish();
                return;
        }
    }
}
