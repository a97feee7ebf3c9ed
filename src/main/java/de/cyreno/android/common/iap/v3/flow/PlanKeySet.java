/*
 * Kotlin-callable function that turns a plan-to-products map into the set of its non-null plans.
 * An empty map gives an empty set, and equal plans collapse to one entry.
 */
package de.cyreno.android.common.iap.v3.flow;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;

import java.util.Collection;
import java.util.Map;

import java8.util.Objects;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import kotlin.jvm.functions.Function1;

public final class PlanKeySet implements Function1<Map<IapPlan, Collection<IapProduct>>, Collection<IapPlan>> {
	@Override public Collection<IapPlan> invoke(Map<IapPlan, Collection<IapProduct>> map) {
		return StreamSupport.stream(map.keySet())
				.filter(Objects::nonNull)
				.collect(Collectors.toSet());
	}
}
