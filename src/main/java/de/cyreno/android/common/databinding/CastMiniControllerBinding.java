/*
 * Declares the variables of the cast mini-controller layout: five LiveData inputs (audio and
 * subtitle track flags, broadcast, device name, channel) and four Runnable click handlers.
 * Subclasses implement the setters, store into these fields and request a rebind; the getters
 * return whatever was last set.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;

public abstract class CastMiniControllerBinding extends ViewDataBinding {

    public LiveData<Boolean> mHasAudioTracks;
    public LiveData<Boolean> mHasSubtitleTracks;
    public Runnable mOnDisconnectClickListener;
    public Runnable mOnAudioTrackClickListener;
    public Runnable mOnSubtitleTrackClickListener;
    public LiveData<Broadcast> mBroadcast;
    public Runnable mOnStopClickListener;
    public LiveData<String> mCastDeviceName;
    public LiveData<Channel> mChannel;

    public CastMiniControllerBinding(View root, Object bindingComponent) {
        // Swaps the order: this constructor takes the root first, the superclass takes the binding
        // component first. The 5 reserves one observer slot for each LiveData variable.
        super(bindingComponent, root, 5);
    }

    /**
     * Each setter must store its value in the matching field, or the getter below returns stale
     * data.
     */
    public abstract void setBroadcast(LiveData<Broadcast> Broadcast);
    public abstract void setOnStopClickListener(Runnable onStopClickListener);
    public abstract void setCastDeviceName(LiveData<String> CastDeviceName);
    public abstract void setChannel(LiveData<Channel> Channel);
    public abstract void setHasAudioTracks(LiveData<Boolean> HasAudioTracks);
    public abstract void setHasSubtitleTracks(LiveData<Boolean> HasSubtitleTracks);
    public abstract void setOnDisconnectClickListener(Runnable OnDisconnectClickListener);
    public abstract void setOnAudioTrackClickListener(Runnable OnAudioTrackClickListener);
    public abstract void setOnSubtitleTrackClickListener(Runnable OnSubtitleTrackClickListener);

    public LiveData<Boolean> getHasAudioTracks() {
        return mHasAudioTracks;
    }

    public LiveData<Boolean> getHasSubtitleTracks() {
        return mHasSubtitleTracks;
    }

    public Runnable getOnDisconnectClickListener() {
        return mOnDisconnectClickListener;
    }

    public Runnable getOnAudioTrackClickListener() {
        return mOnAudioTrackClickListener;
    }

    public Runnable getOnSubtitleTrackClickListener() {
        return mOnSubtitleTrackClickListener;
    }

    public LiveData<Broadcast> getBroadcast() {
        return mBroadcast;
    }

    public Runnable getOnStopClickListener() {
        return mOnStopClickListener;
    }

    public LiveData<String> getCastDeviceName() {
        return mCastDeviceName;
    }

    public LiveData<Channel> getChannel() {
        return mChannel;
    }
}
