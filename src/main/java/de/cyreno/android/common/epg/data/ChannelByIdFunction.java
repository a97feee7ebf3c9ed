/*
 * Looks up the channel stored under a fixed id in a map given at call time; an absent id yields
 * null.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Channel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ChannelByIdFunction implements Function1
{
	public final String id;

	public ChannelByIdFunction(final String id) {
		this.id = id;
	}

	@Override
	public final Object invoke(final Object o) {
		return (Channel) ((Map) o).get(this.id);
	}
}
