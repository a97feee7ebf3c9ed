/*
 * Declares a card binding whose only variable is a click Runnable, which the subclass stores and
 * the getter returns.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IapSyncPurchasesCardBinding extends ViewDataBinding {
  public Runnable mOnCardClicked;

  public IapSyncPurchasesCardBinding(View _root, Object _bindingComponent) {
    // Takes the root before the component, unlike the other bindings, but passes them to the super
    // call in the order it expects.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setOnCardClicked(Runnable onCardClicked);

  public Runnable getOnCardClicked() {
    return mOnCardClicked;
  }
}
