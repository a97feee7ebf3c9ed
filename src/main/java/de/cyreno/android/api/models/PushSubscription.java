/*
 * Models a push subscription with an id and the target it points at; it is read from JSON through
 * its annotated fields and passed between Android components as a Parcel. Two subscriptions are
 * equal when their ids are equal. The wrapper classes give the shapes of a response that carries
 * one subscription or an array of them.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Locale;

import java8.util.Objects;

public class PushSubscription implements Parcelable {
    public PushSubscription() {
    }

    /**
     * Only the id counts, so two objects with the same id but different targets are equal;
     * hashCode hashes that same single value to stay consistent.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PushSubscription subscription = (PushSubscription) o;
        return Objects.equals(getId(), subscription.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @JsonProperty
    private String id;

    @JsonProperty
    private String target_id;

    @JsonProperty
    private String target_type;


    public String getId() {
        return id;
    }

    public String getTargetId() {
        return target_id;
    }

    public String getTargetType() {
        return target_type;
    }

    @NonNull
    @Override
    public String toString() {
        // Formats with the device's default locale; for example, id "a", target "b" and type "c"
        // give "a [target: b] [type: c]".
        return String.format(Locale.getDefault(), "%s [target: %s] [type: %s]", id, target_id, target_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the Parcel constructor, which reads id, target_id and
        // target_type back in turn.
        parcel.writeString(id);
        parcel.writeString(target_id);
        parcel.writeString(target_type);
    }

    public PushSubscription(@NonNull Parcel parcel) {
        id = parcel.readString();
        target_id = parcel.readString();
        target_type = parcel.readString();
    }

    static public final Creator<PushSubscription> CREATOR = new Creator<PushSubscription>() {
        @Override
        public PushSubscription createFromParcel(@NonNull Parcel parcel) {
            return new PushSubscription(parcel);
        }

        @Override
        public PushSubscription[] newArray(int size) {
            return new PushSubscription[size];
        }
    };

    static public class SingleWrapper extends ApiModel {
        @JsonProperty
        private PushSubscription subscription;

        public PushSubscription getSubscription() {
            return subscription;
        }
    }

    static public class ListWrapper extends ApiModel {
        /**
         * Starts as an empty array, so a response without "subscriptions" gives length 0 instead
         * of null.
         */
        @JsonProperty
        private PushSubscription[] subscriptions = new PushSubscription[0];

        public PushSubscription[] getSubscriptions() {
            return subscriptions;
        }
    }
}
