/*
 * Pairs a channel with one of its broadcasts, orders such pairs for display and carries them
 * across Android Parcels. The natural order sorts by broadcast start, with a null broadcast last.
 * Ties go first to channels without live TV, then to the channel's own Comparable order. Equality
 * and hash use only the channel, so containers with the same channel but different broadcasts are
 * equal while compareTo can still tell them apart.
 */
package de.cyreno.android.common.epg.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Channel;
import java.util.Comparator;

import java8.util.Comparators;
import java8.util.Objects;

public final class ChannelBroadcastContainer implements Comparable<ChannelBroadcastContainer>, Parcelable
{
	// GLOBAL OBJECTS //
	@NonNull
	public final  Channel channel;

	/**
	 * May be null: the start-time comparator then sorts the container after all others.
	 */
	public final  Broadcast broadcast;



	// CONSTANTS //
	public static final Comparator<ChannelBroadcastContainer> COMPARE_NATURAL = Comparators.thenComparing(
			Comparators.comparing(
				new ChannelBroadcastContainerMapper(0),
				new BroadcastStartComparator()),
			Comparators.thenComparing(
					Comparators.comparing(
							new ChannelBroadcastAccessor(0),
							new LiveTvComparator()),
					Comparators.comparing(
						new ChannelBroadcastAccessor(0))));


	/**
	 * Android rebuilds containers from a Parcel through this creator, which calls the Parcel
	 * constructor.
	 */
	public static final Creator<ChannelBroadcastContainer> CREATOR = new ChannelBroadcastContainerCreator();



	// CONSTRUCTORS //
	public ChannelBroadcastContainer(final Broadcast broadcast, @NonNull final Channel channel)
	{
		this.channel = channel;
		this.broadcast = broadcast;
	}



	// IMPLEMENTATION //
	@Override
	public final int compareTo(@NonNull final ChannelBroadcastContainer another){
		return COMPARE_NATURAL.compare(this, another);
	}

	@Override
	public final int describeContents(){
		return 0;
	}

	@Override
	public final boolean equals(final Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ChannelBroadcastContainer that = (ChannelBroadcastContainer) o;
		return Objects.equals(channel, that.channel);

	}

	@Override
	public final int hashCode(){
		return Objects.hash(channel);
	}

	@Override
	public final void writeToParcel(final Parcel dest, final int flags)
	{
		dest.writeParcelable(this.channel, flags);
		dest.writeParcelable(this.broadcast, flags);
	}

	public ChannelBroadcastContainer(final Parcel in)
	{
		// Reads in the same order writeToParcel writes, channel first, then broadcast.
		this.channel = (Channel) in.readParcelable(Channel.class.getClassLoader());
		this.broadcast = (Broadcast) in.readParcelable(Broadcast.class.getClassLoader());
	}
}
