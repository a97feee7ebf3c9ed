package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Broadcast;

import java.util.Comparator;

/** Sorts Broadcasts by their start date. Null values are handled as 'at the end of the list'. */
public final class BroadcastStartComparator implements Comparator
{
	/**
	 * A null broadcast maps to Long.MAX_VALUE, so it sorts after every real start time; two nulls
	 * compare equal.
	 */
	@Override
	public final int compare(final Object o, final Object o1) {
		final Broadcast broadcast = (Broadcast) o;
		final Broadcast broadcast2 = (Broadcast) o1;
		return Long.compare((broadcast == null) ? Long.MAX_VALUE : broadcast.getStarttime().getMillis(), (broadcast2 == null) ? Long.MAX_VALUE : broadcast2.getStarttime().getMillis());
	}
}
