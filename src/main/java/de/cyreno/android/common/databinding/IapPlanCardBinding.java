/*
 * Declares the variables a plan card binds: the channel LiveData, two selection callbacks, the
 * plan, the product, store product info, price text and a consumable-link flag, together with the
 * card's title and one-time-purchase views. A subclass implements each setter to store its value
 * and schedule a rebind, and the getters here return the stored fields. The super call reserves
 * one observable slot, which the subclass uses for the channel LiveData so that value changes also
 * trigger a rebind.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.IapPlan;
import de.cyreno.android.api.models.IapProduct;
import de.cyreno.android.common.ui.views.HtmlTextView;
import de.tv.android.iap.StoreProductInfo;

import java.util.Collection;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

public abstract class IapPlanCardBinding extends ViewDataBinding {
  /**
   * Held as LiveData so the subclass can observe it: a new value inside the same holder causes a
   * rebind, not only a new holder.
   */
  public LiveData<Collection<Channel>> mChannels;

  /**
   * Called with the plan when the one-time-purchase link is clicked.
   */
  public Consumer<IapPlan> mOnPlanSelected;

  /**
   * Called with the plan and the product when the card itself is clicked.
   */
  public BiConsumer<IapPlan, IapProduct> mOnProductSelected;

  public IapPlan mPlan;

  public String mPriceText;

  public IapProduct mProduct;

  /**
   * The subclass setter only stores this value and neither marks it dirty nor requests a rebind,
   * so changing it alone updates no view.
   */
  public StoreProductInfo mProductInfo;

  public boolean mShowConsumableLink;

  @NonNull
  public final HtmlTextView btnOneTimePurchase;

  @NonNull
  public final TextView title;

  public IapPlanCardBinding(Object _bindingComponent, View _root,
      HtmlTextView btnOneTimePurchase, TextView title) {
    // The 1 is the number of observable fields this binding can register listeners on.
    super(_bindingComponent, _root, 1);
    this.btnOneTimePurchase = btnOneTimePurchase;
    this.title = title;
  }

  public abstract void setChannels(LiveData<Collection<Channel>> channels);

  public abstract void setOnPlanSelected(Consumer<IapPlan> onPlanSelected);

  public abstract void setOnProductSelected(BiConsumer<IapPlan, IapProduct> onProductSelected);

  public abstract void setPlan(IapPlan plan);

  public abstract void setPriceText(String priceText);

  public abstract void setProduct(IapProduct product);

  public abstract void setProductInfo(StoreProductInfo productInfo);

  public abstract void setShowConsumableLink(boolean showConsumableLink);

  public LiveData<Collection<Channel>> getChannels() {
    return mChannels;
  }

  public Consumer<IapPlan> getOnPlanSelected() {
    return mOnPlanSelected;
  }

  public BiConsumer<IapPlan, IapProduct> getOnProductSelected() {
    return mOnProductSelected;
  }

  public IapPlan getPlan() {
    return mPlan;
  }

  public String getPriceText() {
    return mPriceText;
  }

  public IapProduct getProduct() {
    return mProduct;
  }

  public StoreProductInfo getProductInfo() {
    return mProductInfo;
  }

  public boolean getShowConsumableLink() {
    return mShowConsumableLink;
  }
}
