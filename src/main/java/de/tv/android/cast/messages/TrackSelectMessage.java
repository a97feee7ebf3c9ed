/*
 * Builds the outgoing message that asks the receiver to switch to the track of the given type and
 * language, serialized by Jackson.
 */
package de.tv.android.cast.messages;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class TrackSelectMessage extends JsonSenderMessage {

	@JsonProperty
	@NonNull
	private final String type;

	@JsonProperty
	@NonNull
	private final String language;

	public TrackSelectMessage(@NonNull String type, @NonNull String language) {
		this.type = type;
		this.language = language;
	}


	@Override
	public String getMessageType() {
		return "messages.in.track_selection";
	}
}
