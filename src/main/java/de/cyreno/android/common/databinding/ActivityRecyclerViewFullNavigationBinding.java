/*
 * Base binding for a list screen with full navigation that exposes its CoordinatorLayout as root
 * and declares three observable local fields for the concrete binding to track.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecyclerViewFullNavigationBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout root;

  public ActivityRecyclerViewFullNavigationBinding(Object _bindingComponent, View _root,
        CoordinatorLayout root) {
    super(_bindingComponent, _root, 3);
        this.root = root;
  }
}
