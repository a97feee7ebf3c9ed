/*
 * Binds a native ad banner made of five tagged views plus a click target. It has no variables:
 * invalidateAll marks bit 2, and the rebind it requests runs executeBindings, which passes the
 * same fixed arguments to the image, text and external-link adapters. Nothing else sets a dirty
 * bit, so later passes do no work until invalidateAll is called again.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

public final class NativeAdBannerBindingImpl extends NativeAdBannerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   @NonNull
   public final FrameLayout mboundView0;
   @NonNull
   public final ImageView mboundView1;
   @NonNull
   public final TextView mboundView2;
   @NonNull
   public final TextView mboundView3;
   @NonNull
   public final ImageView mboundView4;

   static {
      // The click target has an id but no bound expression and takes slot 5.
      sViewsWithIds.put(R.id.clickTarget, 5);
   }

   public NativeAdBannerBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
      // Six slots: indices 0 to 4 are the tagged views cast below, and 5 is the click target.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   private NativeAdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // Overwritten by invalidateAll at the end of the constructor, which sets it to 2.
      this.mDirtyFlags = -1L;
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (ImageView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.mboundView4 = (ImageView)bindings[4];
      this.mboundView4.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Mask 3 matches bit 2 from invalidateAll; nothing in this class sets bit 1. mboundView4
      // gets both an image and an external link.
      if ((dirtyFlags & 3L) != 0L) {
         CustomBindingAdapter.loadImage(this.mboundView1, null);
         CustomBindingAdapter.setText(this.mboundView2, null);
         CustomBindingAdapter.setText(this.mboundView3, null);
         CustomBindingAdapter.loadImage(this.mboundView4, null);
         CustomBindingAdapter.externalUrl(this.mboundView4, null);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observables are registered, so change notifications are ignored.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // This binding has no variables; every id is rejected.
      return false;
   }
}
