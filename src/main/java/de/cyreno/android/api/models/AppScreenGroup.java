/*
 * Model for a group of app screens, read from JSON by field name and passed between Android
 * components as a Parcelable. Besides the id and name, it carries two content-interstitial
 * throttling integers. Parcel writing and reading share one fixed order that mixes strings and
 * ints. Equality and hashing use only the id.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java8.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AppScreenGroup implements Parcelable {
    @JsonProperty
    private String id = "";

    @JsonProperty
    private int contentinterstitial_throttling_interval = 0;

    @JsonProperty
    private int contentinterstitial_throttling_pageviews = 0;

    @JsonProperty
    private String name = "";

    public AppScreenGroup() {
        // default constructor
    }

    /*
    Methods for Parcelable
     */
    public AppScreenGroup(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<AppScreenGroup> CREATOR = new Creator<AppScreenGroup>() {
        public AppScreenGroup createFromParcel(Parcel in) {
            return new AppScreenGroup(in);
        }

        public AppScreenGroup[] newArray(int size) {
            return new AppScreenGroup[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    // Must read in the order writeToParcel writes: string id, int interval, int pageviews, string
    // name. A mismatch makes readInt and readString consume each other's slots and yields wrong
    // values in every later field.
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.contentinterstitial_throttling_interval = parcel.readInt();
        this.contentinterstitial_throttling_pageviews = parcel.readInt();
        this.name = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeInt(this.contentinterstitial_throttling_interval);
        parcel.writeInt(this.contentinterstitial_throttling_pageviews);
        parcel.writeString(this.name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AppScreenGroup otherGroup = (AppScreenGroup) obj;

        // Only id decides equality, so groups with the same id but different throttling values
        // count as equal.
        return Objects.equals(this.id, otherGroup.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same id that equals compares, and gives 0 for a null id, so equal groups
        // always share a hash.
        return (id != null) ? id.hashCode() : 0;
    }

    public int getContentInterstitialThrottlingInterval() {
        return this.contentinterstitial_throttling_interval;
    }

    public int getContentInterstitialThrottlingPageviews() {
        return this.contentinterstitial_throttling_pageviews;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }
}
