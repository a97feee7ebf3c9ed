package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A link inside a text, such as a disclaimer: the linked text and the url it opens.
 */
public class TextLink implements Parcelable
{
	@JsonProperty private String text;
	@JsonProperty private String url;

	/**
	 * Jackson fills the private fields through this no-argument constructor.
	 */
	public TextLink() {}

	/**
	 * Reads text, then url, the order writeToParcel writes them. Changing one order without the
	 * other swaps the two fields.
	 */
	public TextLink(Parcel in)
	{
		text = in.readString();
		url = in.readString();
	}

	public String getText()
	{
		return text;
	}

	public String getUrl()
	{
		return url;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(text);
		dest.writeString(url);
	}

	public static final Creator<TextLink> CREATOR = new Creator<TextLink>()
	{
		@Override
		public TextLink createFromParcel(Parcel source)
		{
			return new TextLink(source);
		}

		@Override
		public TextLink[] newArray(int size)
		{
			return new TextLink[size];
		}
	};
}
