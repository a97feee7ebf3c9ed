/*
 * Abstract binding for the links item that holds the Channel and the Show stored by a subclass's
 * setters; the getters return the last value set, null before any call, and the 0 passed up means
 * no observable fields are tracked.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;
import de.cyreno.android.api.models.Show;

@SuppressWarnings("unused")
public abstract class EpgDetailItemLinksBinding extends ViewDataBinding {

    public EpgDetailItemLinksBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }

    public abstract void setChannel(Channel channel);

    public abstract void setShow(Show show);

    public Channel mChannel;

    public Show mShow;

    public Channel getChannel() {
        return mChannel;
    }

    public Show getShow() {
        return mShow;
    }
}
