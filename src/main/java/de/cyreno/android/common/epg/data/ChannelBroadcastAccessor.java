/*
 * One Function class whose behaviour is picked by classId. With 0 it reads the channel of a
 * ChannelBroadcastContainer, with 1 it reads the group of a CompetitionGroupAdapter.GroupItem, and
 * with any other id it parses a String into an Optional integer.
 */
package de.cyreno.android.common.epg.data;

import de.cyreno.android.common.soccer.competitions.CompetitionGroupAdapter;

import java.util.Comparator;

import java8.util.Optional;
import java8.util.function.Function;

public final class ChannelBroadcastAccessor implements Function
{
	public final int classId;

	public ChannelBroadcastAccessor(final int classId) {
		this.classId = classId;
	}

	@Override
	public final Object apply(final Object o) {
		switch (this.classId) {
			case 0: {
				return ((ChannelBroadcastContainer) o).channel;
			}
			case 1: {
				final CompetitionGroupAdapter.GroupItem item = (CompetitionGroupAdapter.GroupItem) o;
				final Comparator<CompetitionGroupAdapter.GroupItem<?>> itemComparator = CompetitionGroupAdapter.itemComparator;
				return item.group;
			}
			default: {
				final String value = (String) o;
				Optional optional;
				try {
					// Input that is not an int, such as "12a", null or a value above
					// Integer.MAX_VALUE, gives Optional.empty instead of an exception.
					optional = Optional.of(Integer.parseInt(value));
				} catch (NumberFormatException e) {
					optional = Optional.empty();
				}
				return optional;
			}
		}
	}
}
