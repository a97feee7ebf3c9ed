/*
 * Models a paid subscription with its expiry, purchase and update times, a plan id, store types
 * and product types. It is filled from JSON or by the full constructor and carried between
 * components as a Parcel. The parcel form writes the three times as epoch milliseconds, then the
 * strings and string arrays, and the Parcel constructor reads them back in the same order.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

/**
 * Modell für ein paid subscription
 */
public class Subscription implements Parcelable {
    public Subscription() {
    }

    @JsonProperty
    private DateTime expires_at;

    @JsonProperty
    private DateTime purchased_at;

    @JsonProperty
    private DateTime updated_at;

    @JsonProperty
    private String plan_id = "";

    /**
     * Starts as an empty array, so getStoreTypes does not return null after default construction;
     * the full constructor stores the caller's array as given.
     */
    @JsonProperty
    @IapStoreType
    @NonNull
    private String[] store_types = new String[0];

    @JsonProperty
    private String product_type;
    @JsonProperty
    @NonNull
    private String[] product_types = new String[0];

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // All three times must be set before writing, since getMillis is called on each; only the
        // instant is kept, not the time zone.
        out.writeLong(expires_at.getMillis());
        out.writeLong(purchased_at.getMillis());
        out.writeLong(updated_at.getMillis());
        out.writeString(plan_id);
        out.writeStringArray(store_types);
        out.writeString(product_type);
        out.writeStringArray(product_types);
    }

    // ############################################# GETTER / SETTER ##############################################################

    public DateTime getExpiresAt() {
        return expires_at;
    }

    public DateTime getPurchasedAt() {
        return purchased_at;
    }

    public DateTime getUpdatedAt() {
        return updated_at;
    }

    public String getPlanId() {
        return plan_id;
    }

    @IapStoreType
    public String[] getStoreTypes() {
        return store_types;
    }

    public String getProductType() {
        return product_type;
    }

    @NonNull
    public String[] getProductTypes() {
        return product_types;
    }

    public Subscription(Parcel in) {
        // new DateTime(long) places each instant in the default time zone, whatever zone the
        // original value had.
        expires_at = new DateTime(in.readLong());
        purchased_at = new DateTime(in.readLong());
        updated_at = new DateTime(in.readLong());
        plan_id = in.readString();
        // createStringArray returns null when a null array was written, so each array falls back
        // to an empty one to keep the non-null rule.
        String[] store_types = in.createStringArray();
        this.store_types = store_types != null  ? store_types : new String[0];
        product_type = in.readString();
        String[] product_type_array = in.createStringArray();
        this.product_types = product_type_array != null ? product_type_array : new String[0];
    }

    public Subscription(DateTime expires_at, DateTime purchased_at, DateTime updated_at, String plan_id, @NonNull String[] store_types, String product_type, @NonNull String[] product_types) {
        this.expires_at = expires_at;
        this.purchased_at = purchased_at;
        this.updated_at = updated_at;
        this.plan_id = plan_id;
        this.store_types = store_types;
        this.product_type = product_type;
        this.product_types = product_types;
    }

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
}
