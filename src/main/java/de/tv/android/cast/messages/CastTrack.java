/*
 * Holds one media track reported by the receiver. Jackson fills it through the no-argument
 * constructor and annotated fields, and the getters expose it read-only. Equality and hashing use
 * all four fields.
 */
package de.tv.android.cast.messages;

import com.fasterxml.jackson.annotation.JsonProperty;

import java8.util.Objects;

public final class CastTrack {

	@JsonProperty
	private boolean active;
	@JsonProperty
	private int id;
	@JsonProperty
	private String language;
	@JsonProperty
	private String type;

	public CastTrack() {

	}

	public int getId() {
		return id;
	}

	public String getLanguage() {
		return language;
	}

	public String getType() {
		return type;
	}

	public boolean isActive() {
		return active;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		// Instances are equal only when id, active flag, language and type all match; a null
		// language or type on both sides counts as a match.
		CastTrack castSubtitle = (CastTrack) o;
		return id == castSubtitle.id &&
				active == castSubtitle.active &&
				Objects.equals(language, castSubtitle.language) &&
				Objects.equals(type, castSubtitle.type);
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, active, language, type);
	}
}
