/*
 * Joins the plan list with the user's subscriptions into a live set of active plans, each pairing
 * a subscription with its plan. Both inputs are observed, and a change in either reruns the same
 * join over the current values of both. The result is published on data.
 */
package de.cyreno.android.common.iap.v3.flow;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.Subscription;

import java.util.Collection;
import java.util.Map;

import java8.util.function.Functions;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class IapActivePlans {

	public final class ActivePlan {

		@NonNull
		public final Subscription subscription;

		@NonNull
		public final IapPlan plan;

		public ActivePlan(@NonNull final Subscription subscription, @NonNull final IapPlan plan) {
			this.subscription = subscription;
			this.plan = plan;
		}
	}

	@NonNull
	public final MediatorLiveData<Collection<ActivePlan>> data = new MediatorLiveData<>();

	public IapActivePlans(@NonNull final MediatorLiveData<Collection<IapPlan>> plans,
	                      @NonNull final IapActiveSubscriptions subscriptions) {
		// Both sources call the same join with the latest values, so the order in which they emit
		// makes no difference.
		data.addSource(plans, plans2 -> combineData(plans, subscriptions));
		data.addSource(subscriptions, subscriptions2 -> combineData(plans, subscriptions));
	}

	public void combineData(@NonNull final LiveData<Collection<IapPlan>> plans,
	                        @NonNull final LiveData<? extends Collection<? extends Subscription>> subscriptions) {
		final Collection<IapPlan> plans2 = plans.getValue();
		final Collection<? extends Subscription> subscriptions2 = subscriptions.getValue();

		// Nothing is published until both inputs hold a value, so data keeps its previous value,
		// or stays unset, until then.
		if (subscriptions2 == null || plans2 == null) {
			return;
		}

		// Indexes plans by id so each subscription finds its plan with one lookup.
		final Map<String, IapPlan> plans3 = StreamSupport.stream(plans2)
				.collect(Collectors.toMap(
						IapPlan::getId,
						Functions.identity()
				));

		// Subscriptions whose plan id matches no known plan are dropped, which is why the get
		// below never returns null.
		final Collection<ActivePlan> activePlans = StreamSupport.stream(subscriptions2)
				.filter(it -> plans3.containsKey(it.getPlanId()))
				.map(sub -> {
					final IapPlan plan = plans3.get(sub.getPlanId());
					//noinspection ConstantConditions
					return new ActivePlan(sub, plan);
				})
				.collect(Collectors.toSet());

		data.setValue(activePlans);
	}

}
