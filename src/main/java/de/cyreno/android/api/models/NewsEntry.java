/*
 * Represents a news feed item read from JSON, carrying text, an image, a source, a publish time as
 * a java.util.Date and a news type string. Equality and hashing depend only on the numeric id. The
 * entry can also pass through a Parcel; writeToParcel and the Parcel constructor share one field
 * order and encode a missing publish date as -1.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import java8.util.Objects;

public class NewsEntry extends ApiModel implements Parcelable
{
	/**
	 * Known values for news_type. This class stores news_type as a plain string and never checks
	 * it against these constants.
	 */
	public static final String TYPE_CF_NEWS = "cf_news";
	public static final String TYPE_FB_NEWS = "fb_news";
	public static final String TYPE_TW_NEWS = "tw_news";
	public static final String TYPE_YT_NEWS = "yt_news";

	@JsonProperty private String relative_time;
	@JsonProperty private String show_id;
	@JsonProperty private String title;
	@JsonProperty private String text;
	@JsonProperty private String image;
	@JsonProperty private String santaclass;
	@JsonProperty private String source;
	@JsonProperty private Date published_at;
	@JsonProperty private String news_type;
	@JsonProperty private String external_id;
	/**
	 * The sole basis of equals and hashCode: entries with the same id compare equal whatever their
	 * other fields hold.
	 */
	@JsonProperty private int id;
	@JsonProperty private String absolute_url;

	public NewsEntry() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		NewsEntry newsEntry = (NewsEntry) o;

		return id == newsEntry.id;
	}

	public String getAbsoluteUrl() {
		return absolute_url;
	}

	public String getExternalId() {
		return external_id;
	}

	public int getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getNewsType() {
		return news_type;
	}

	public Date getPublishedAt() {
		return published_at;
	}

	public String getRelativeTime() {
		return relative_time;
	}

	public String getSantaclass() {
		return santaclass;
	}

	public String getShowId() {
		return show_id;
	}

	public String getSource() {
		return source;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		// Boxes id, so the hash equals the id value, which keeps it consistent with equals.
		return Objects.hashCode(id);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.relative_time);
		dest.writeString(this.show_id);
		dest.writeString(this.title);
		dest.writeString(this.text);
		dest.writeString(this.image);
		dest.writeString(this.santaclass);
		dest.writeString(this.source);
		// The Date becomes its epoch milliseconds, and a null date is written as -1.
		dest.writeLong(this.published_at != null ? this.published_at.getTime() : -1);
		dest.writeString(this.news_type);
		dest.writeString(this.external_id);
		// id sits between external_id and absolute_url, and the constructor must read it at that
		// same position.
		dest.writeInt(this.id);
		dest.writeString(this.absolute_url);
	}

	public NewsEntry(Parcel in) {
		this.relative_time = in.readString();
		this.show_id = in.readString();
		this.title = in.readString();
		this.text = in.readString();
		this.image = in.readString();
		this.santaclass = in.readString();
		this.source = in.readString();
		long tmpPublished_at = in.readLong();
		// A -1 turns back into null; any other value gives a Date with the same millisecond count.
		this.published_at = tmpPublished_at == -1 ? null : new Date(tmpPublished_at);
		this.news_type = in.readString();
		this.external_id = in.readString();
		this.id = in.readInt();
		this.absolute_url = in.readString();
	}

	/**
	 * Android uses this creator to rebuild entries and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<NewsEntry> CREATOR = new Parcelable.Creator<NewsEntry>()
	{
		@Override
		public NewsEntry createFromParcel(Parcel source) {
			return new NewsEntry(source);
		}

		@Override
		public NewsEntry[] newArray(int size) {
			return new NewsEntry[size];
		}
	};
}
