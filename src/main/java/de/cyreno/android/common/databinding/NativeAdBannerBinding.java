/*
 * Base type for the native ad banner binding; it keeps only the root and declares no variables or
 * views.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdBannerBinding extends ViewDataBinding {
   public NativeAdBannerBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }
}
