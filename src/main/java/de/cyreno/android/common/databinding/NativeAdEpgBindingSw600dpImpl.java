/*
 * Binds an EPG native ad layout with seven tagged views: one more text view than
 * NativeAdEpgBindingImpl, and no image container. As in the other ad bindings, there are no
 * variables. invalidateAll sets bit 2, and the pass it triggers feeds fixed arguments to the
 * image, text and external-link adapters; later passes do nothing until invalidateAll runs again.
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

public final class NativeAdEpgBindingSw600dpImpl extends NativeAdEpgBinding {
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
   public final TextView mboundView4;
   @NonNull
   public final ImageView mboundView5;
   @NonNull
   public final ImageView mboundView6;

   static {
      // Slots 7 and 8 hold views found only by id; neither is kept as a field.
      sViewsWithIds.put(R.id.channelIcon, 7);
      sViewsWithIds.put(R.id.clickTarget, 8);
   }

   public NativeAdEpgBindingSw600dpImpl(@NonNull View root, DataBindingComponent bindingComponent) {
      // Nine slots: 0 to 6 are the tagged views cast below, 7 and 8 the id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private NativeAdEpgBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // This layout maps no imageContainer, so the inherited field is null here, unlike in
      // NativeAdEpgBindingImpl.
      super(bindingComponent, root, (FrameLayout)null);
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
      this.mboundView4 = (TextView)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView5 = (ImageView)bindings[5];
      this.mboundView5.setTag((Object)null);
      this.mboundView6 = (ImageView)bindings[6];
      this.mboundView6.setTag((Object)null);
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

      // Bit 2 from invalidateAll is the only bit set in this class. Here the extra text view
      // mboundView4 is included, and mboundView5 gets both an image and an external link.
      if ((dirtyFlags & 3L) != 0L) {
         CustomBindingAdapter.loadImage(this.mboundView1, null);
         CustomBindingAdapter.setText(this.mboundView2, null);
         CustomBindingAdapter.setText(this.mboundView3, null);
         CustomBindingAdapter.setText(this.mboundView4, null);
         CustomBindingAdapter.loadImage(this.mboundView5, null);
         CustomBindingAdapter.externalUrl(this.mboundView5, null);
         CustomBindingAdapter.loadImage(this.mboundView6, null);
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
