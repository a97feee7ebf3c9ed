/*
 * Abstract binding for a two-button switch between the tips and top-10 highlight lists. It exposes
 * both radio buttons and holds the observed content choice for the subclass to bind.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.common.epg.ui.highlights.HighlightsContentView;

public abstract class EpgHighlightsSwitchBinding extends ViewDataBinding {
  @Nullable
  protected ObservableField<HighlightsContentView> mContentView;

  @NonNull
  public final RadioButton radioTips;

  @NonNull
  public final RadioButton radioTop10;

  public EpgHighlightsSwitchBinding(Object _bindingComponent, View _root, RadioButton radioTips,
      RadioButton radioTop10) {
    // One observable slot is reserved. The subclass registers mContentView in slot 0 so that
    // changes to its value trigger rebinds.
    super(_bindingComponent, _root, 1);
    this.radioTips = radioTips;
    this.radioTop10 = radioTop10;
  }

  public abstract void setContentView(@Nullable ObservableField<HighlightsContentView> contentView);
}
