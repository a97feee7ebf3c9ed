/*
 * Abstract binding for a broadcast search result, holding the broadcast and its channel in public
 * fields that subclass setters fill and the getters return; it declares no views.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;

public abstract class ItemSearchResultBroadcastBinding extends ViewDataBinding {
    public Broadcast mBroadcast;
    public Channel mChannel;

    public ItemSearchResultBroadcastBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
    public abstract void setBroadcast(Broadcast broadcast);
    public abstract void setChannel(Channel channel);

    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    public Channel getChannel() {
        return mChannel;
    }
}
