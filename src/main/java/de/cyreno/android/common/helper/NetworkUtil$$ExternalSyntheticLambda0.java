/*
 * Function whose case is picked by the id passed at construction: id 0 looks up a Network's
 * capabilities through the held ConnectivityManager, and any other id returns its Collection input
 * unchanged.
 */
package de.cyreno.android.common.helper;

import android.net.ConnectivityManager;
import android.net.Network;

import de.cyreno.android.common.soccer.data.GameStreamDelegate;

import java.util.Collection;

import java8.util.function.Function;

public final /* synthetic */ class NetworkUtil$$ExternalSyntheticLambda0 implements Function {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ NetworkUtil$$ExternalSyntheticLambda0(int i, Object obj) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return ((ConnectivityManager) this.f$0).getNetworkCapabilities((Network) obj);
            default:
                GameStreamDelegate gameStreamDelegate = (GameStreamDelegate) this.f$0;
                Collection collection = (Collection) obj;
                // getClass() only makes a null delegate fail with NullPointerException; the
                // delegate is not otherwise used.
                gameStreamDelegate.getClass();
                return collection;
        }
    }
}
