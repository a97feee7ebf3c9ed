/*
 * Abstract binding for a channel row in the programme guide, with a channel variable, the channel
 * icon card and the broadcasts pager, which the concrete classes find in the layout.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.ui.views.EpgBroadcastsPager;

public abstract class EpgChannelListItemBinding extends ViewDataBinding {
  public Channel mChannel;

  public abstract void setChannel(Channel channel);

  @NonNull
  public final CardView channelIcon;

  @NonNull
  public final EpgBroadcastsPager viewPager;

  public EpgChannelListItemBinding(Object _bindingComponent, View _root,
      CardView channelIcon, EpgBroadcastsPager viewPager) {
    // No observable fields are tracked; the channel is a plain variable.
    super(_bindingComponent, _root, 0);
    this.channelIcon = channelIcon;
    this.viewPager = viewPager;
  }

  public Channel getChannel() {
    return mChannel;
  }
}
