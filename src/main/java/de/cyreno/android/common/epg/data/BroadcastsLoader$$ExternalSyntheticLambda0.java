/*
 * Wraps two unrelated one-argument functions behind Kotlin's Function1, chosen by the int passed
 * to the constructor. Case 0 builds a BroadcastsLoader from a Context; any other value reports
 * whether a Set is non-null and non-empty.
 */
package de.cyreno.android.common.epg.data;

import android.content.Context;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda0 implements Function1 {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda0(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return new BroadcastsLoader((Context) obj);
            default:
                Set set = (Set) obj;
                // A null set gives false instead of throwing.
                return Boolean.valueOf(set != null && !set.isEmpty());
        }
    }
}
