/*
 * Abstract binding for the in-house ad view. It exposes the container frame and holds the ad that
 * the subclass stores and reads when the container is clicked.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.in_house_ads.InHouseAd;

public abstract class EpgInHouseAdViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * This is set through setInHouseAd. While it is null, clicks on the container do nothing.
   */
  public InHouseAd mInHouseAd;

  public EpgInHouseAdViewBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  public abstract void setInHouseAd(InHouseAd inHouseAd);

  public InHouseAd getInHouseAd() {
    return mInHouseAd;
  }
}
