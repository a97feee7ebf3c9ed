package de.cyreno.android.common.epg.data;

import de.cyreno.android.api.models.Channel;

import java8.util.function.Function;

import org.joda.time.DateTime;

/** The maps on channel data use the channel id as key. */
public final class IdOrStartOfDayFunction implements Function
{
	/**
	 * classId 0 gives a channel's id; other values truncate a DateTime to its start of day.
	 */
	public final int classId;

	public IdOrStartOfDayFunction(final int classId) {
		this.classId = classId;
	}

	@Override
	public final Object apply(final Object o) {
		switch (this.classId) {
			default: {
				return ((DateTime) o).withTimeAtStartOfDay();
			}
			case 0:{
				return ((Channel) o).getId();
			}
		}
	}
}
