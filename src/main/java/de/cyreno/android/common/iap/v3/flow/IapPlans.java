/*
 * Exposes the plan list, fetched again from the API each time the combined state and
 * products-session value changes.
 */
package de.cyreno.android.common.iap.v3.flow;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import de.cyreno.android.api.CyrenoApi;
import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.common.helper.live_data.CombiningHashLiveData;
import de.cyreno.android.common.helper.live_data.StateLiveData;

import java.util.Collection;

public final class IapPlans {
	
	@NonNull public final MediatorLiveData<Collection<IapPlan>> data;
	
	public IapPlans(@NonNull StateLiveData stateLiveData, @NonNull CyrenoApi api, @NonNull IapProductsSession iapProductsSession) {
		LiveData<Pair<Boolean, Integer>> productsSession = new CombiningHashLiveData<>(stateLiveData, iapProductsSession, Pair::create);
		// Reload the plans whenever the state or the products session changes
		this.data = (MediatorLiveData<Collection<IapPlan>>) Transformations.switchMap(productsSession, pair -> {
			MutableLiveData<Collection<IapPlan>> result = new MutableLiveData<>();
			// With a null pair, the returned LiveData never gets a value.
			if (pair != null) {
				api.getIapPlans().thenAccept(new PlansResultConsumer(result));
			}
			return result;
		});
	}
}
