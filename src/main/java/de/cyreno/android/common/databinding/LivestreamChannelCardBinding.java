/*
 * Declares the channel card's views and its six variables: the channel, the broadcast as LiveData,
 * whether shortcuts are supported, and listeners for channel, broadcast and shortcut clicks. The
 * views arrive already resolved through the constructor and are kept in final fields. Setters are
 * abstract and getters return the public m-fields, so an implementing class decides how setting a
 * variable updates the views.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.livetv.ui.views.BroadcastProgressView;
import de.cyreno.android.common.livetv.ui.views.LiveStreamFeatureFrameLayout;

import java8.util.function.BiConsumer;
import java8.util.function.Consumer;

public abstract class LivestreamChannelCardBinding extends ViewDataBinding {

    @NonNull
    public final LiveStreamFeatureFrameLayout addToHomeScreen;

    @NonNull
    public final ImageView broadcastImage;

    @NonNull
    public final BroadcastProgressView broadcastProgress;

    @NonNull
    public final TextView broadcastTitle;

    @NonNull
    public final ImageView channelImage;

    @NonNull
    public final TextView channelName;

    @NonNull
    public final LinearLayout descriptionContainer;

    @NonNull
    public final FrameLayout headerImage;

    /**
     * The broadcast listener receives both the channel and the broadcast, while the channel and
     * shortcut listeners receive only the channel.
     */
    public BiConsumer<Channel, Broadcast> mOnBroadcastClickListener;

    public Consumer<Channel> mOnShortcutClickListener;

    /**
     * mBroadcast is the only LiveData variable here; the constructor reserves a single local
     * observable slot.
     */
    public LiveData<Broadcast> mBroadcast;

    public Consumer<Channel> mOnChannelClickListener;

    public Channel mChannel;

    /**
     * A primitive boolean, so it is false until setIsShortcutSupported is called, and
     * getIsShortcutSupported never returns null.
     */
    public boolean mIsShortcutSupported;

    public LivestreamChannelCardBinding(Object _bindingComponent, View _root
        , LiveStreamFeatureFrameLayout addToHomeScreen
        , ImageView broadcastImage
        , BroadcastProgressView broadcastProgress
        , TextView broadcastTitle, ImageView channelImage
        , TextView channelName, LinearLayout descriptionContainer
        , FrameLayout headerImage) {
        // Passing 1 reserves one local observable slot for LiveData registration, numbered 0.
        super(_bindingComponent, _root, 1);
        this.addToHomeScreen = addToHomeScreen;
        this.broadcastImage = broadcastImage;
        this.broadcastProgress = broadcastProgress;
        this.broadcastTitle = broadcastTitle;
        this.channelImage = channelImage;
        this.channelName = channelName;
        this.descriptionContainer = descriptionContainer;
        this.headerImage = headerImage;
    }

    public abstract void setOnBroadcastClickListener(BiConsumer<Channel, Broadcast> onBroadcastClickListener);

    public abstract void setOnShortcutClickListener(Consumer<Channel> onShortcutClickListener);

    public abstract void setBroadcast(LiveData<Broadcast> broadcast);

    public abstract void setOnChannelClickListener(Consumer<Channel> onChannelClickListener);

    public abstract void setChannel(Channel channel);

    public abstract void setIsShortcutSupported(boolean isShortcutSupported);

    public BiConsumer<Channel, Broadcast> getOnBroadcastClickListener() {
        return mOnBroadcastClickListener;
    }

    public Consumer<Channel> getOnShortcutClickListener() {
        return mOnShortcutClickListener;
    }

    public LiveData<Broadcast> getBroadcast() {
        return mBroadcast;
    }

    public Consumer<Channel> getOnChannelClickListener() {
        return mOnChannelClickListener;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public boolean getIsShortcutSupported() {
        return mIsShortcutSupported;
    }
}
