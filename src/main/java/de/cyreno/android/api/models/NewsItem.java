/*
 * Represents a news item read from JSON that can carry an HTML body, image URLs, Joda DateTime
 * timestamps and a list of playable video sources. NewsItem equality and hashing use only the id,
 * while the nested VideoSource compares all four of its fields. Both classes travel through a
 * Parcel. NewsItem writes its timestamps as Serializable objects and its sources as a typed array,
 * which the Parcel constructor rebuilds through VideoSource.CREATOR, so both sides must keep the
 * same field order. getMediaType derives a media type from klass instead of storing one.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import java8.util.Objects;

import org.joda.time.DateTime;

public class NewsItem extends ApiModel implements Parcelable
{
	@JsonProperty private int id;
	@JsonProperty private String body_html;
	@JsonProperty private String external_id;
	@JsonProperty private String klass;
	@JsonProperty private String image_url;
	@JsonProperty private String image_small_url;
	@JsonProperty private DateTime published_at;
	@JsonProperty private String teaser;
	@JsonProperty private String title;
	@JsonProperty private DateTime updated_at;
	/**
	 * Defaults to an empty array, so getVideoSources returns a non-null value when the JSON omits
	 * the key. The Parcel constructor applies the same fallback.
	 */
	@JsonProperty @NonNull private VideoSource[] video_sources = new VideoSource[0];
	@JsonProperty private String title_short;
	@JsonProperty private String landingpage_url;
	@JsonProperty private String source_icon_url;

	public NewsItem() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		NewsItem newsItem = (NewsItem) o;

		// Objects.equals on the boxed ints compares their values, so only the id decides equality.
		return Objects.equals(getId(), newsItem.getId());
	}

	public String getBodyHtml() {
		return body_html;
	}

	public String getExternalId() {
		return external_id;
	}

	public int getId() {
		return id;
	}

	public String getImageSmallUrl() {
		return image_small_url;
	}

	public String getImageUrl() {
		return image_url;
	}

	public String getKlass() {
		return klass;
	}

	/**
	 * A VideoMediaType for video items, null for any other klass.
	 */
	public VideoMediaType getMediaType() {
		// A new instance is built on every call. The comparison is case-sensitive, and a null
		// klass is handled because the literal is the receiver.
		return "video".equals(klass) ? new VideoMediaType() : null;
	}

	public String getLandingpageUrl() {
		return landingpage_url;
	}

	public DateTime getPublishedAt() {
		return published_at;
	}

	public String getSourceIconUrl() {
		return source_icon_url;
	}

	public String getTeaser() {
		return teaser;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleShort() {
		return title_short;
	}

	public DateTime getUpdatedAt() {
		return updated_at;
	}

	/**
	 * Returns the stored array itself rather than a copy.
	 */
	public VideoSource[] getVideoSources() {
		return video_sources;
	}

	@Override
	public int hashCode() {
		// Objects.hash wraps the id in a one-element array, which gives 31 + id; for id 5 the hash
		// is 36. This differs from the id itself but stays consistent with the id-only equals.
		return Objects.hash(getId());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.body_html);
		dest.writeString(this.external_id);
		dest.writeString(this.klass);
		dest.writeString(this.image_url);
		dest.writeString(this.image_small_url);
		// Joda DateTime is Serializable, so it goes through Java serialization. A null is written
		// as null, and the time zone survives the round trip.
		dest.writeSerializable(this.published_at);
		dest.writeString(this.teaser);
		dest.writeString(this.title);
		dest.writeSerializable(this.updated_at);
		// Each element is written through VideoSource.writeToParcel with the same flags. A null
		// array is recorded as null and read back as null.
		dest.writeTypedArray(this.video_sources, flags);
		dest.writeString(this.title_short);
		dest.writeString(this.landingpage_url);
		dest.writeString(this.source_icon_url);
	}

	public NewsItem(Parcel in) {
		this.id = in.readInt();
		this.body_html = in.readString();
		this.external_id = in.readString();
		this.klass = in.readString();
		this.image_url = in.readString();
		this.image_small_url = in.readString();
		// The cast relies on writeToParcel having stored a DateTime, or null, at this position.
		this.published_at = (DateTime) in.readSerializable();
		this.teaser = in.readString();
		this.title = in.readString();
		this.updated_at = (DateTime) in.readSerializable();
		VideoSource[] tmpVideo_sources = in.createTypedArray(VideoSource.CREATOR);
		// Maps a null array read from the Parcel back to an empty one, which keeps video_sources
		// non-null.
		this.video_sources = tmpVideo_sources != null ? tmpVideo_sources : new VideoSource[0];
		this.title_short = in.readString();
		this.landingpage_url = in.readString();
		this.source_icon_url = in.readString();
	}

	public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
		@Override
		public NewsItem createFromParcel(Parcel source) {
			return new NewsItem(source);
		}

		@Override
		public NewsItem[] newArray(int size) {
			return new NewsItem[size];
		}
	};

	/**
	 * A static nested class, so Jackson can build it without an enclosing NewsItem. Unlike the
	 * outer types, it does not extend ApiModel.
	 */
	public static class VideoSource implements Parcelable
	{
		@JsonProperty private int bitrate;
		@JsonProperty private int resolution_height;
		@JsonProperty private int resolution_width;
		@JsonProperty private String url;

		public VideoSource() {}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (o == null || getClass() != o.getClass()) return false;

			VideoSource that = (VideoSource) o;

			// All four fields take part, and hashCode hashes the same four. Sources with the same
			// bitrate, size and URL are therefore interchangeable in sets and maps.
			return getBitrate() == that.getBitrate()
					&& resolution_height == that.resolution_height
					&& resolution_width == that.resolution_width
					&& Objects.equals(getUrl(), that.getUrl());
		}

		public int getBitrate() {
			return bitrate;
		}

		public int getResolutionHeight() {
			return resolution_height;
		}

		public int getResolutionWidth() {
			return resolution_width;
		}

		public String getUrl() {
			return url;
		}

		@Override
		public int hashCode() {
			return Objects.hash(getBitrate(), resolution_height, resolution_width, getUrl());
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// The order is bitrate, height, width, then url, and the Parcel constructor reads them
			// back in that order.
			dest.writeInt(this.bitrate);
			dest.writeInt(this.resolution_height);
			dest.writeInt(this.resolution_width);
			dest.writeString(this.url);
		}

		public VideoSource(Parcel in) {
			this.bitrate = in.readInt();
			this.resolution_height = in.readInt();
			this.resolution_width = in.readInt();
			this.url = in.readString();
		}

		/**
		 * NewsItem's Parcel constructor passes this creator to createTypedArray to rebuild the
		 * source array.
		 */
		public static final Parcelable.Creator<VideoSource> CREATOR = new Parcelable.Creator<VideoSource>()
		{
			@Override
			public VideoSource createFromParcel(Parcel source) {
				return new VideoSource(source);
			}

			@Override
			public VideoSource[] newArray(int size) {
				return new VideoSource[size];
			}
		};
	}
}
