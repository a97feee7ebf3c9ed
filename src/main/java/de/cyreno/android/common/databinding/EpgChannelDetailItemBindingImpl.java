/*
 * Implements the channel detail item by keeping a bit per variable in mDirtyFlags and redrawing
 * only the views that depend on changed bits. Each setter ORs in its bit under the instance lock
 * and requests a rebind. The library later calls executeBindings, which takes and clears the flags
 * and recomputes values from the broadcast, current time and reminder flag. It then writes those
 * values to the views picked out by the masks. Bits: 0x1 reminder, 0x4 broadcast, 0x8 now, 0x10
 * channel, and 0x20 for a full invalidation, which every mask includes.
 */
package de.cyreno.android.common.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;
import de.cyreno.android.common.ui.binding.CustomBindingAdapter;
import de.cyreno.liveevents.R;

import org.joda.time.DateTime;

public final class EpgChannelDetailItemBindingImpl extends EpgChannelDetailItemBinding {

  /**
   * Starts with all bits set, so a pending binding is reported even before the constructor's
   * invalidateAll narrows it to 0x20.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;
  @NonNull
  public final TextView mboundView5;
  @NonNull
  public final BroadcastProgressView mboundView6;

  public EpgChannelDetailItemBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
    // Eight slots, indices 0 to 7, with no id map and no included layouts, so every view is found
    // through the binding tags in the layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }
  private EpgChannelDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[0]
        , (LiveStreamPlayIcon) bindings[2]
        , (ImageButton) bindings[7]
        );
    // Clears the tags used to locate each view during mapping, leaving the tag slot free for other
    // use.
    this.broadcastContainer.setTag(null);
    this.btnPlay.setTag(null);
    this.btnReminder.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (BroadcastProgressView) bindings[6];
    this.mboundView6.setTag(null);
    // Lets a later lookup of the binding for this root return this instance.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask in executeBindings, so the next pass rebinds every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Rejects every variable id, so values must be set through the typed setters.
    return false;
  }

  @Override
  public final void setReminderActive(ObservableBoolean ReminderActive) {
    // Moves the change listener from the old observable to the new one in slot 0, so later toggles
    // reach onFieldChange with localFieldId 0.
    updateRegistration(0, ReminderActive);
    this.mReminderActive = ReminderActive;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    requestRebind();
  }
  @Override
  public final void setBroadcast(Broadcast Broadcast) {
    this.mBroadcast = Broadcast;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }
  @Override
  public final void setUtils(LiveStreamUtils Utils) {
      // Sets no dirty bit and requests no rebind, because no binding step reads this value.
      this.mUtils = Utils;
  }
  @Override
  public final void setChannel(Channel Channel) {
    this.mChannel = Channel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }
  @Override
  public final void setNow(DateTime Now) {
    this.mNow = Now;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(96);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    // field id 0 marks a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the library the change matters, and it then schedules a rebind that
      // redraws the reminder icon.
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a setter that runs during binding sets fresh bits
    // for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ObservableBoolean reminderActive = mReminderActive;
    Broadcast broadcast = mBroadcast;
    DateTime now = mNow;
    Channel channel = mChannel;
    long reminderDirty = dirtyFlags & 0x21L;
    Drawable reminderDrawable;

    if (reminderDirty != 0L) {
        boolean reminderOn;
        // A missing observable counts as off, so the off icon is shown.
        if (reminderActive != null) {
          reminderOn = reminderActive.get();
        } else {
          reminderOn = false;
        }
        if (reminderDirty != 0L) {
          dirtyFlags |= reminderOn ? 0x2000L : 0x1000L;
        }
        Context reminderContext;
        int reminderDrawableRes;
        if (reminderOn) {
          reminderContext = btnReminder.getContext();
          reminderDrawableRes = R.drawable.icon_reminder;
        } else {
          reminderContext = btnReminder.getContext();
          reminderDrawableRes = R.drawable.icon_reminder_off;
        }
        reminderDrawable = AppCompatResources.getDrawable(reminderContext, reminderDrawableRes);
    } else {
        reminderDrawable = null;
    }

    // Mask 0x2c covers broadcast, now and full invalidation, because the visibility choices depend
    // on both the broadcast and the time.
    long timeDirty = dirtyFlags & 0x2cL;
    DateTime broadcastStarttime;
    int reminderVisible;
    String imageDescription;
    String broadcastTitle;
    int timeVisible;
    int progressVisible;
    String imageUrl;
    String charakter;
    if (timeDirty != 0L) {
        boolean runsDuringTime;
        if (broadcast != null) {
          broadcastStarttime = broadcast.getStarttime();
          runsDuringTime = broadcast.runsDuringTime(now);
        } else {
          broadcastStarttime = null;
          runsDuringTime = false;
        }
        if (timeDirty != 0L) {
          if (runsDuringTime) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          }
        }
        boolean isAfter;
        // A broadcast with no start time is treated as already started, which hides the reminder
        // button.
        if (broadcastStarttime != null) {
          isAfter = broadcastStarttime.isAfter(now);
        } else {
          isAfter = false;
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
          if (isAfter) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        // A broadcast that is running shows the progress view and removes the start time.
        // Otherwise the start time shows and the progress view is gone.
        progressVisible = runsDuringTime ? View.VISIBLE : View.GONE;
        timeVisible = runsDuringTime ? View.GONE : View.VISIBLE;
        // INVISIBLE rather than GONE keeps the button's space. For example, a start of 20:15 with
        // now at 19:00 makes isAfter true and the button visible. From 20:15 on, it stays blank
        // but still takes up room.
        reminderVisible = isAfter ? View.VISIBLE : View.INVISIBLE;

        // Text and image depend on the broadcast alone, so a change of only the time (0x8) skips
        // them. The same mask guards their use below, so the nulls set in that case never reach a
        // view.
        if ((dirtyFlags & 0x24L) != 0L) {
          String titleForDescription;
          if (broadcast != null) {
            broadcastTitle = broadcast.getFullTitle();
            imageUrl = broadcast.getBestAvailableShowImage();
            titleForDescription = broadcast.getTitle();
            charakter = broadcast.getCharakter();
          } else {
            broadcastTitle = null;
            titleForDescription = null;
            imageUrl = null;
            charakter = null;
          }
          // The description uses the plain title, not the full title used for the text view.
          // Without a broadcast, it is formatted with a null title.
          imageDescription = mboundView1.getResources().getString(R.string.cd_image_of, titleForDescription);
        } else {
          imageUrl = null;
          broadcastTitle = null;
          charakter = null;
          imageDescription = null;
        }
    } else {
        imageUrl = null;
        broadcastTitle = null;
        charakter = null;
        imageDescription = null;
        broadcastStarttime = null;
        // These zeros are never applied, since the visibility calls below share the 0x2c mask that
        // would have computed real values.
        reminderVisible = 0;
        timeVisible = 0;
        progressVisible = 0;
    }

    long channelDirty = dirtyFlags & 0x30L;
    if ((dirtyFlags & 0x24L) != 0L) {
      this.btnPlay.setBroadcast(broadcast);
      CustomBindingAdapter.loadImage(imageUrl, this.mboundView1);
      // A 24-hour pattern, so a 20:15 start shows as "20:15".
      CustomBindingAdapter.setTimeFormat(this.mboundView3, broadcastStarttime, "HH:mm");
      CustomBindingAdapter.setText(this.mboundView4, broadcastTitle);
      CustomBindingAdapter.setText(this.mboundView5, charakter);
      this.mboundView6.setBroadcast(broadcast);
      if (android.os.Build.VERSION.SDK_INT >= 4) {
        this.mboundView1.setContentDescription(imageDescription);
      }
    }
    // The channel reaches only the play icon, which receives both the channel and the broadcast.
    if (channelDirty != 0L) {
      this.btnPlay.setChannel(channel);
    }
    if ((dirtyFlags & 0x21L) != 0L) {
      // reminderDrawable is null only when this mask is clear, so a null icon is never set.
      this.btnReminder.setImageDrawable(reminderDrawable);
    }
    if ((dirtyFlags & 0x2cL) != 0L) {
      this.btnReminder.setVisibility(reminderVisible);
      this.mboundView3.setVisibility(timeVisible);
      this.mboundView6.setVisibility(progressVisible);
    }
  }
}
