package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpgHighlightsSwitchBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton radioTips;

  @NonNull
  public final RadioButton radioTop10;

  public EpgHighlightsSwitchBinding(Object _bindingComponent, View _root, RadioButton radioTips,
      RadioButton radioTop10) {
    // One observable local field, index 0. The impl watches it as the content view and gets its
    // changes through onFieldChange.
    super(_bindingComponent, _root, 1);
    this.radioTips = radioTips;
    this.radioTop10 = radioTop10;
  }
}
