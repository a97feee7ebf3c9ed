/*
 * Forwards the plan list from an API callback into a given MutableLiveData. postValue hands the
 * list to the main thread, so the callback may run on any thread.
 */
package de.cyreno.android.common.iap.v3.flow;

import androidx.lifecycle.MutableLiveData;

import de.cyreno.android.api.models.IapPlan;

import java.util.Collection;
import java.util.List;

import java8.util.function.Consumer;

public final class PlansResultConsumer implements Consumer<List<IapPlan>> {
	private final MutableLiveData<Collection<IapPlan>> result;
	
	public PlansResultConsumer(MutableLiveData<Collection<IapPlan>> result) {
		this.result = result;
	}
	
	
	@Override public void accept(List<IapPlan> iapPlans) {
		result.postValue(iapPlans);
	}
}
