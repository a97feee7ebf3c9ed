/*
 * Two mappers chosen by the constructor's int. Case 0 takes the channel from a Pair and serves as
 * the key extractor when broadcasts are mapped by channel. Any other value reads the product type
 * of a store product.
 */
package de.cyreno.android.common.epg.data;

import androidx.core.util.Pair;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.iap.ui.upgrades.IapProductPlanAdapter;
import de.cyreno.android.common.iap.v3.StoreProductContainer;

import java.util.Comparator;

import java8.util.function.Function;

public final /* synthetic */ class BroadcastsLoader$$ExternalSyntheticLambda9 implements Function {
    public final /* synthetic */ int switching_field;

    public /* synthetic */ BroadcastsLoader$$ExternalSyntheticLambda9(int i) {
        this.switching_field = i;
    }

    @Override // java8.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // A pair whose first element is not a Channel fails the cast.
                return (Channel) ((Pair) obj).first;
            default:
                StoreProductContainer storeProductContainer = (StoreProductContainer) obj;
                Comparator<IapProductPlanAdapter.IapItem> comparator = IapProductPlanAdapter.BASE_COMPARATOR;
                return storeProductContainer.product.getProductType();
        }
    }
}
