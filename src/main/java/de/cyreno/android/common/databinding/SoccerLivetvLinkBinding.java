/*
 * Abstract binding for a live TV link card that holds the EPG entries to show and a callback
 * receiving a channel and a broadcast. Unlike the other bindings here, its constructor takes the
 * binding component first and the root second.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.data.ChannelBroadcastContainer;

import java.util.Collection;

import java8.util.function.BiConsumer;

public abstract class SoccerLivetvLinkBinding extends ViewDataBinding {

    public BiConsumer<Channel, Broadcast> mOnClickListener;
    public Collection<ChannelBroadcastContainer> mEpgData;
    public SoccerLivetvLinkBinding(Object bindingComponent, View root) {
        // The zero is the count of locally observed fields, so neither the collection nor the
        // callback is watched for changes.
        super(bindingComponent, root, 0);
    }
    public abstract void setOnClickListener(BiConsumer<Channel, Broadcast> onClickListener);

    public abstract void setEpgData(Collection<ChannelBroadcastContainer> epgData);

    public BiConsumer<Channel, Broadcast> getOnClickListener() {
        return mOnClickListener;
    }

    public Collection<ChannelBroadcastContainer> getEpgData() {
        return mEpgData;
    }
}
