/*
 * Abstract binding that exposes the trailer button of the detail item's action row and has no
 * variables.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EpgDetailItemActionButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTrailer;

  public EpgDetailItemActionButtonsBinding(Object _bindingComponent, View _root,
      Button btnTrailer) {
    // Zero observable fields, since nothing in this layout is bound to data.
    super(_bindingComponent, _root, 0);
    this.btnTrailer = btnTrailer;
  }
}
