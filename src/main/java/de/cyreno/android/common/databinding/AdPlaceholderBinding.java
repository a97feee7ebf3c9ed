/*
 * Declares the ad placeholder binding: it exposes the ad container layout and one
 * LiveData<Boolean> that a subclass observes to show or hide the placeholder text.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class AdPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  public LiveData<Boolean> mPlaceholderVisible;

  public AdPlaceholderBinding(Object _bindingComponent, View _root, LinearLayout adContainer) {
    // one observed local field: the placeholder visibility
    super(_bindingComponent, _root, 1);
    this.adContainer = adContainer;
  }

  /**
   * Implementations observe this LiveData, so later values rebind the view without calling the
   * setter again.
   */
  public abstract void setPlaceholderVisible(LiveData<Boolean> placeholderVisible);

  public LiveData<Boolean> getPlaceholderVisible() {
    return mPlaceholderVisible;
  }
}
