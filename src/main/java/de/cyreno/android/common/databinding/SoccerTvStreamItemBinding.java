/*
 * Abstract base for a TV stream list item binding. It holds a broadcast, a channel and a
 * two-argument click consumer, declares their setters for a subclass, and provides getters plus an
 * inflate factory for the soccer_tv_stream_item layout.
 */
package de.cyreno.android.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.liveevents.R;

import java8.util.function.BiConsumer;

public abstract class SoccerTvStreamItemBinding extends ViewDataBinding {

    // model objects

    public Broadcast mBroadcast;

    public Channel mChannel;

    /**
     * Assigning these public fields directly bypasses the setters, so no dirty bit is set and no
     * rebind is requested.
     */
    public BiConsumer<Channel, Broadcast> mOnClickListener;


    // constructor

    public SoccerTvStreamItemBinding(final View root, final Object cws) {
        // The constructor takes root before the component, while super takes the component first.
        // The 0 declares no observable slots.
        super(cws, root, 0);
    }

    // accessors and mutators

    public abstract void setBroadcast(Broadcast model);

    public abstract void setChannel(Channel model);

    public abstract void setOnClickListener(BiConsumer<Channel, Broadcast> model);

    @NonNull
    public static SoccerTvStreamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.soccer_tv_stream_item, root, attachToRoot, null);
    }

    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public BiConsumer<Channel, Broadcast> getOnClickListener() {
        return mOnClickListener;
    }
}
