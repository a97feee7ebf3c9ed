/*
 * Model for one app screen, read from JSON by field name and passed between Android components as
 * a Parcelable. Writing to and reading from a Parcel use the same fixed field order. Equality
 * rests on the id alone, so two screens with equal ids are equal whatever their names or groups.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java8.util.Objects;

@SuppressWarnings({"WeakerAccess", "unused"})
public class AppScreen implements Parcelable {
    // String fields default to empty, so JSON that omits a field leaves it non-null; an explicit
    // JSON null still sets it to null.
    @JsonProperty
    private String id = "";

    @JsonProperty
    private String appgroup_id = "";

    @JsonProperty
    private String group_id = "";

    @JsonProperty
    private String name = "";

    @JsonProperty
    private String platform = "";

    public AppScreen() {
        // default constructor
    }

    /*
    Methods for Parcelable
     */
    public AppScreen(Parcel in) {
        // Delegates to readFromParcel, so rebuilding from a parcel and refreshing in place share
        // one field order.
        readFromParcel(in);
    }

    public static final Creator<AppScreen> CREATOR = new Creator<AppScreen>() {
        public AppScreen createFromParcel(Parcel in) {
            return new AppScreen(in);
        }

        public AppScreen[] newArray(int size) {
            return new AppScreen[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    // Must read in exactly the order writeToParcel writes: id, appgroup_id, group_id, name,
    // platform. Reordering either side shifts every value into the wrong field.
    public void readFromParcel(Parcel parcel) {
        this.id = parcel.readString();
        this.appgroup_id = parcel.readString();
        this.group_id = parcel.readString();
        this.name = parcel.readString();
        this.platform = parcel.readString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.appgroup_id);
        parcel.writeString(this.group_id);
        parcel.writeString(this.name);
        parcel.writeString(this.platform);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AppScreen otherScreen = (AppScreen) obj;

        // Only id is compared. hashCode hashes the same id and gives 0 for null, which stays
        // consistent with Objects.equals treating two nulls as equal.
        return Objects.equals(this.id, otherScreen.id);
    }

    @Override
    public int hashCode() {
        return (id != null) ? id.hashCode() : 0;
    }

    public String getAppGroupId() {
        return this.appgroup_id;
    }

    public String getGroupId() {
        return this.group_id;
    }

    public String getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getPlatform() {
        return this.platform;
    }
}
