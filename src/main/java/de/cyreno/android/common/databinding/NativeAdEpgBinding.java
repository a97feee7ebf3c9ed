/*
 * Base type for the EPG native ad binding, exposing its image container;
 * NativeAdEpgBindingSw600dpImpl passes null for it, so users must check the field.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NativeAdEpgBinding extends ViewDataBinding {
   public final FrameLayout imageContainer;

   public NativeAdEpgBinding(Object bindingComponent, View root, FrameLayout imageContainer) {
      super(bindingComponent, root, 0);
      this.imageContainer = imageContainer;
   }
}
