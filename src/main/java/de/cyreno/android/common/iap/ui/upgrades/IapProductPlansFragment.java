/*
 * Builds the in-app purchase screen as a one-column list of active purchases, purchasable plans
 * with their disclaimers, a row for purchases not yet synced, and a login card. onCreate fetches
 * the user, plan, store and live TV singletons and builds the purchase delegate. Both must exist
 * before onViewCreated wires the adapter and its click handlers. Each observer in onViewCreated
 * removes its own sections or rows before adding new ones, so later emissions replace earlier rows
 * instead of stacking them. Clicks lead to the plan detail screen, the purchase flow, the sync
 * flow or the login provider.
 */
package de.cyreno.android.common.iap.ui.upgrades;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.tv.android.util.DimensionsKt;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.common.app.IntentNavigationTarget;
import de.cyreno.android.common.app.NavigationKt;
import de.cyreno.android.common.databinding.FragmentRecyclerViewBinding;
import de.cyreno.android.common.iap.ui.delegate.AlertDialogPresenter;
import de.cyreno.android.common.iap.ui.delegate.Config;
import de.cyreno.android.common.iap.ui.delegate.IapUIDelegate;
import de.cyreno.android.common.iap.ui.delegate.ProgressDialogPresenter;
import de.cyreno.android.common.iap.ui.detail.IapConsumableActivity;
import de.cyreno.android.common.iap.v3.IapDataManager;
import de.cyreno.android.common.iap.v3.IapStoreDataManager;
import de.cyreno.android.common.iap.v3.IapUtil;
import de.cyreno.android.common.livetv.data.LiveTvData;
import de.cyreno.android.common.ui.activities.NavigationFragmentActivity;
import de.cyreno.android.common.ui.activities.ToolbarTitleSetter;
import de.cyreno.android.common.ui.util.item_decorators.GridOffsetDecoration;
import de.cyreno.android.common.user.ActingUser;
import de.cyreno.android.common.user.AuthFacade;
import de.cyreno.liveevents.R;
import de.tv.android.tracking.ModuleKt;
import de.tv.android.tracking.ScreensKt;
import de.tv.android.iap.PurchaseReceipt;
import de.tv.android.tracking.TrackingEvent;
import de.tv.module_locator.ModuleLocatorKt;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import java8.util.J8Arrays;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class IapProductPlansFragment extends Fragment implements ToolbarTitleSetter {
  public FragmentRecyclerViewBinding binding;
  public IapStoreDataManager iapStoreDataManager;
  public IapUIDelegate iapUIDelegate;
  public IapDataManager iapDataManager;
  public ActingUser actingUser;

  /**
   * Defaults to false when the fragment has no arguments, and is only handed to the adapter.
   */
  public boolean userOriginatedFromPaywall;
  public LiveTvData liveTvData;

  @Override
  public String getToolbarTitle(final NavigationFragmentActivity activity) {
    return activity.getString(R.string.lbl_iap);
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      userOriginatedFromPaywall = getArguments().getBoolean(IapUpgradesActivity.EXTRA_USER_ORIGINATED_FROM_PAYWALL, false);
    }
    actingUser = ActingUser.getInstance(requireActivity());
    iapDataManager = IapDataManager.getInstance(requireActivity());
    iapStoreDataManager = IapStoreDataManager.getInstance(requireContext());
    liveTvData = LiveTvData.getInstance(requireContext());

    final AppCompatActivity activity = ((AppCompatActivity) requireActivity());
    final Config.Impl config = new Config.Impl(
            new ProgressDialogPresenter(),
            new AlertDialogPresenter(),
            new ProgressDialogPresenter(),
            new AlertDialogPresenter()
    );
    // The delegate is shared by the purchase click, the sync click and the unsynced-purchases
    // observer, so it must be built here, before onViewCreated runs.
    iapUIDelegate = new IapUIDelegate(activity, config);
  }

  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycler_view, container, false);
    return binding.getRoot();
  }

  @Override
  public void onStart() {
    super.onStart();

    // The event may be null, and only a non-null event is sent; it is sent on every onStart, so
    // coming back to this screen counts as a new view.
    final TrackingEvent screenViewEvent = ScreensKt.createScreenViewEvent(this);
    if (screenViewEvent != null) {
      ModuleKt.getTracking(ModuleLocatorKt.getModules(requireContext())).sendEvent(screenViewEvent);
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The channel data is read once here; this fragment registers no observer for it, so later
    // changes reach the adapter only through other updates.
    final IapProductPlanAdapter adapter = new IapProductPlanAdapter(this, liveTvData.liveTvChannels.data, userOriginatedFromPaywall);
    adapter.onPlanClickListener = plan -> {
      if (plan != null) {
        final Intent intent = IapConsumableActivity.createIntent(requireContext(), plan.getId());
        NavigationKt.navigate(requireActivity(), new IntentNavigationTarget(intent));
      }
    };
    // A product starts the purchase flow; without one, the click falls back to the plan detail
    // screen like a plan click, and with neither nothing happens.
    adapter.onProductClickListener = (plan, product) -> {
      if (product != null) {
        iapUIDelegate.javaLaunchPurchaseFlow(this, product, plan);
        return;
      }

      if (plan != null) {
        final Intent intent = IapConsumableActivity.createIntent(requireContext(), plan.getId());
        final IntentNavigationTarget target = new IntentNavigationTarget(intent);
        NavigationKt.navigate(requireActivity(), target);
      }
    };
    adapter.onSyncPurchasesClickListener = view1 -> {
      // Uses the store's current unsynced list at click time, not the list the row was built from;
      // a null value makes the click do nothing.
      final Collection<PurchaseReceipt> products = iapStoreDataManager.unsyncedProducts.getValue();
      if (products != null) {
        iapUIDelegate.javaSyncPurchases(this, products);
      }
    };

    adapter.onLoginCardClickListener = () -> AuthFacade.getInstance(requireActivity().getApplication()).launchProvider(requireActivity());

    // The span count of 1 gives a single column, while the decoration adds the card margin
    // sideways and 8 dp between rows.
    final GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 1);
    binding.list.addItemDecoration(new GridOffsetDecoration(new GridOffsetDecoration.DefaultOffset(getResources().getDimensionPixelSize(R.dimen.card_horizontal_margin), DimensionsKt.getPx(8)), layoutManager, true));
    binding.list.setLayoutManager(layoutManager);
    binding.list.setAdapter(adapter);
    binding.list.setClipToPadding(false);
    // With clipToPadding off, the 8 dp top and bottom padding scrolls with the content instead of
    // cutting it off.
    binding.list.setPadding(0, DimensionsKt.getPx(8), 0, DimensionsKt.getPx(8));

    // Each emission turns off the loading state, even an empty one, and clears the active section;
    // a null or empty list leaves that section absent.
    iapDataManager.activePlans.data.observe(getViewLifecycleOwner(), activePlans -> {
      binding.loadingUi.setLoading(false);

      final Context context = view.getContext();
      adapter.removeSection(adapter.sectionActiveProducts);
      if (activePlans == null || activePlans.isEmpty()) return;

      adapter.addItem(adapter.new TitleItem(adapter.sectionActiveProducts, context.getString(R.string.iap_active_purchases_title), R.drawable.iap_purchase_logo));
      // Items are collected into a set, so duplicates equal to each other collapse into one row.
      adapter.addItems(StreamSupport.stream(activePlans).map(plan -> adapter.new ActivePlanItem(plan.plan, plan.subscription)).collect(Collectors.toSet()));
    });
    iapStoreDataManager.purchasableProductPlans.observe(getViewLifecycleOwner(), stringListMap -> {
      binding.loadingUi.setLoading(false);

      final Context context = view.getContext();
      adapter.removeSection(adapter.sectionPurchasable);
      // The disclaimer section is cleared together with the plans, so a stale disclaimer never
      // outlives the plans it came from.
      adapter.removeSection(adapter.sectionDisclaimer);
      if (stringListMap.isEmpty()) return;

      // The mapper fills this set with the plans that have a subscription, and the disclaimer below
      // is built only from them. The plans must therefore be mapped before the disclaimer is built.
      final HashSet<IapPlan> plans = new HashSet<>();
      final Set<IapProductPlanAdapter.PlanCardItem> list = StreamSupport.stream(stringListMap.entrySet())
              .map(new PlanCardItemMapper(adapter, plans))
              .collect(Collectors.toSet());
      // If no entry maps to a card, neither the title nor the disclaimer is added.
      if (list.isEmpty()) return;

      adapter.addItems(list);
      adapter.addItem(adapter.new TitleItem(adapter.sectionPurchasable, context.getString(R.string.iap_products_title), R.drawable.iap_upgrades_logo));

      // Each plan's disclaimer array is flattened into one stream; because plans is a HashSet, the
      // joined order follows set iteration.
      final CharSequence disclaimer = IapUtil.concatDisclaimers(StreamSupport.stream(plans)
              .map(IapPlan::getUiDisclaimers)
              .flatMap(disclaimers -> J8Arrays.stream(disclaimers)), "s");
      // No disclaimer row is added when no plan has any disclaimers.
      if (!TextUtils.isEmpty(disclaimer)) {
        adapter.addItem(adapter.new DisclaimerItem(disclaimer));
      }
    });
    // A non-empty list replaces the sync row through updateItem, and a null or empty one removes
    // every SyncPurchasesItem.
    iapStoreDataManager.unsyncedProducts.observe(getViewLifecycleOwner(), purchases -> {
      binding.loadingUi.setLoading(false);
      if (purchases != null && !purchases.isEmpty()) {
        adapter.updateItem(adapter.new SyncPurchasesItem(purchases));
      } else {
        adapter.removeItems(IapProductPlanAdapter.SyncPurchasesItem.class);
      }
      // Besides showing the row, every non-empty emission also starts a sync on its own, without
      // waiting for the sync click.
      if (purchases != null && !purchases.isEmpty()) {
        iapUIDelegate.javaSyncPurchases(this, purchases);
      }
    });

    // Any login state event rebinds every row rather than changing single items.
    actingUser.loginState.observe(getViewLifecycleOwner(), event -> adapter.notifyDataSetChanged());
    // Scroll back to the top when items are inserted at or above the first visible position
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeInserted(final int positionStart, final int itemCount) {
        // Example: with row 3 first visible, an insert at 0 scrolls to the top, but one at 5 does
        // not. When nothing is laid out, the position is -1, so no insert scrolls.
        if (positionStart <= layoutManager.findFirstVisibleItemPosition()) {
          binding.list.scrollToPosition(0);
        }
      }
    });
  }
}
