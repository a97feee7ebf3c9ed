/*
 * Screen where the user picks one product of a single plan and buys it. onCreate reads the plan
 * id, then observes the store manager's purchasable plans. Each non-null emission rebuilds the
 * product cards: they are sorted by duration, get a discount measured against the highest monthly
 * cost, and the first is preselected. Cards report taps back through a listener, which updates the
 * shared selectedProductData, unchecks the other cards and refreshes the total price. The purchase
 * button reads selectedProductData when tapped and hands it to the purchase flow.
 */
package de.cyreno.android.common.iap.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.gridlayout.widget.GridLayout;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.common.databinding.ActivityIapConsumableBinding;
import de.cyreno.android.common.helper.UseExternalLinks;
import de.cyreno.android.common.iap.ui.delegate.AlertDialogPresenter;
import de.cyreno.android.common.iap.ui.delegate.Config;
import de.cyreno.android.common.iap.ui.delegate.IapUIDelegate;
import de.cyreno.android.common.iap.ui.delegate.ProgressDialogPresenter;
import de.cyreno.android.common.iap.v3.IapStoreDataManager;
import de.cyreno.android.common.iap.v3.IapUtil;
import de.cyreno.android.common.iap.v3.StoreProductContainer;
import de.cyreno.android.common.paywall.AutoPaywallDisabled;
import de.cyreno.android.common.ui.activities.ToolbarActivity;
import de.cyreno.liveevents.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import java8.util.Comparators;
import java8.util.J8Arrays;
import java8.util.Optional;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Activity for selection of consumable products.
 */
@AutoPaywallDisabled
public class IapConsumableActivity extends ToolbarActivity
{
	/**
	 * Bound to the layout. It is true while the plans map is still null and false once a map has
	 * arrived.
	 */
	public final ObservableBoolean loading = new ObservableBoolean(false);

	public ActivityIapConsumableBinding binding;

	/**
	 * Read from the "planId" extra. If that extra is absent this is null, and Objects.equals then
	 * matches only a plan whose id is null.
	 */
	public String planId;
	public IapUIDelegate iapUIDelegate;
	public IapStoreDataManager iapStoreDataManager;
	/**
	 * Reset to the first card on every rebuild and replaced on each card tap. The buy button and
	 * updateBuyButtonText read it.
	 */
	public SelectedProductData selectedProductData;
	/**
	 * Keyed by product id. If two products share an id, the later card replaces the earlier one
	 * here, and the earlier card is then never unchecked by the selection listener.
	 */
	public HashMap<String, IapConsumableCard> productCheckables;

	/**
	 * Opens the product choice of the plan with the given id.
	 */
	public static Intent createIntent(final Context context, final String planId)
	{
		final Intent intent = new Intent(context, IapConsumableActivity.class);
		// The key must match the one onCreate reads.
		intent.putExtra("planId", planId);
		return intent;
	}

	@Override
	public final View getContentView(ViewGroup parent)
	{
		//-- Data Binding
		binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_iap_consumable, parent, false, null);
		// Handing the observable to the binding lets later loading.set calls toggle the layout
		// without rebinding.
		binding.setLoading(loading);

		return binding.getRoot();
	}


	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		//-- Read plan id from intent extras.
		this.planId = getIntent().getStringExtra("planId");

		//-- Load data from IapStoreDataManager
		this.iapStoreDataManager = IapStoreDataManager.getInstance(this);

		//-- IapUIDelegate runs the purchase flow.
		Config.Impl uiConfig = new Config.Impl(
				new ProgressDialogPresenter(),
				new AlertDialogPresenter(),
				new ProgressDialogPresenter(),
				new AlertDialogPresenter()
		);
		iapUIDelegate = new IapUIDelegate(this, uiConfig);

		// Runs on every emission, so the whole card list is rebuilt each time. Clearing the
		// container first keeps cards from piling up.
		iapStoreDataManager.purchasableProductPlans.observe(this, productPlansMap -> {

			if (productPlansMap == null) {
				loading.set(true);
				return;
			}

			loading.set(false);
			binding.productContainer.removeAllViews();

			// Takes the first entry whose plan id equals planId. If several plans share that id,
			// the map's iteration order decides which one wins.
			final Optional<Map.Entry<IapPlan, List<StoreProductContainer>>> storeDataChecked = StreamSupport.stream(productPlansMap.entrySet())
					.filter(value -> Objects.equals(value.getKey().getId(), planId))
					.findFirst();

			// Null products are dropped, and the rest are ordered by duration ascending. For
			// example, durations 90, 30 and 360 become 30, 90, 360.
			final List<StoreProductContainer> productContainers = Optional.ofNullable(storeDataChecked.orElse(null))
					.map(Map.Entry::getValue)
					.stream()
					.flatMap(productList -> StreamSupport.stream(productList))
					.filter(Objects::nonNull)
					.sorted(Comparators.comparingInt(o -> o.product.getDuration()))
					.collect(Collectors.toList());

			// This also covers the case where no plan matched. Because of this early return, the
			// get() below only runs when an entry is present.
			if (productContainers.isEmpty()) {
				binding.loadingUi.onError(getString(R.string.iap_consumables_empty), false);
				return;
			}

			final IapPlan plan = storeDataChecked.get().getKey();
			setTitle(plan.getName());

			// product with the highest cost per month, used as reference for the discount
			final StoreProductContainer bestProductContainer = StreamSupport.stream(productContainers)
					.reduce((productContainer1, productContainer2) -> {
						if (productContainer1 == null) return productContainer2;
						final double costPerMonth1 = IapUtil.getCostPerMonth(this, productContainer1.product, productContainer1.productInfo);
						final double costPerMonth2 = IapUtil.getCostPerMonth(this, productContainer2.product, productContainer2.productInfo);
						return costPerMonth2 > costPerMonth1 ? productContainer2 : productContainer1;
					}).orElse(null);

			// An 8 dp margin converted to pixels, applied on all four sides of each card.
			final int productMargin = DimensionsKt.getPx(8);

			// Iterate list and create a card for each product
			productCheckables = new HashMap<>(productContainers.size());
			for (int i = 0; i < productContainers.size(); i++) {
				final StoreProductContainer container = productContainers.get(i);

				IapConsumableCard itemView = new IapConsumableCard(this);
				itemView.iapProduct = container.product;
				itemView.productInfo = container.productInfo;
				itemView.iapPlan = plan;

				// Integer division by 30, so 90 days shows 3 and 45 days shows 1. Anything under
				// 30 days shows 0.
				final int months = container.product.getDuration() / 30;
				itemView.duration.setText(String.valueOf(months));
				itemView.durationUnit.setText(itemView.getResources().getQuantityString(R.plurals.month, months));

				final float costPerMonth = IapUtil.getCostPerMonth(itemView.getContext(), container.product, container.productInfo);
				final String costPerMonthText = itemView.getResources().getString(R.string.iap_price_per_month, container.productInfo.formatCurrency(costPerMonth));
				itemView.costPerMonth.setText(costPerMonthText);

				// The card is checked and reported only when a selection listener is set. Here one
				// is always set on the next statement.
				itemView.setOnClickListener(v -> {
					if (itemView.onProductSelectedListener != null) {
						itemView.setChecked(true);
						itemView.onProductSelectedListener.accept(new SelectedProductData(itemView.iapPlan, itemView.iapProduct, itemView.productInfo));
					}
				});
				itemView.setOnProductSelectedListener(item -> {
					this.selectedProductData = item;

					// uncheck others
					for (Map.Entry<String, IapConsumableCard> entry : productCheckables.entrySet()) {
						// Compares by product id, so the tapped card, which the click handler
						// already checked, keeps its checked state.
						if (!entry.getKey().equals(item.product.getId())) {
							entry.getValue().setChecked(false);
						}
					}

					updateBuyButtonText();
				});

				// The cast to GridLayout.LayoutParams relies on the container having assigned its
				// own layout params during addView, so these two steps must stay in this order.
				binding.productContainer.addView(itemView);
				GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) itemView.getLayoutParams();
				layoutParams.setMargins(productMargin, productMargin, productMargin, productMargin);
				itemView.setLayoutParams(layoutParams);

				if (bestProductContainer != null) {
					final double discountMonth = IapUtil.getCostPerMonth(this, container.product, container.productInfo);
					final double bestMonth = IapUtil.getCostPerMonth(this, bestProductContainer.product, bestProductContainer.productInfo);
					// Savings relative to the most expensive monthly rate, truncated toward zero.
					// With best 10.00 and own 7.50, 100 − 75 gives 25. The best card itself gets
					// 0, which hides its badge.
					itemView.setDiscount((int) (100 - ((discountMonth / bestMonth) * 100)));
				}

				productCheckables.put(container.product.getId(), itemView);
				// Preselects the shortest product, since the list is sorted by duration, so the
				// buy button works without any tap.
				if (i == 0) {
					itemView.setChecked(true);
					selectedProductData = new SelectedProductData(plan, container.product, container.productInfo);
				}
			}

			final IapPlan iapPlan = plan;
			final CharSequence disclaimers = IapUtil.concatDisclaimers(J8Arrays.stream(iapPlan.getUiDisclaimers()), "ns");
			// No disclaimers means the view is hidden. Otherwise its links are routed through
			// UseExternalLinks and made clickable.
			if (TextUtils.isEmpty(disclaimers)) {
				binding.disclaimer.setVisibility(View.GONE);
			} else {
				binding.disclaimer.setText(disclaimers);
				binding.disclaimer.setVisibility(View.VISIBLE);
				binding.disclaimer.setTransformationMethod(UseExternalLinks.Companion.getInstance());
				binding.disclaimer.setMovementMethod(LinkMovementMethod.getInstance());
			}


			// Reads the field at click time, so it always buys the latest selection, not the one
			// that existed when the listener was set.
			binding.btnPurchase.setOnClickListener(v -> {
				final SelectedProductData selectedProductData1 = this.selectedProductData;
				if (selectedProductData1 != null) {
					iapUIDelegate.javaLaunchPurchaseFlow(this, selectedProductData1.product, selectedProductData1.productPlan);
				}
			});

			// Shows the total for the preselected first card right after a rebuild.
			updateBuyButtonText();
		});
	}

	/**
	 * Nests the formatted price inside the disclaimer string, then inside the total string. It
	 * does nothing until a product is selected.
	 */
	public final void updateBuyButtonText() {
		final SelectedProductData selectedProductData1 = this.selectedProductData;
		if (selectedProductData1 != null) {
			binding.totalPrice.setText(getString(R.string.iap_price_total, getString(R.string.iap_price_with_disclaimer, IapUtil.getFormattedPrice(this, selectedProductData1.product, selectedProductData1.productInfo))));
		}
	}

}
