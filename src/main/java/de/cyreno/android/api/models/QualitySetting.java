/*
 * Describes a selectable stream quality: a maximum bitrate in kbps, whether it is the default,
 * which network type it applies to, and two display texts. It is filled from JSON through
 * annotated fields or built directly with the full constructor. It moves between components as a
 * Parcel whose write and read orders match field by field, and equality and hashing use only the
 * bitrate and the network type.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import java8.util.Objects;

/**
 * Model für Auflösungen (Qualitäten)
 */
public class QualitySetting implements Parcelable {
    public QualitySetting() {}

    /**
     * Source-retention StringDef: lint checks that only "wifi" or "cellular" is passed where this
     * annotation is used, but nothing is checked at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({NetworkType.WIFI, NetworkType.CELLULAR})
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.METHOD})
    public @interface NetworkType {
        String WIFI = "wifi";
        String CELLULAR = "cellular";
    }

    @JsonProperty
    private int bitrate_max_kbps = 0;

    @JsonProperty
    private boolean is_default = false;

    /**
     * Defaults to cellular when the JSON has no network type.
     */
    @NonNull
    @JsonProperty
    private String network_type = NetworkType.CELLULAR;

    @NonNull
    @JsonProperty
    private String subtitle = "";

    @NonNull
    @JsonProperty
    private String title = "";

    public QualitySetting(@IntRange int bitrate_max_kbps, boolean is_default, @NonNull @NetworkType String network_type, @NonNull String subtitle, @NonNull String title) {
        this.bitrate_max_kbps = bitrate_max_kbps;
        this.is_default = is_default;
        this.network_type = network_type;
        this.subtitle = subtitle;
        this.title = title;
    }



    /**
     * Title, subtitle and the default flag are ignored, so two settings of 2000 kbps on wifi are
     * equal even if their titles differ; hashCode uses the same two fields.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        QualitySetting that = (QualitySetting) o;
        return bitrate_max_kbps == that.bitrate_max_kbps &&
                Objects.equals(network_type, that.network_type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(bitrate_max_kbps, network_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(bitrate_max_kbps);
        // The flag is written as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        out.writeByte((byte) (is_default ? 1 : 0));
        out.writeString(network_type);
        out.writeString(subtitle);
        out.writeString(title);
    }

    /**
     * Reads in the same order that writeToParcel writes; changing only one side shifts every later
     * field.
     */
    public QualitySetting(Parcel in) {
        bitrate_max_kbps = in.readInt();
        is_default = in.readByte() != 0;
        network_type = in.readString();
        subtitle = in.readString();
        title = in.readString();
    }

    public static final Creator<QualitySetting> CREATOR = new Creator<QualitySetting>() {
        @Override
        public QualitySetting createFromParcel(Parcel in) {
            return new QualitySetting(in);
        }

        @Override
        public QualitySetting[] newArray(int size) {
            return new QualitySetting[size];
        }
    };

    // ############################################# GETTER / SETTER ##############################################################

    @IntRange(from = 0)
    public int getBitrateMaxKbps() {
        return bitrate_max_kbps;
    }

    public boolean isDefault() {
        return is_default;
    }

    @NetworkType
    @NonNull
    public String getNetworkType() {
        return network_type;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
