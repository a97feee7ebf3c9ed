/*
 * Abstract binding for the ad card layout, holding the card and a spacer view for subclasses and
 * registering no observable fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EpgHighlightsIapAdCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final View space;

  public EpgHighlightsIapAdCardBinding(Object _bindingComponent, View _root, CardView card,
      View space) {
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.space = space;
  }
}
