/*
 * Base binding for a list screen layout that exposes its CoordinatorLayout root and declares three
 * observable local fields for the concrete binding to track.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

  public ActivityRecyclerViewBinding(Object _bindingComponent, View _root,
        CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, 3);
        this.coordinatorLayout = coordinatorLayout;
  }
}
