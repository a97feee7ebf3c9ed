/*
 * Declares the binding for a channel icon item: one image view fixed at construction and a Channel
 * variable whose setter the implementation supplies.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;

public abstract class ListItemChannelIconBinding extends ViewDataBinding {


    // variables
    public Channel mChannel;

    public ListItemChannelIconBinding(Object _bindingComponent, View _root
        , android.widget.ImageView channelImage
        ) {
        // Zero observed-field slots: the Channel is not watched, so callers refresh the icon by
        // calling setChannel again.
        super(_bindingComponent, _root, 0);
        this.channelImage = channelImage;
    }

    public abstract void setChannel(Channel Channel);

    @NonNull
    public final android.widget.ImageView channelImage;

    public Channel getChannel() {
        return mChannel;
    }
}
