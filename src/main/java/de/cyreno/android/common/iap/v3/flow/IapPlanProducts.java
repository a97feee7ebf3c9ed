/*
 * Builds a map from each plan to the products whose plan id matches it. A change to either input
 * rebuilds the whole map from both current values, and nothing is emitted until both values are
 * non-null.
 */
package de.cyreno.android.common.iap.v3.flow;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class IapPlanProducts {
	@NonNull public final MediatorLiveData<Map<IapPlan, Collection<IapProduct>>> data = new MediatorLiveData<>();
	
	public IapPlanProducts(@NonNull MediatorLiveData<Collection<IapPlan>> iapPlans, @NonNull IapProducts iapProducts) {
		data.addSource(iapPlans, it -> combineData(iapPlans, iapProducts));
		data.addSource(iapProducts, it -> combineData(iapPlans, iapProducts));
	}
	
	public final void combineData(LiveData<Collection<IapPlan>> iapPlans, LiveData<Collection<IapProduct>> iapProductsLiveData) {
		Collection<IapPlan> iapPlanValues = iapPlans.getValue();
		Collection<IapProduct> iapProductValues = iapProductsLiveData.getValue();
		
		if (iapPlanValues == null || iapProductValues == null) {
			return;
		}
		
		// Plan ids must be unique, since toMap rejects duplicate keys.
		Map<String, IapPlan> planIapMap = StreamSupport.stream(iapPlanValues)
				.collect(Collectors.toMap(IapPlan::getId, Functions.identity()));
		
		// Filtering first keeps the grouping key non-null. For example, plans a and b with
		// products x and y on plan a and z on plan c give {a=[x, y]}: b gets no entry and z is
		// dropped.
		data.setValue(new HashMap<>(StreamSupport.stream(iapProductValues)
				.filter(iapProduct -> planIapMap.containsKey(iapProduct.getPlanId()))
				.collect(Collectors.groupingBy(iapProduct -> planIapMap.get(iapProduct.getPlanId())))));
	}
}
