/*
 * Declares the binding for a reminder row showing a broadcast. It holds the remove button and four
 * inputs (broadcast, channel, click handler, utils) that a subclass stores through the abstract
 * setters. The getters return the last value set, or null before any setter runs.
 */
package de.cyreno.android.common.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import de.cyreno.android.common.epg.ui.EpgUtils;

public abstract class ReminderSettingsBroadcastItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnRemove;

    public Broadcast mBroadcast;

    public Channel mChannel;

    public View.OnClickListener mClickHandler;

    public EpgUtils mUtils;

    public abstract void setBroadcast(Broadcast broadcast);

    public abstract void setChannel(Channel channel);

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setUtils(EpgUtils epgUtils);

    public ReminderSettingsBroadcastItemBinding(Object obj, View view, ImageButton imageButton) {
        // Zero local fields are passed because no input is observed, so changes arrive only
        // through the setters.
        super(obj, view, 0);
        this.btnRemove = imageButton;
    }

    public Broadcast getBroadcast() {
        return mBroadcast;
    }

    public Channel getChannel() {
        return mChannel;
    }

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public EpgUtils getUtils() {
        return mUtils;
    }
}
