/*
 * Builds the outgoing receiver configuration message: a name plus four logging flags, written by
 * Jackson from the annotated fields and tagged with the type string from getMessageType.
 */
package de.tv.android.cast.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class CastConfigMessage extends JsonSenderMessage {

	@JsonProperty
	private final String name;
	@JsonProperty
	private final boolean showStateMessages;
	@JsonProperty
	private final boolean transmitLogMessages;
	@JsonProperty
	private final boolean transmitPlayerLogs;
	@JsonProperty
	private final boolean enableReceiverLogging;


	/**
	 * One flag sets all four boolean fields, so false turns every logging and state option off,
	 * and true turns them all on.
	 */
	public CastConfigMessage(String name, boolean enableLogging) {
		this.name = name;
		this.enableReceiverLogging = enableLogging;
		this.showStateMessages = enableLogging;
		this.transmitLogMessages = enableLogging;
		this.transmitPlayerLogs = enableLogging;
	}



	@Override
	public String getMessageType() {
		return "messages.in.config";
	}
}
