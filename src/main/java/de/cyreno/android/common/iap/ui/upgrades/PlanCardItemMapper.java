/*
 * Turns one map entry, a plan with its store products, into a PlanCardItem of the given adapter.
 * The products are grouped by product type. The first product in the "s" group becomes the card's
 * subscription, and any product in the "ns" group sets hasConsumables. Each plan that gets a
 * subscription is also added to the shared set passed in, so that set is complete only after every
 * entry has been mapped.
 */
package de.cyreno.android.common.iap.ui.upgrades;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.common.iap.v3.StoreProductContainer;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Optional;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class PlanCardItemMapper implements Function<Map.Entry<IapPlan, List<StoreProductContainer>>, IapProductPlanAdapter.PlanCardItem> {
    public final IapProductPlanAdapter adapter;
    public final Set<IapPlan> plans;

    public PlanCardItemMapper(final IapProductPlanAdapter adapter, final HashSet<IapPlan> plans) {
        this.adapter = adapter;
        this.plans = plans;
    }

    @Override
    public IapProductPlanAdapter.PlanCardItem apply(final Map.Entry<IapPlan, List<StoreProductContainer>> entry) {
        // Products are grouped by their product type. Only the "s" and "ns" groups are looked at
        // below.
        final Map<String, List<StoreProductContainer>> productsGroup = StreamSupport.stream(entry.getValue())
                .collect(Collectors.groupingBy(container -> container.product.getProductType()));

        // Without an "s" group the subscription stays null. For example, products typed "s", "s"
        // and "ns" give the first "s" container and hasConsumables true. An empty product list
        // gives no subscription and no consumables.
        final StoreProductContainer subscription = Optional.ofNullable(productsGroup.get("s"))
                .filter(products -> !products.isEmpty())
                .map(products -> products.get(0))
                .orElse(null);

        final boolean hasConsumables = Optional.ofNullable(productsGroup.get("ns"))
                .filter(products -> !products.isEmpty())
                .isPresent();

        // Set semantics ignore a plan that is added twice.
        if (subscription != null)
            plans.add(entry.getKey());

        return adapter.new PlanCardItem(entry.getKey(), subscription, hasConsumables);
    }
}
