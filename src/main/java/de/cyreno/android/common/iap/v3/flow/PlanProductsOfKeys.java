/*
 * Kotlin-callable function that merges the product lists of every non-null plan in the map into
 * one set, so a product listed under several plans appears once; for example, {p1=[x, y], p2=[y]}
 * gives {x, y}.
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

public final class PlanProductsOfKeys implements Function1<Map<IapPlan, Collection<IapProduct>>, Collection<IapProduct>> {
	@Override public Collection<IapProduct> invoke(Map<IapPlan, Collection<IapProduct>> map) {
		return StreamSupport.stream(map.keySet())
				.filter(Objects::nonNull)
				.map(map::get)
				.flatMap(StreamSupport::stream)
				.collect(Collectors.toSet());
	}
}
