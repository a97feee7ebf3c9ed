/*
 * Binds an in-house ad to a card. setAd stores the ad and marks bit 1, while the only view work,
 * attaching the card's click listener, runs on a full rebind (bit 2). A click calls the ad's
 * onClick with the clicked view's context, reading mAd at that moment, so replacing the ad later
 * needs no new listener.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.in_house_ads.InHouseAd;
import de.cyreno.liveevents.R;

public final class LivestreamChannelsSubscriptionAdCardBindingImpl extends LivestreamChannelsSubscriptionAdCardBinding implements OnClickListener.Listener {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;
   public final OnClickListener mCallback10;

   static {
      // Container and space have ids but no bound expressions; they take slots 1 and 2 of the
      // three-slot array, with the card in slot 0.
      sViewsWithIds.put(R.id.container, 1);
      sViewsWithIds.put(R.id.space, 2);
   }

   public LivestreamChannelsSubscriptionAdCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private LivestreamChannelsSubscriptionAdCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (CardView)bindings[0], (ConstraintLayout)bindings[1], (View)bindings[2]);
      // Replaced by invalidateAll at the end of the constructor, which sets it to 2.
      this.mDirtyFlags = -1L;
      this.card.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Source id 1 is the only click source, so _internalCallbackOnClick ignores the id.
      this.mCallback10 = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      InHouseAd ad = this.mAd;
      // Skipped when no ad has been set or the view is null.
      if (ad != null && view != null) {
         view.getContext();
         ad.onClick(view.getContext());
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Bit 2 comes only from invalidateAll; setAd's bit 1 does not match this mask, so a new ad
      // changes nothing on screen.
      if ((dirtyFlags & 2L) != 0L) {
         this.card.setOnClickListener(this.mCallback10);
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
      // No observables are registered, so every field change is ignored.
      return false;
   }

   @Override
   public final void setAd(InHouseAd ad) {
      this.mAd = ad;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // No variable is accepted by id; the ad must be set through setAd.
      return false;
   }
}
