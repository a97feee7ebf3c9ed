/*
 * Declares the binding for a broadcast image card with two plain variables, a Broadcast and a
 * Channel; subclasses store them, and the getters return the stored value or null.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;

public abstract class BroadcastImageCardBinding extends ViewDataBinding {
    public Broadcast mBroadcast;

    public Channel mChannel;

    public BroadcastImageCardBinding(View root, Object bindingComponent
        ) {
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
