// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast[-framework]):
// a provider of extra session kinds; only the cast session exists here.
package com.google.android.gms.cast.framework;

import android.content.Context;

public abstract class SessionProvider {
    /**
     * Both arguments are dropped, unlike the real class, which keeps them for getContext and
     * getCategory.
     */
    protected SessionProvider(Context applicationContext, String category) {
    }
}
