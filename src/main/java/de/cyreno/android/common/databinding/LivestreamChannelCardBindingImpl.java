/*
 * Binds a channel card. It takes one channel, an observed current broadcast, a shortcut-support
 * flag and three click callbacks, and pushes them into the card's views. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the view groups whose bits are set. Broadcast changes
 * also arrive through onFieldChange from the registered LiveData. Clicks come back through three
 * OnClickListener instances whose ids pick the callback, which reads the callbacks and data at
 * click time.
 */
package de.cyreno.android.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.generated.callback.OnClickListener;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.livetv.ui.views.LiveStreamFeatureFrameLayout;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

public final class LivestreamChannelCardBindingImpl extends LivestreamChannelCardBinding implements OnClickListener.Listener {
   /**
    * Views that have an id but no bound expression; progressGuide takes slot 11 of the 12-slot
    * array that mapBindings fills and is not kept as a field.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Pending-update bits: 1 broadcast, 2 shortcut flag, 4 channel-click callback, 8
    * broadcast-click callback, 16 shortcut-click callback, 32 channel, 64 full rebind.
    * executeBindings tests combined masks such as 65 = 64|1 for the broadcast views.
    */
   public long mDirtyFlags;
   @NonNull
   public final LiveStreamPlayIcon mboundView3;
   @NonNull
   public final LiveStreamBadge mboundView9;
   /**
    * Source ids 3, 1 and 2; executeBindings attaches them to descriptionContainer, headerImage and
    * addToHomeScreen.
    */
   public final OnClickListener mCallback13;
   public final OnClickListener mCallback11;
   public final OnClickListener mCallback12;

   static {
      sViewsWithIds.put(R.id.progressGuide, 11);
   }

   public LivestreamChannelCardBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
   }

   private LivestreamChannelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LiveStreamFeatureFrameLayout)bindings[5], (ImageView)bindings[2], (BroadcastProgressView)bindings[10], (TextView)bindings[8], (ImageView)bindings[7], (TextView)bindings[4], (LinearLayout)bindings[6], (FrameLayout)bindings[1]);
      // Overwritten by invalidateAll at the end of the constructor, which sets only bit 64.
      this.mDirtyFlags = -1L;
      this.addToHomeScreen.setTag((Object)null);
      this.broadcastImage.setTag((Object)null);
      this.broadcastProgress.setTag((Object)null);
      this.broadcastTitle.setTag((Object)null);
      this.channelImage.setTag((Object)null);
      this.channelName.setTag((Object)null);
      this.descriptionContainer.setTag((Object)null);
      this.headerImage.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      this.mboundView3 = (LiveStreamPlayIcon)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.mboundView9 = (LiveStreamBadge)bindings[9];
      this.mboundView9.setTag((Object)null);
      // Stores this binding on the root so it can be found again from the view.
      root.setTag(R.id.dataBinding, this);
      this.mCallback13 = new OnClickListener(this, 3);
      this.mCallback11 = new OnClickListener(this, 1);
      this.mCallback12 = new OnClickListener(this, 2);
      // Sets bit 64, so the first executeBindings pass runs every block, including listener
      // attachment.
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      // Id 1 is the header image, 2 the add-to-home-screen view, 3 the description container; a
      // null callback makes the click a no-op, and the channel passed on may be null.
      switch (sourceId) {
         case 1:
            Consumer<Channel> channelClickListener = this.mOnChannelClickListener;
            Channel clickedChannel = this.mChannel;
            if (channelClickListener != null) {
               channelClickListener.accept(clickedChannel);
            }
            break;
         case 2:
            Consumer<Channel> shortcutClickListener = this.mOnShortcutClickListener;
            Channel shortcutChannel = this.mChannel;
            if (shortcutClickListener != null) {
               shortcutClickListener.accept(shortcutChannel);
            }
            break;
         case 3:
            LiveData<Broadcast> broadcastData = this.mBroadcast;
            Channel broadcastChannel = this.mChannel;
            BiConsumer<Channel, Broadcast> broadcastClickListener = this.mOnBroadcastClickListener;
            // The LiveData itself must be set, but its current value may still be null when it is
            // handed to the callback.
            if (broadcastClickListener != null && broadcastData != null) {
               broadcastClickListener.accept(broadcastChannel, broadcastData.getValue());
            }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The bits are copied and cleared together under the lock, so a setter running during this
      // pass sets fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      boolean isShortcutSupported = this.mIsShortcutSupported;
      LiveData<Broadcast> broadcastData = this.mBroadcast;
      Channel channel = this.mChannel;
      int masterVisibility = 0;
      // Mask 66 = 64|2: visibility is recomputed only on a full rebind or after
      // setIsShortcutSupported.
      if ((dirtyFlags & 66L) != 0L) {
         if ((dirtyFlags & 66L) != 0L) {
            long visibilityFlag;
            if (isShortcutSupported) {
               visibilityFlag = 256L;
            } else {
               visibilityFlag = 128L;
            }

            dirtyFlags |= visibilityFlag;
         }

         // 8 is View.GONE, so the add-to-home-screen view is hidden when shortcuts are
         // unsupported; otherwise it stays 0, View.VISIBLE.
         if (!isShortcutSupported) {
            masterVisibility = 8;
         }
      }

      Broadcast broadcast;
      String fullTitle;
      String showImage;
      // Mask 65 = 64|1: the broadcast is read from the LiveData's current value, and a null
      // LiveData or value leaves title and image null.
      if ((dirtyFlags & 65L) != 0L) {
         if (broadcastData != null) {
            broadcast = broadcastData.getValue();
         } else {
            broadcast = null;
         }

         if (broadcast != null) {
            fullTitle = broadcast.getFullTitle();
            showImage = broadcast.getBestAvailableShowImage();
         } else {
            fullTitle = null;
            showImage = null;
         }
      } else {
         broadcast = null;
         fullTitle = null;
         showImage = null;
      }

      String name;
      String imageLarge;
      String imageColoredLight;
      // Mask 96 = 64|32: channel fields are read only on a full rebind or after setChannel. A null
      // channel leaves all three null, and they are still passed to the views below.
      if ((dirtyFlags & 96L) == 0L || channel == null) {
         imageLarge = null;
         name = null;
         imageColoredLight = null;
      } else {
         name = channel.getName();
         imageLarge = channel.getImageLarge();
         imageColoredLight = channel.getImageColoredLight();
      }

      // Listeners are attached only on bit 64. Bits 4, 8 and 16 drive no view update because
      // _internalCallbackOnClick reads the callback fields when a click happens.
      if ((dirtyFlags & 64L) != 0L) {
         this.addToHomeScreen.setOnClickListener(this.mCallback12);
         this.descriptionContainer.setOnClickListener(this.mCallback13);
         this.headerImage.setOnClickListener(this.mCallback11);
      }

      if ((dirtyFlags & 96L) != 0L) {
         this.addToHomeScreen.setChannel(channel);
         ImageView channelImageView = this.channelImage;
         // Passes both channel image URLs and the colorPrimaryDark resource color, resolved
         // against the image view, to the adapter.
         CustomBindingAdapter.loadImage(channelImageView, imageColoredLight, imageLarge, ViewDataBinding.getColorFromResource(channelImageView, R.color.colorPrimaryDark));
         CustomBindingAdapter.setText(this.channelName, name);
         this.mboundView3.setChannel(channel);
         this.mboundView9.setChannel(channel);
      }

      if ((dirtyFlags & 66L) != 0L) {
         LiveStreamFeatureFrameLayout addToHomeScreenView = this.addToHomeScreen;
         addToHomeScreenView.setMasterVisibility(masterVisibility);
      }

      // Example: after only setBroadcast, bit 1 matches this mask 65 but not mask 96, so these
      // four updates run while the channel block is skipped.
      if ((dirtyFlags & 65L) != 0L) {
         CustomBindingAdapter.loadImage(showImage, this.broadcastImage);
         this.broadcastProgress.setBroadcast(broadcast);
         CustomBindingAdapter.setText(this.broadcastTitle, fullTitle);
         this.mboundView3.setBroadcast(broadcast);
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
         // Replaces the bits rather than OR-ing them; bit 64 alone enables every block in
         // executeBindings.
         this.mDirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local id 0, the broadcast LiveData registered in setBroadcast, is observed; anything
      // else reports no change.
      if (localFieldId != 0) {
         return false;
      } else {
         // A change with field id 0 marks bit 1, so only the broadcast views are refreshed on the
         // next pass.
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
   }

   @Override
   public final void setBroadcast(LiveData<Broadcast> broadcast) {
      // Registers the new LiveData under local id 0 in place of any earlier one, so its later
      // emissions reach onFieldChange.
      this.updateLiveDataRegistration(0, broadcast);
      this.mBroadcast = broadcast;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(10);
      this.requestRebind();
   }

   @Override
   public final void setChannel(Channel channel) {
      this.mChannel = channel;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(15);
      this.requestRebind();
   }

   @Override
   public final void setIsShortcutSupported(boolean isShortcutSupported) {
      this.mIsShortcutSupported = isShortcutSupported;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(78);
      this.requestRebind();
   }

   @Override
   public final void setOnBroadcastClickListener(BiConsumer<Channel, Broadcast> onBroadcastClickListener) {
      this.mOnBroadcastClickListener = onBroadcastClickListener;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(99);
      this.requestRebind();
   }

   @Override
   public final void setOnChannelClickListener(Consumer<Channel> onChannelClickListener) {
      this.mOnChannelClickListener = onChannelClickListener;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(102);
      this.requestRebind();
   }

   @Override
   public final void setOnShortcutClickListener(Consumer<Channel> onShortcutClickListener) {
      this.mOnShortcutClickListener = onShortcutClickListener;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(124);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return false;
   }
}
