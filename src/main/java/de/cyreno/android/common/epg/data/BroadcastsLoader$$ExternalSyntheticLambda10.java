/*
 * Bundles three small functions chosen by the constructor's int. Case 0 copies the second element
 * of a Pair into a new ArrayList, case 1 turns an EpgDetailItemAdapter into a view-holder factory,
 * and any other value opens a stream over a Collection.
 */
package de.cyreno.android.common.epg.data;

import android.view.ViewGroup;

import androidx.core.util.Pair;

import de.cyreno.android.common.epg.ui.detail.EpgDetailBindingItem;
import de.cyreno.android.common.epg.ui.detail.EpgDetailItemAdapter;

import java.util.ArrayList;
import java.util.Collection;

import java8.util.function.Function;
import java8.util.stream.StreamSupport;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda10 implements Function {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda10(int i) {
        this.switching_field = i;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                Pair pair = (Pair) obj;
                // The copy gives the caller its own list, so later changes to the pair's
                // collection don't show through; a null second throws.
                return new ArrayList((Collection) pair.second);
            case 1:
                EpgDetailItemAdapter epgDetailItemAdapter = (EpgDetailItemAdapter) obj;
                // The method reference binds this adapter instance, so every holder the factory
                // creates comes from it.
                Function<ViewGroup, EpgDetailBindingItem.BoundViewHolder> viewHolderFactory = epgDetailItemAdapter::onCreateViewHolder;
                return viewHolderFactory;
            default:
                return StreamSupport.stream((Collection) obj);
        }
    }
}
