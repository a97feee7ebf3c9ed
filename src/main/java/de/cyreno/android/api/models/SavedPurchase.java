/*
 * Holds a stored purchase transaction as read from JSON: its ids, a secret and a processing state.
 */
package de.cyreno.android.api.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Modell für ein gespeichertes Kauf-Transaktion
 */
public class SavedPurchase extends ApiModel {
    /**
     * The known values of state; the field starts at STATE_UNKNOWN, so a response without a state
     * reads as unknown rather than null.
     */
    public static final String STATE_UNKNOWN    = "unknown";
    public static final String STATE_PROCESSING = "processing";
    public static final String STATE_READY      = "ready";

    public SavedPurchase() {
    }


    @Nullable
    @JsonProperty
    private String external_id;

    @JsonProperty
    private String id;

    @JsonProperty
    private String secret;

    @NonNull
    @JsonProperty
    private String state = STATE_UNKNOWN;


    @Nullable
    public String getExternalId() {
        return external_id;
    }

    public String getId() {
        return id;
    }

    public String getSecret() {
        return secret;
    }

    @NonNull
    public String getState() {
        return state;
    }


}
