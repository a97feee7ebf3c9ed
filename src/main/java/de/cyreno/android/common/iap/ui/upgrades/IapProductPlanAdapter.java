/*
 * A sorted RecyclerView adapter for the in-app purchase upgrades screen, whose rows are IapItem
 * subclasses: section headlines, active plans, purchasable plan cards, the sync-purchases and
 * login cards, and a legal disclaimer. Each item carries a section and a position within that
 * section, and BASE_COMPARATOR orders items by those two values. Plan items add the plan position
 * and the plan id as tiebreakers. The usePaywallPositions flag, fixed at construction, decides
 * both the order of the sections and which plan position field is used. Items are inner classes,
 * so they read the adapter's section numbers, shared channel LiveData and click listeners, and are
 * created as adapter.new, as PlanCardItemMapper does.
 */
package de.cyreno.android.common.iap.ui.upgrades;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.api.models.Subscription;
import de.cyreno.android.common.databinding.IapActivePlanCardBinding;
import de.cyreno.android.common.databinding.IapLegalTextBinding;
import de.cyreno.android.common.databinding.IapLoginCardBinding;
import de.cyreno.android.common.databinding.IapPlanCardBinding;
import de.cyreno.android.common.databinding.IapSectionHeadlineBinding;
import de.cyreno.android.common.databinding.IapSyncPurchasesCardBinding;
import de.cyreno.android.common.iap.v3.IapUtil;
import de.cyreno.android.common.iap.v3.StoreProductContainer;
import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.ui.recycler_view.BindingViewHolderFactory;
import de.cyreno.android.common.ui.recycler_view.SortedItem;
import de.cyreno.android.common.ui.recycler_view.SortedRecyclerViewAdapter;
import de.cyreno.android.common.ui.recycler_view.ViewHolderFactory;
import de.cyreno.liveevents.R;
import de.tv.android.iap.PurchaseReceipt;

import java.util.Collection;
import java.util.Comparator;

import java8.util.Comparators;
import java8.util.Objects;
import java8.util.Sets;
import java8.util.function.BiConsumer;
import java8.util.function.Consumer;
import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;
import java8.util.stream.StreamSupport;

public final class IapProductPlanAdapter extends SortedRecyclerViewAdapter<IapProductPlanAdapter.IapItem> {

    /**
     * Items sort by section number first, then by sectionPosition; for example section 1 position
     * 0 comes before section 1 position 1, and any item in section 0 comes before both.
     */
    public static final Comparator<IapItem> BASE_COMPARATOR = Comparators.thenComparing(
            Comparators.comparingInt((IapItem item) -> item.section),
            Comparators.comparingInt((IapItem item) -> item.sectionPosition));

    /**
     * Click handlers may be null; the login, plan and product handlers are copied into the binding
     * when a card is bound, so assigning them later does not reach cards that are already bound.
     */
    public Runnable onLoginCardClickListener;
    public Consumer<IapPlan> onPlanClickListener;
    public BiConsumer<IapPlan, IapProduct> onProductClickListener;
    public Consumer<Collection<PurchaseReceipt>> onSyncPurchasesClickListener;
    @NonNull
    public final LifecycleOwner lifecycleOwner;
    @NonNull
    public final LiveData<Collection<LiveTvChannels.LiveTvChannel>> channels;
    public final boolean usePaywallPositions;
    public final int sectionActiveProducts;
    public final int sectionPurchasable;
    public final int sectionTroubleshooting;
    public final int sectionDisclaimer;

    public IapProductPlanAdapter(
            @NonNull LifecycleOwner lifecycleOwner,
            @NonNull MediatorLiveData<Collection<LiveTvChannels.LiveTvChannel>> channels,
            boolean usePaywallPositions
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.channels = channels;
        this.usePaywallPositions = usePaywallPositions;

        // With usePaywallPositions the troubleshooting cards come first (0), then active products
        // (1) and purchasable plans (2); without it the order is active 0, purchasable 1,
        // troubleshooting 2, and the disclaimer is section 3, last, in both cases.
        sectionActiveProducts = usePaywallPositions ? 1 : 0;
        sectionPurchasable = usePaywallPositions ? 2 : 1;
        sectionTroubleshooting = usePaywallPositions ? 0 : 2;
        sectionDisclaimer = 3;
    }

    @NonNull
    @Override
    public final Class<IapItem> getItemBaseClass() {
        return IapItem.class;
    }

    /**
     * Collects every item of the section into a set before removing any, so removals don't shift
     * the indices that items::get is still reading; a section with no items removes nothing.
     */
    public final void removeSection(final int section) {
        StreamSupport.stream(
                    IntStreams.range(0, items.items.size()).mapToObj(items::get).filter(item -> item.section == section).collect(Collectors.toSet())
                )
                .forEach(this::remove);
    }

    /**
     * Not static, so subclass constructors can read the enclosing adapter's section numbers and
     * listeners.
     */
    public abstract class IapItem<F extends ViewHolderFactory> implements SortedItem<F> {
        public final int section;
        public final int sectionPosition;
        public final int id;

        public IapItem(int section, int sectionPosition, int id) {
            this.section = section;
            this.sectionPosition = sectionPosition;
            this.id = id;
        }

        /**
         * By precedence this is (1L << (section + 33)) kept to the upper 32 bits, OR the id as an
         * unsigned 32-bit value; for section 2 and id -1 that gives 0x800000000 | 0xFFFFFFFF =
         * 0x8FFFFFFFF, so equal ids in different sections stay distinct. Sections 0 to 30 get
         * their own bit, because Java reduces larger shift counts modulo 64.
         */
        @Override
        public final long getItemId() {
            // upper half marks the section, lower half carries the item id
            return (1L << section + 33 & ~0xFFFFFFFFL) | (id & 0xFFFFFFFFL);
        }

        @Override
        public int compareTo(@NonNull SortedItem o) {
            return IapProductPlanAdapter.BASE_COMPARATOR.compare(this, (IapItem) o);
        }
    }

    public final class TitleItem extends IapItem {
        @NonNull
        public final String title;
        public final int iconDrawable;

        public TitleItem(int section, @NonNull String title, int iconDrawable) {
            // Position 0 keeps the headline above the other rows of its section; the id is the
            // title's hash, so two headlines with the same title in one section share an item id.
            super(section, 0, title.hashCode());
            this.title = title;
            this.iconDrawable = iconDrawable;
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem o) {
            // Only the title is compared, so a headline whose icon alone changed is reported as
            // unchanged.
            return (o instanceof TitleItem) && ((TitleItem) o).title.equals(title);
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            return new BindingViewHolderFactory<>(R.layout.iap_section_headline, IapProductPlanAdapter.TitleItem.class, (IapSectionHeadlineBinding binding, TitleItem item) -> {
                binding.setHeadline(item.title);
                binding.setIconSrc(item.iconDrawable);
            });
        }

        @Override
        public final int getViewType() {
            return R.id.view_type_iap_title_item;
        }
    }

    public final class LoginCardItem extends IapItem {

        public LoginCardItem() {
            // Position 2 places the login card after the sync card, which has position 1, in the
            // troubleshooting section; the id comes from the class name, so every instance shares
            // it.
            super(sectionTroubleshooting, 2, LoginCardItem.class.getSimpleName().hashCode());
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem o) {
            // Reports no content change for any argument.
            return true;
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            // The login listener is taken from the adapter at bind time.
            return new BindingViewHolderFactory<>(R.layout.iap_login_card, LoginCardItem.class,
                    (IapLoginCardBinding binding, LoginCardItem item) -> binding.setOnCardClickListener(onLoginCardClickListener));
        }

        @Override
        public final int getViewType() {
            return R.id.view_type_iap_login_item;
        }
    }

    public final class SyncPurchasesItem extends IapItem {
        @NonNull
        public final Collection<PurchaseReceipt> unsavedPurchases;

        public SyncPurchasesItem(@NonNull Collection<PurchaseReceipt> unsavedPurchases) {
            // Position 1 puts this card ahead of the login card; like the login card, all
            // instances share one id derived from the class name.
            super(sectionTroubleshooting, 1, SyncPurchasesItem.class.getSimpleName().hashCode());
            this.unsavedPurchases = unsavedPurchases;
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem o) {
            // Returns true for any argument, so a different unsavedPurchases collection is not
            // reported as a content change.
            return true;
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            return new BindingViewHolderFactory<>(R.layout.iap_sync_purchases_card, SyncPurchasesItem.class, (IapSyncPurchasesCardBinding binding, SyncPurchasesItem item) -> {
                binding.setOnCardClicked(() -> {
                    // The field is read on each click, so a listener assigned or cleared after
                    // binding takes effect; when it is null the click does nothing.
                    Consumer<Collection<PurchaseReceipt>> listener = onSyncPurchasesClickListener;
                    if (listener != null) {
                        listener.accept(item.unsavedPurchases);
                    }
                });
            });
        }

        @Override
        public final int getViewType() {
            return R.id.view_type_iap_sync_purchases_item;
        }
    }

    public final class PlanCardItem extends IapItem {
        @NonNull
        public final IapPlan iapPlan;
        public final StoreProductContainer subscription;
        public final boolean hasConsumables;

        public PlanCardItem(@NonNull final IapPlan iapPlan, final @Nullable StoreProductContainer subscription, boolean hasConsumables) {
            // Every plan card has section position 1, so cards are ordered by the compareTo
            // override below; the id is the hash of the plan id.
            super(sectionPurchasable, 1, iapPlan.getId().hashCode());
            this.iapPlan = iapPlan;
            this.subscription = subscription;
            this.hasConsumables = hasConsumables;
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem o) {
            // Name, UI features and the subscription container are compared; hasConsumables and
            // the plan's included channels are not.
            return (o instanceof PlanCardItem)
                    && Objects.equals(iapPlan.getName(), ((PlanCardItem) o).iapPlan.getName())
                    && Objects.equals(iapPlan.getUiFeatures(), ((PlanCardItem) o).iapPlan.getUiFeatures())
                    && Objects.equals(subscription, ((PlanCardItem) o).subscription);
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            return new BindingViewHolderFactory<>(R.layout.iap_plan_card, PlanCardItem.class, (IapPlanCardBinding binding, PlanCardItem item) -> {
                binding.setPlan(item.iapPlan);
                // The card buys the subscription product; without one it hands over no product.
                final StoreProductContainer subscription = item.subscription;
                binding.setProduct(subscription != null ? subscription.product : null);
                binding.setProductInfo(subscription != null ? subscription.productInfo : null);
                binding.setPriceText(subscription != null ? IapUtil.getFormattedPrice(binding.getRoot().getContext(), subscription.product, subscription.productInfo) : null);
                binding.setShowConsumableLink(item.hasConsumables);
                // Maps the shared channel LiveData through ChannelListFilter, so the card sees
                // only the channels whose id is in the plan's included channels, and the result
                // follows later changes to the full list.
                binding.setChannels(Transformations.map(channels, new ChannelListFilter(Sets.of(item.iapPlan.getChannelsIncluded()))));
                // Unlike the sync card, these listeners are read when the card is bound.
                binding.setOnPlanSelected(onPlanClickListener);
                binding.setOnProductSelected(onProductClickListener);
            });
        }

        @Override
        public final int getViewType() {
            return R.id.view_type_iap_plan_item;
        }

        @Override
        public final int compareTo(@NonNull SortedItem o) {
            // Against any other item type only section and position count; between two plan cards
            // ties go on to the active position field, then to the plan id. For example, positions
            // 3 and 1 put the position-1 plan first, and equal positions fall back to id order.
            if (!(o instanceof PlanCardItem)) return super.compareTo(o);
            return Comparators.thenComparing(BASE_COMPARATOR,
                    Comparators.thenComparing(
                            Comparators.comparingInt((PlanCardItem item) -> usePaywallPositions
                                    ? item.iapPlan.getPositionPaywall() : item.iapPlan.getPosition()),
                            Comparators.comparing((PlanCardItem item) -> item.iapPlan.getId())))
                    .compare(this, (PlanCardItem) o);
        }
    }

    public final class ActivePlanItem extends IapItem {
        @NonNull
        public final IapPlan plan;
        @NonNull
        public final Subscription subscription;

        public ActivePlanItem(@NonNull IapPlan plan, @NonNull Subscription subscription) {
            // Active plans sit at position 1 of the active-products section, with the plan id's
            // hash as the item id.
            super(sectionActiveProducts, 1, plan.getId().hashCode());
            this.plan = plan;
            this.subscription = subscription;
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem o) {
            // Name, UI features and the subscription's expiry are compared, so a renewed expiry
            // date counts as a content change.
            return (o instanceof ActivePlanItem)
                    && Objects.equals(plan.getName(), ((ActivePlanItem) o).plan.getName())
                    && Objects.equals(plan.getUiFeatures(), ((ActivePlanItem) o).plan.getUiFeatures())
                    && Objects.equals(subscription.getExpiresAt(), ((ActivePlanItem) o).subscription.getExpiresAt());
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            return new BindingViewHolderFactory<>(R.layout.iap_active_plan_card, ActivePlanItem.class,
                    (IapActivePlanCardBinding binding, ActivePlanItem item) -> {
                        binding.setPlan(item.plan);
                        binding.setSubscription(item.subscription);
                    }
            );
        }

        @Override
        public final int getViewType() {
            return R.id.view_type_iap_active_plan_item;
        }

        @Override
        public final int compareTo(@NonNull SortedItem o) {
            // Uses the same rule as plan cards: section and position, then the plan position field
            // chosen by usePaywallPositions, then the plan id.
            if (!(o instanceof ActivePlanItem)) return super.compareTo(o);
            return Comparators.thenComparing(BASE_COMPARATOR,
                    Comparators.thenComparing(
                            Comparators.comparingInt((ActivePlanItem item) -> usePaywallPositions
                                    ? item.plan.getPositionPaywall() : item.plan.getPosition()),
                            Comparators.comparing((ActivePlanItem item) -> item.plan.getId())))
                    .compare(this, (ActivePlanItem) o);
        }
    }

    public final class DisclaimerItem extends IapItem {
        @NonNull
        public final CharSequence disclaimer;

        public DisclaimerItem(@NonNull CharSequence disclaimer) {
            // The disclaimer sits at position 1 of the last section, with a fixed id derived from
            // the class name.
            super(sectionDisclaimer, 1, DisclaimerItem.class.getSimpleName().hashCode());
            this.disclaimer = disclaimer;
        }

        @Override
        public final boolean compareContents(@NonNull SortedItem o) {
            // Objects.equals also treats two null disclaimers as equal.
            return Objects.equals(disclaimer, ((DisclaimerItem) o).disclaimer);
        }

        @Override
        public final ViewHolderFactory getViewHolderFactory() {
            // A link movement method makes links in the text view clickable.
            return new BindingViewHolderFactory<>(R.layout.iap_legal_text, DisclaimerItem.class,
                    (IapLegalTextBinding binding, DisclaimerItem item) -> {
                        binding.setDisclaimer(item.disclaimer);
                        ((TextView) binding.getRoot()).setMovementMethod(LinkMovementMethod.getInstance());
                    });
        }

        @Override
        public final int getViewType() {
            return R.id.view_type_iap_disclaimer;
        }
    }
}
