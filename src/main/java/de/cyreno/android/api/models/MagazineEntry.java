/*
 * Represents a magazine article read from JSON, with body text, title, subtitle, a publish time as
 * a Joda DateTime and a list of related show ids. Equality rests on the numeric id alone, so two
 * entries with the same id but different content are equal, and hashCode follows the same rule.
 * getPreviewText builds a display snippet by cutting the title and subtitle out of the body text.
 * For Parcel transfer, the fields are written in an order that differs from their declaration, and
 * the Parcel constructor must replay that written order.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.regex.Pattern;

import java8.util.Objects;

import org.joda.time.DateTime;

public class MagazineEntry extends ApiModel implements Parcelable
{
	/**
	 * Starts as an empty array, so the getter can promise a non-null value when the JSON omits the
	 * key. The Parcel constructor keeps the same rule.
	 */
	@JsonProperty @NonNull private String[] related_show_ids = new String[0];
	@JsonProperty private String show_id;
	@JsonProperty private String santaclass;
	@JsonProperty private String slug;
	@JsonProperty private String edge_rank;
	@JsonProperty private DateTime published_at;
	@JsonProperty private String text;
	@JsonProperty private String title;
	@JsonProperty private String subtitle;
	@JsonProperty private String publisher_id;
	@JsonProperty private String news_type;
	@JsonProperty private String entity;
	@JsonProperty private String external_id;
	@JsonProperty private String source;
	@JsonProperty private String absolute_url;
	/**
	 * This is the only field that equals and hashCode use.
	 */
	@JsonProperty private int id;
	@JsonProperty private String image;
	@JsonProperty private String relative_time;
	@JsonProperty private String text_html;

	public MagazineEntry() {}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		MagazineEntry that = (MagazineEntry) o;

		return id == that.id;
	}

	public String getAbsoluteUrl() {
		return absolute_url;
	}

	public String getEdgeRank() {
		return edge_rank;
	}

	public String getEntity() {
		return entity;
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

	/**
	 * Without JsonIgnore, Jackson would treat this derived getter as a previewText property.
	 */
	@JsonIgnore
	public String getPreviewText() {
		// Removes the first literal occurrence of the title, then the first of the subtitle;
		// Pattern.quote keeps regex characters in them from being interpreted. It then strips
		// whitespace at the start of every line, and because \s also matches line breaks, blank
		// lines disappear as well. Example: "Title\nSub\n  Body" becomes "\n\n  Body" and then
		// "Body". It throws NullPointerException if text, title or subtitle is null.
		return text.replaceFirst(Pattern.quote(title), "")
				.replaceFirst(Pattern.quote(subtitle), "")
				.replaceAll("(?m)^\\s+", "");
	}

	public DateTime getPublishedAt() {
		return published_at;
	}

	public String getPublisherId() {
		return publisher_id;
	}

	/**
	 * Returns the stored array itself, so any change the caller makes alters this entry.
	 */
	@NonNull public String[] getRelatedShowIds() {
		return related_show_ids;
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

	public String getSlug() {
		return slug;
	}

	public String getSource() {
		return source;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getText() {
		return text;
	}

	public String getTextHtml() {
		return text_html;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		// Boxes id and returns its hash, which for an Integer is the value itself. This matches
		// the id-only equals.
		return Objects.hashCode(id);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the wire format that the Parcel constructor replays. It does not follow
		// the field declarations, so keep both methods in step rather than matching either one to
		// the field list.
		dest.writeStringArray(this.related_show_ids);
		dest.writeString(this.relative_time);
		dest.writeString(this.show_id);
		dest.writeString(this.subtitle);
		dest.writeString(this.source);
		dest.writeString(this.absolute_url);
		dest.writeString(this.image);
		dest.writeString(this.santaclass);
		dest.writeString(this.slug);
		dest.writeString(this.edge_rank);
		// published_at is stored as epoch millis, with -1 for a missing date as in NewsEntry.
		dest.writeLong(this.published_at != null ? this.published_at.getMillis() : -1);
		dest.writeString(this.text);
		dest.writeString(this.title);
		dest.writeString(this.text_html);
		dest.writeString(this.publisher_id);
		dest.writeString(this.news_type);
		dest.writeString(this.entity);
		dest.writeString(this.external_id);
		dest.writeInt(this.id);
	}

	public MagazineEntry(Parcel in) {
		// createStringArray returns null when a null array was written. That case is mapped back
		// to an empty array so the field stays non-null.
		String[] tmpRelated_show_ids = in.createStringArray();
		this.related_show_ids = tmpRelated_show_ids != null ? tmpRelated_show_ids : new String[0];
		this.relative_time = in.readString();
		this.show_id = in.readString();
		this.subtitle = in.readString();
		this.source = in.readString();
		this.absolute_url = in.readString();
		this.image = in.readString();
		this.santaclass = in.readString();
		this.slug = in.readString();
		this.edge_rank = in.readString();
		final long tmpPublished_at = in.readLong();
		// A stored -1 becomes a missing date again. Any other value is rebuilt as a DateTime in
		// the default time zone, because only the millis were written and the original zone is
		// lost.
		this.published_at = tmpPublished_at == -1 ? null : new DateTime(tmpPublished_at);
		this.text = in.readString();
		this.title = in.readString();
		this.text_html = in.readString();
		this.publisher_id = in.readString();
		this.news_type = in.readString();
		this.entity = in.readString();
		this.external_id = in.readString();
		this.id = in.readInt();
	}

	/**
	 * Android uses this creator to unparcel single entries and arrays.
	 */
	public static final Parcelable.Creator<MagazineEntry> CREATOR = new Parcelable.Creator<MagazineEntry>()
	{
		@Override
		public MagazineEntry createFromParcel(Parcel source) {
			return new MagazineEntry(source);
		}

		@Override
		public MagazineEntry[] newArray(int size) {
			return new MagazineEntry[size];
		}
	};
}
