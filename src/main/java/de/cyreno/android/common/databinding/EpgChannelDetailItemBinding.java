/*
 * Abstract binding for one channel detail item in the programme guide. It holds the variables the
 * layout reads (broadcast, channel, current time, reminder state, utils) and the three views
 * callers reach directly: the play icon, the broadcast container and the reminder button. A
 * subclass finds these views in the inflated layout and passes them to the constructor. It also
 * implements the setters, which store a value and schedule a rebind, while the getters here return
 * the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.LiveStreamUtils;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;

import org.joda.time.DateTime;

public abstract class EpgChannelDetailItemBinding extends ViewDataBinding {
  public Broadcast mBroadcast;

  public Channel mChannel;

  public DateTime mNow;

  /**
   * The only observable variable, so the view can update when the flag flips without a new setter
   * call.
   */
  public ObservableBoolean mReminderActive;

  public abstract void setReminderActive(ObservableBoolean reminderActive);

  public abstract void setBroadcast(Broadcast broadcast);
  /**
   * Read by no binding step; the implementation's setter only stores it.
   */
  public LiveStreamUtils mUtils;

  public abstract void setUtils(LiveStreamUtils utils);

  public abstract void setChannel(Channel channel);

  public abstract void setNow(DateTime now);

  @NonNull
  public final LiveStreamPlayIcon btnPlay;

  @NonNull
  public final FrameLayout broadcastContainer;

  @NonNull
  public final ImageButton btnReminder;

  public EpgChannelDetailItemBinding(Object _bindingComponent, View _root,
      FrameLayout broadcastContainer, LiveStreamPlayIcon btnPlay, ImageButton btnReminder) {
    // The last argument is the number of observable fields tracked: one, the reminder flag, which
    // the implementation registers in slot 0.
    super(_bindingComponent, _root, 1);
    this.broadcastContainer = broadcastContainer;
    this.btnPlay = btnPlay;
    this.btnReminder = btnReminder;
  }

  public Broadcast getBroadcast() {
    return mBroadcast;
  }

  public Channel getChannel() {
    return mChannel;
  }

  public DateTime getNow() {
    return mNow;
  }

  public ObservableBoolean getReminderActive() {
    return mReminderActive;
  }

  public LiveStreamUtils getUtils() {
    return mUtils;
  }
}
