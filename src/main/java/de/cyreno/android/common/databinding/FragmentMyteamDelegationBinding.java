/*
 * Declares a binding for a layout holding one FrameLayout named fragmentContainer, with no
 * variables or observed LiveData, so the base class receives zero observable slots.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyteamDelegationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  public FragmentMyteamDelegationBinding(Object _bindingComponent, View _root,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
  }
}
