/*
 * Abstract base for the channel search-result bindings: mChannel holds the bound Channel, each
 * subclass's setChannel writes it and getChannel returns it.
 */
package de.cyreno.android.common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.cyreno.android.api.models.Channel;

public abstract class ItemSearchResultChannelBinding extends ViewDataBinding {

	public Channel mChannel;

	public ItemSearchResultChannelBinding(final View root, final Object bindingComponent) {
		super(bindingComponent, root, 0);
	}

	public abstract void setChannel(Channel channel);

	public Channel getChannel() {
		return mChannel;
	}
}
