/*
 * Holds the playback settings for a live stream read from JSON: the stream and license server
 * URLs, preroll ad counts, session length limits and a stream profile. Jackson fills the private
 * fields through the no-argument constructor, using each field name as the JSON key. The object
 * can also travel through an Android Parcel, where writeToParcel and the Parcel constructor must
 * handle the same eleven fields in the same order. Equality covers every field, and hashCode
 * combines the same fields so the two stay consistent.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import java8.util.Objects;

public class LiveStream extends ApiModel implements Parcelable
{
	/**
	 * Marker listing the expected stream_profile values. With SOURCE retention the compiler drops
	 * it, so at runtime nothing stops the JSON from supplying some other string.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
	public @interface Profile {
	    static final String HIGH = "high";
	    static final String LOW = "low";
	}

	/**
	 * None of these annotations gives a name, so each JSON key must match the field name exactly.
	 */
	@JsonProperty private String live_stream_url;
	@JsonProperty private String license_server_url;
	@JsonProperty private boolean show_preroll_ad;
	@JsonProperty private String stream_profile;
	@JsonProperty private boolean monitor_session;
	@JsonProperty private int prerolls_start;
	@JsonProperty private int prerolls_switch;
	@JsonProperty private int prerolls_required_start;
	@JsonProperty private int prerolls_required_switch;
	@JsonProperty private int max_session_length;
	@JsonProperty private int min_session_length;

	/**
	 * Jackson needs this constructor: it creates an empty object and then sets the annotated
	 * fields.
	 */
	public LiveStream() {}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		LiveStream that = (LiveStream) o;

		// The primitive fields are compared first. The three strings go through Objects.equals, so
		// two nulls count as equal.
		if (show_preroll_ad != that.show_preroll_ad) return false;
		if (monitor_session != that.monitor_session) return false;
		if (prerolls_start != that.prerolls_start) return false;
		if (prerolls_switch != that.prerolls_switch) return false;
		if (prerolls_required_start != that.prerolls_required_start) return false;
		if (prerolls_required_switch != that.prerolls_required_switch) return false;
		if (max_session_length != that.max_session_length) return false;
		if (min_session_length != that.min_session_length) return false;
		if (!Objects.equals(live_stream_url, that.live_stream_url)) return false;
		if (!Objects.equals(license_server_url, that.license_server_url)) return false;
		return Objects.equals(stream_profile, that.stream_profile);
	}

	public String getLicenseServerUrl() {
		return license_server_url;
	}

	public String getLiveStreamUrl() {
		return live_stream_url;
	}

	public int getMaxSessionLength() {
		return max_session_length;
	}

	public int getMinSessionLength() {
		return min_session_length;
	}

	public int getPreRollsRequiredStart() {
		return prerolls_required_start;
	}

	public int getPreRollsRequiredSwitch() {
		return prerolls_required_switch;
	}

	public int getPreRollsStart() {
		return prerolls_start;
	}

	public int getPreRollsSwitch() {
		return prerolls_switch;
	}

	/**
	 * Returns the raw string. It is expected to be HIGH or LOW, but it holds whatever the JSON
	 * held, possibly null.
	 */
	public @Profile String getStreamProfile() {
		return stream_profile;
	}

	@Override
	public int hashCode() {
		// Folds the same fields that equals compares, using a multiplier of 31, so equal streams
		// hash alike. A null string or false adds 0 and true adds 1; an object with every field
		// null, false or 0 hashes to 0.
		int result = live_stream_url != null ? live_stream_url.hashCode() : 0;
		result = 31 * result + (license_server_url != null ? license_server_url.hashCode() : 0);
		result = 31 * result + (show_preroll_ad ? 1 : 0);
		result = 31 * result + (stream_profile != null ? stream_profile.hashCode() : 0);
		result = 31 * result + (monitor_session ? 1 : 0);
		result = 31 * result + prerolls_start;
		result = 31 * result + prerolls_switch;
		result = 31 * result + prerolls_required_start;
		result = 31 * result + prerolls_required_switch;
		result = 31 * result + max_session_length;
		result = 31 * result + min_session_length;
		return result;
	}

	public boolean isMonitorSession() {
		return monitor_session;
	}

	public boolean showPrerollAd() {
		return show_preroll_ad;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This sequence is the wire format. The Parcel constructor reads fields back in exactly
		// this order, so adding or moving a field means changing both places.
		dest.writeString(this.live_stream_url);
		dest.writeString(this.license_server_url);
		// A boolean is written as one byte, 1 for true and 0 for false. The constructor treats any
		// nonzero byte as true.
		dest.writeByte(this.show_preroll_ad ? (byte) 1 : (byte) 0);
		dest.writeString(this.stream_profile);
		dest.writeByte(this.monitor_session ? (byte) 1 : (byte) 0);
		dest.writeInt(this.prerolls_start);
		dest.writeInt(this.prerolls_switch);
		dest.writeInt(this.prerolls_required_start);
		dest.writeInt(this.prerolls_required_switch);
		dest.writeInt(this.max_session_length);
		dest.writeInt(this.min_session_length);
	}

	/**
	 * Mirrors writeToParcel field by field. If the two orders drift apart, values can land in the
	 * wrong fields.
	 */
	public LiveStream(Parcel in) {
		this.live_stream_url = in.readString();
		this.license_server_url = in.readString();
		this.show_preroll_ad = in.readByte() != 0;
		this.stream_profile = in.readString();
		this.monitor_session = in.readByte() != 0;
		this.prerolls_start = in.readInt();
		this.prerolls_switch = in.readInt();
		this.prerolls_required_start = in.readInt();
		this.prerolls_required_switch = in.readInt();
		this.max_session_length = in.readInt();
		this.min_session_length = in.readInt();
	}

	/**
	 * Required by the Parcelable contract: Android reads this static field to rebuild single
	 * instances and arrays.
	 */
	public static final Parcelable.Creator<LiveStream> CREATOR = new Parcelable.Creator<LiveStream>() {
		@Override
		public LiveStream createFromParcel(Parcel source) {
			return new LiveStream(source);
		}

		@Override
		public LiveStream[] newArray(int size) {
			return new LiveStream[size];
		}
	};
}
