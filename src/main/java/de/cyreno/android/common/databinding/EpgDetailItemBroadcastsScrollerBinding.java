/*
 * Abstract binding that exposes the RecyclerView of the detail item's broadcast scroller and has
 * no variables.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EpgDetailItemBroadcastsScrollerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public EpgDetailItemBroadcastsScrollerBinding(Object _bindingComponent, View _root,
      RecyclerView list) {
    // No observable fields are tracked, since this layout binds no data.
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
