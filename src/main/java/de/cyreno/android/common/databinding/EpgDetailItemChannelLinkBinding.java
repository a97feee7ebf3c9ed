/*
 * Abstract binding for the detail item's channel link: it holds a broadcast and a channel
 * variable, and exposes the live-stream link button and the channel icon. Setters are left to a
 * subclass, and getters return the stored fields.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;

public abstract class EpgDetailItemChannelLinkBinding extends ViewDataBinding {
  public Broadcast mBroadcast;

  public Channel mChannel;

  public abstract void setBroadcast(Broadcast broadcast);

  public abstract void setChannel(Channel channel);

  @NonNull
  public final Button btnLiveStreamLink;

  @NonNull
  public final ImageView channelIcon;

  /**
   * The argument order differs from the sibling bindings: the root comes first and the binding
   * component last. It is passed on to the library in its usual order.
   */
  public EpgDetailItemChannelLinkBinding(View root, Button btnLiveStreamLink,
      ImageView channelIcon, Object _bindingComponent) {
    // No observable fields are tracked; both variables are plain values.
    super(_bindingComponent, root, 0);
    this.btnLiveStreamLink = btnLiveStreamLink;
    this.channelIcon = channelIcon;
  }

  public Broadcast getBroadcast() {
    return mBroadcast;
  }

  public Channel getChannel() {
    return mChannel;
  }
}
