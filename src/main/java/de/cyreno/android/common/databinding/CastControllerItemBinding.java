/*
 * Declares the binding for one channel row in the cast controller: a cast device label and icon, a
 * channel image, a broadcast progress view and a title. It also declares five variables: a
 * listener that receives a LiveTvChannel, three LiveData values and a plain LiveTvChannel. The
 * setters are abstract, and the getters return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.data.LiveTvChannels;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;

import java8.util.function.Consumer;

public abstract class CastControllerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView castDevice;

  @NonNull
  public final ImageView castIcon;

  @NonNull
  public final ImageView imageContainer;

  @NonNull
  public final BroadcastProgressView progressBar;

  @NonNull
  public final TextView title;

  /**
   * Consumer comes from java8.util.function, not java.util.function, so implementations must use
   * that interface.
   */
  public Consumer<LiveTvChannels.LiveTvChannel> mOnChannelSelectedListener;

  public LiveData<Channel> mCastingChannel;

  public LiveData<Broadcast> mBroadcast;

  public LiveData<String> mCastDeviceName;

  /**
   * Unlike the other data variables, this is a plain object rather than LiveData, so there is no
   * value inside it to observe.
   */
  public LiveTvChannels.LiveTvChannel mChannel;

  public CastControllerItemBinding(Object _bindingComponent, View _root, TextView castDevice,
      ImageView castIcon, ImageView imageContainer, BroadcastProgressView progressBar,
      TextView title) {
    // Three observed-field slots are reserved for the concrete binding.
    super(_bindingComponent, _root, 3);
    this.castDevice = castDevice;
    this.castIcon = castIcon;
    this.imageContainer = imageContainer;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setOnChannelSelectedListener(
      @Nullable Consumer<LiveTvChannels.LiveTvChannel> onChannelSelectedListener);

  public abstract void setCastingChannel(@Nullable LiveData<Channel> castingChannel);

  public abstract void setBroadcast(@Nullable LiveData<Broadcast> broadcast);

  public abstract void setCastDeviceName(@Nullable LiveData<String> castDeviceName);

  public abstract void setChannel(@Nullable LiveTvChannels.LiveTvChannel channel);

  public Consumer<LiveTvChannels.LiveTvChannel> getOnChannelSelectedListener() {
    return mOnChannelSelectedListener;
  }

  public LiveData<Channel> getCastingChannel() {
    return mCastingChannel;
  }

  public LiveData<Broadcast> getBroadcast() {
    return mBroadcast;
  }

  public LiveData<String> getCastDeviceName() {
    return mCastDeviceName;
  }

  public LiveTvChannels.LiveTvChannel getChannel() {
    return mChannel;
  }
}
