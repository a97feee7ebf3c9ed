package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Channel;

import java.util.Comparator;

/** Sorts channels without LiveTV before channels with LiveTV. */
public final class LiveTvComparator implements Comparator
{
	/**
	 * Boolean.compare puts false before true, so channels without live TV come first.
	 */
	@Override
	public final int compare(final Object o, final Object o1) {
		return Boolean.compare(((Channel) o).getLivetv(), ((Channel) o1).getLivetv());
	}
}
