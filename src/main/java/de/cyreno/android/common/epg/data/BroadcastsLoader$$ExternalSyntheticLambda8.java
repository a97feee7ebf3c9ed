/*
 * Three mappers chosen by the constructor's int. Case 0 turns channel/broadcast pairs into a map
 * from each channel to its own broadcast list. Case 1 reads an item's string value, and any other
 * value indexes a collection by a key taken from each element.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.common.livetv.ui.dialogs.StreamSettingsSelectionAdapter;
import de.cyreno.android.common.soccer.competitions.CompetitionGamedayFragment$$ExternalSyntheticLambda11;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Function;
import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda8 implements Function {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda8(int i) {
        this.switching_field = i;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // toMap without a merge function throws IllegalStateException on a duplicate key,
                // so each channel may appear only once in the input; two pairs for the same
                // channel fail instead of merging.
                return (Map) StreamSupport.stream((Collection) obj).collect(Collectors.toMap(new BroadcastsLoader$$ExternalSyntheticLambda9(0), new BroadcastsLoader$$ExternalSyntheticLambda10(0)));
            case 1:
                return (String) ((StreamSettingsSelectionAdapter.Item) obj).value;
            default:
                Collection collection = (Collection) obj;
                // Each element maps to itself, so two elements with the same key also make toMap
                // throw.
                return (Map) StreamSupport.stream(collection).collect(Collectors.toMap(new CompetitionGamedayFragment$$ExternalSyntheticLambda11(0), Functions.identity()));
        }
    }
}
