/*
 * Declares the binding for a row that links a channel to a broadcast. The constructor receives
 * five views already cast by a subclass and keeps them as final fields. The Broadcast and Channel
 * models are stored in public fields through abstract setters and read back by the getters.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.ui.views.LiveStreamBadge;
import de.cyreno.android.common.livetv.ui.views.LiveStreamPlayIcon;

public abstract class TvChannelBroadcastLinkBinding extends ViewDataBinding {
    public TvChannelBroadcastLinkBinding(Object _bindingComponent, View _root, TextView broadcastTime, ImageView channelImage, TextView channelName, LiveStreamBadge liveStreamBadge, LiveStreamPlayIcon playIcon) {
        // With zero observable slots, neither model is registered for change listening, so updates
        // arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.broadcastTime = broadcastTime;
        this.channelImage = channelImage;
        this.channelName = channelName;
        this.liveStreamBadge = liveStreamBadge;
        this.playIcon = playIcon;
    }

    public abstract void setBroadcast(Broadcast broadcast);

    public abstract void setChannel(Channel channel);

    // view field(s)
    @NonNull
    public final TextView broadcastTime;
    @NonNull
    public final ImageView channelImage;
    @NonNull
    public final TextView channelName;
    @NonNull
    public final LiveStreamBadge liveStreamBadge;
    @NonNull
    public final LiveStreamPlayIcon playIcon;
    // data(s)
    public Broadcast mBroadcast;
    public Channel mChannel;

    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
