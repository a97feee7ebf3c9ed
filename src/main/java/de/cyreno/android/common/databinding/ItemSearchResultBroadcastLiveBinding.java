/*
 * Abstract binding for a live broadcast search result, holding a broadcast, its channel and a
 * current time in public fields that subclass setters write and the getters return.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;

import org.joda.time.DateTime;

public abstract class ItemSearchResultBroadcastLiveBinding extends ViewDataBinding {
    public Broadcast mBroadcast;
    public Channel mChannel;

    public ItemSearchResultBroadcastLiveBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
    public abstract void setBroadcast(Broadcast broadcast);
    public abstract void setChannel(Channel channel);
    /**
     * Time value supplied through setNow and kept beside the broadcast and channel.
     */
    public DateTime mNow;

    public abstract void setNow(DateTime now);

    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public DateTime getNow() {
        return mNow;
    }
}
