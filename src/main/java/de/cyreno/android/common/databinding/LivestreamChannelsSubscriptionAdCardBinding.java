/*
 * Declares the views and the single ad variable of a subscription-ad card; subclasses implement
 * setAd, and getAd returns the stored mAd.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.in_house_ads.InHouseAd;

public abstract class LivestreamChannelsSubscriptionAdCardBinding extends ViewDataBinding {
   @NonNull
   public final CardView card;
   @NonNull
   public final ConstraintLayout container;
   /**
    * Written by setAd in the implementation and read again on every click.
    */
   public InHouseAd mAd;
   @NonNull
   public final View space;

   public LivestreamChannelsSubscriptionAdCardBinding(Object bindingComponent, View root, CardView card, ConstraintLayout container, View space) {
      super(bindingComponent, root, 0);
      this.card = card;
      this.container = container;
      this.space = space;
   }

   public abstract void setAd(InHouseAd ad);

    public InHouseAd getAd() {
        return mAd;
    }
}
