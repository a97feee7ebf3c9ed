/*
 * Three small mappers chosen by the constructor's int. Case 0 copies a Set into a TreeSet, case 1
 * reads a cast device's name, and any other value streams a List.
 */
package de.cyreno.android.common.epg.data;

import de.tv.android.cast.CastDevice;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda3 implements Function {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda3(int i) {
        this.switching_field = i;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // TreeSet uses natural ordering, so the elements must be Comparable or the copy
                // throws ClassCastException.
                return new TreeSet((Set) obj);
            case 1:
                return ((CastDevice) obj).getName();
            default:
                return StreamSupport.stream((List) obj);
        }
    }
}
