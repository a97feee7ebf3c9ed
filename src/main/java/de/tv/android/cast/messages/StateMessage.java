/*
 * Holds the playback state reported by the receiver: a state name, channel id, timestamp and list
 * of tracks. Jackson fills it through the default constructor and annotated fields. Equality
 * covers all four fields, and tracks are compared element by element.
 */
package de.tv.android.cast.messages;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;

import java8.util.Objects;

public final class StateMessage {

	@JsonProperty
	private String state;
	@JsonProperty
	private String channelId;
	@JsonProperty
	private long timestamp;
	/**
	 * Starts as an empty array, so getTracks returns a non-null array when the JSON has no tracks
	 * field.
	 */
	@JsonProperty
	@NonNull
	private CastTrack[] tracks = new CastTrack[0];


	public StateMessage() {

	}

	public String getChannelId() {
		return channelId;
	}


	public long getTimestamp() {
		return timestamp;
	}

	@NonNull
	public CastTrack[] getTracks() {
		return tracks;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		StateMessage that = (StateMessage) o;
		return timestamp == that.timestamp &&
				Objects.equals(state, that.state) &&
				Objects.equals(channelId, that.channelId) &&
				Arrays.equals(tracks, that.tracks);
	}

	@Override
	public int hashCode() {
		int result = Objects.hash(state, channelId, timestamp);
		// The array's content hash is folded in separately because Objects.hash would use the
		// array's identity hash, which would not agree with Arrays.equals in equals.
		result = 31 * result + Arrays.hashCode(tracks);
		return result;
	}
}
