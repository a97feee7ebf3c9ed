/*
 * Declares a binding for a layout with a single RecyclerView named list; it observes no LiveData,
 * so the base class gets zero observable slots.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLivestreamChannelsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public FragmentLivestreamChannelsBinding(Object _bindingComponent, View _root,
      RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
