/*
 * Models a response with a pass flag, a version, four integer ID lists, error text and a free-form
 * updates map. Jackson fills these straight into the annotated private fields, and the object
 * moves between Android components as a Parcelable. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so the two must change together. Equality and hashing cover
 * every field, comparing arrays by content rather than identity.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import java8.util.Objects;

public class Consent extends ApiModel implements Parcelable
{
    public static final Creator<Consent> CREATOR = new Creator<Consent>()
    {
        @Override
        public Consent createFromParcel(Parcel source)
        {
            return new Consent(source);
        }

        @Override
        public Consent[] newArray(int size)
        {
            return new Consent[size];
        }
    };

    @JsonProperty
    private String  error_message;
    @JsonProperty
    private boolean pass;
    @JsonProperty
    private int[]   purpose_consents                = new int[0];
    @JsonProperty
    private int[]   purpose_legitimate_interests    = new int[0];
    @JsonProperty
    private int[]   vendor_consents                 = new int[0];
    @JsonProperty
    private int[]   vendor_legitimate_interests     = new int[0];
    @JsonProperty
    private int     version;
    @NonNull
    @JsonProperty
    private Map<String, String> error_messages      = new HashMap<>();
    @NonNull
    @JsonProperty
    private Map<String, Object> updates             = new HashMap<>();

    public Consent()
    {
    }

    /**
     * Field order here must mirror writeToParcel; a mismatch would silently shift every later
     * value into the wrong field.
     */
    public Consent(Parcel in)
    {
        error_message = in.readString();
        // Booleans travel as one byte written as 1 or 0; any non-zero byte reads back as true.
        pass = in.readByte() != 0;
        purpose_consents = in.createIntArray();
        purpose_legitimate_interests = in.createIntArray();
        vendor_consents = in.createIntArray();
        vendor_legitimate_interests = in.createIntArray();
        version = in.readInt();
        // readMap adds entries into the maps already created by the field initializers, which run
        // before this constructor body.
        in.readMap(error_messages, String.class.getClassLoader());
        in.readMap(updates, String.class.getClassLoader());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Comparing getClass rather than using instanceof keeps equality symmetric, since an
        // instance of a subclass never equals a plain Consent.
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        Consent consent = (Consent)obj;
        if (pass != consent.pass)
        {
            return false;
        }
        if (version != consent.version)
        {
            return false;
        }
        if (!Objects.equals(error_message, consent.error_message))
        {
            return false;
        }
        // Arrays.equals compares element by element, so two separately deserialized instances with
        // the same IDs in the same order are equal, while the same IDs in a different order are
        // not.
        if (!Arrays.equals(purpose_consents, consent.purpose_consents))
        {
            return false;
        }
        if (!Arrays.equals(purpose_legitimate_interests, consent.purpose_legitimate_interests))
        {
            return false;
        }
        if (!Arrays.equals(vendor_consents, consent.vendor_consents))
        {
            return false;
        }
        if (!Arrays.equals(vendor_legitimate_interests, consent.vendor_legitimate_interests))
        {
            return false;
        }
        if (!error_messages.equals(consent.error_messages))
        {
            return false;
        }
        return updates.equals(consent.updates);
    }

    /**
     * Prefers the single error_message. Only when it is null does it fall back to the
     * error_messages entry under "default", which yields null if that key is absent.
     */
    public String getErrorMessage()
    {
        return error_message == null ? error_messages.get("default") : error_message;
    }

    @NonNull
    public Map<String, String> getErrorMessages()
    {
        return error_messages;
    }

    public int[] getPurposeConsents()
    {
        return purpose_consents;
    }

    public int[] getPurposeLegitimateInterests()
    {
        return purpose_legitimate_interests;
    }

    /**
     * Returns the live map, so changes made by callers alter this object's equality and hash.
     */
    @NonNull
    public Map<String, Object> getUpdates()
    {
        return updates;
    }

    public int[] getVendorConsents()
    {
        return vendor_consents;
    }

    public int[] getVendorLegitimateInterests()
    {
        return vendor_legitimate_interests;
    }

    public int getVersion()
    {
        return version;
    }

    /**
     * Folds each field in with multiplier 31, over the same fields equals compares, so equal
     * objects hash alike. For example, with a null error_message and pass true, result goes from 0
     * to 31*0+1 = 1. An empty purpose_consents array, for which Arrays.hashCode gives 1, then
     * makes it 31*1+1 = 32.
     */
    @Override
    public int hashCode()
    {
        int result = error_message != null ? error_message.hashCode() : 0;
        result = 31 * result + (pass ? 1 : 0);
        result = 31 * result + Arrays.hashCode(purpose_consents);
        result = 31 * result + Arrays.hashCode(purpose_legitimate_interests);
        result = 31 * result + Arrays.hashCode(vendor_consents);
        result = 31 * result + Arrays.hashCode(vendor_legitimate_interests);
        result = 31 * result + version;
        result = 31 * result + error_messages.hashCode();
        result = 31 * result + updates.hashCode();
        return result;
    }

    public boolean isPass()
    {
        return pass;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(error_message);
        dest.writeByte((byte)(pass ? 1 : 0));
        dest.writeIntArray(purpose_consents);
        dest.writeIntArray(purpose_legitimate_interests);
        dest.writeIntArray(vendor_consents);
        dest.writeIntArray(vendor_legitimate_interests);
        dest.writeInt(version);
        dest.writeMap(error_messages);
        dest.writeMap(updates);
    }
}
