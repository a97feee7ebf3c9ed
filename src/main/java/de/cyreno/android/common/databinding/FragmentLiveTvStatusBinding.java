/*
 * Declares the binding for a status layout with a ConstraintLayout field named root and one
 * LiveData<Boolean> loading flag. The subclass implements setLoading, and getLoading returns the
 * last value set, or null.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public abstract class FragmentLiveTvStatusBinding extends ViewDataBinding {
  public LiveData<Boolean> mLoading;

  @NonNull
  public final ConstraintLayout root;

  public FragmentLiveTvStatusBinding(Object _bindingComponent, View _root,
      ConstraintLayout root) {
    // one observed LiveData field: loading
    super(_bindingComponent, _root, 1);
    this.root = root;
  }

  public abstract void setLoading(LiveData<Boolean> loading);

  public LiveData<Boolean> getLoading() {
    return mLoading;
  }
}
