/*
 * Parcelable creator that rebuilds a ChannelBroadcastContainer through its Parcel constructor and
 * allocates typed arrays of the requested size.
 */
package de.cyreno.android.common.epg.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChannelBroadcastContainerCreator implements Parcelable.Creator<ChannelBroadcastContainer> {
	@Override
	public final ChannelBroadcastContainer createFromParcel(final Parcel parcel) {
		return new ChannelBroadcastContainer(parcel);
	}

	@Override
	public final ChannelBroadcastContainer[] newArray(final int size) {
		return new ChannelBroadcastContainer[size];
	}
}
