package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Show;

/**
 * A show with one of its broadcasts, e.g. an entry of the top ten.
 */
public final class ShowBroadcastContainer
{
	public final Show show;
	public final Broadcast broadcast;

	public ShowBroadcastContainer(final Show show, final Broadcast broadcast)
	{
		this.show      = show;
		this.broadcast = broadcast;
	}
}
