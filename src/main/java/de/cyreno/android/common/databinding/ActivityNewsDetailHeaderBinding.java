package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.io.Serializable;

public abstract class ActivityNewsDetailHeaderBinding extends ViewDataBinding {
  /**
   * Held as Object, so the value passed to setHeaderImage is not limited to Serializable once
   * stored.
   */
  public Object mHeaderImage;

  public ActivityNewsDetailHeaderBinding(View _root, Object _bindingComponent) {
    // Zero observable fields, so no field-change callbacks ever reach this binding.
    super(_bindingComponent, _root, 0);
  }
  public abstract void setHeaderImage(Serializable headerImage);

}
