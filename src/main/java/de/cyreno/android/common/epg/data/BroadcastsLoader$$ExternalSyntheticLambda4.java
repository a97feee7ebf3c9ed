/*
 * Three mappers chosen by the constructor's int. Case 0 streams a Collection, for use as a flatMap
 * step. Case 1 streams a cast state's tracks, and any other value renders an Integer as text.
 */
package de.cyreno.android.common.epg.data;

import de.tv.android.cast.CastState;

import java.util.Collection;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda4 implements Function {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda4(int i) {
        this.switching_field = i;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return StreamSupport.stream((Collection) obj);
            case 1:
                return StreamSupport.stream(((CastState) obj).getTracks());
            default:
                // This resolves to String.valueOf(Object), so a null Integer gives the text "null"
                // instead of throwing.
                return String.valueOf((Integer) obj);
        }
    }
}
