/*
 * Builds the outgoing request to start playback of a channel. It carries the channel and request
 * ids, session key, device UUID, whether an ad was played, a session to resume, and the preferred
 * audio and text tracks. Jackson writes every annotated field.
 */
package de.tv.android.cast.messages;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class PlayRequestMessage extends JsonSenderMessage {

	@JsonProperty
	@NonNull
	private final String id;
	@JsonProperty
	@NonNull
	private final String channelId;
	@JsonProperty
	@NonNull
	private final String sessionKey;
	@JsonProperty
	@NonNull
	private final String deviceUuid;
	@JsonProperty
	private final boolean didPlayAd;

	@JsonProperty
	private final String resumeSession;

	@JsonProperty
	private final String preferredAudioTrack;

	@JsonProperty
	private final String preferredTextTrack;

	public PlayRequestMessage(String id,
							  String channelId,
							  String sessionKey,
							  String deviceUuid,
							  boolean didPlayAd, String resumeSession, String preferredAudioTrack, String preferredTextTrack) {
		this.id = id;
		this.channelId = channelId;
		this.sessionKey = sessionKey;
		this.deviceUuid = deviceUuid;
		this.didPlayAd = didPlayAd;
		this.resumeSession = resumeSession;
		this.preferredAudioTrack = preferredAudioTrack;
		this.preferredTextTrack = preferredTextTrack;
	}


	@Override
	@JsonIgnore
	public String getMessageType() {
		return "messages.in.play_request";
	}
}
