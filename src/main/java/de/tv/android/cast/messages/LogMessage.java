/*
 * Carries a log entry from the receiver, read by Jackson; obj is filled but has no getter.
 */
package de.tv.android.cast.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class LogMessage {

	@JsonProperty
	private String message;
	@JsonProperty
	private String obj;
	@JsonProperty
	private String tag;

	public LogMessage() {

	}

	public String getMessage() {
		return message;
	}

	public String getTag() {
		return tag;
	}
}
