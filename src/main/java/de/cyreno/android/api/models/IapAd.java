/*
 * Holds a plan ID with call-to-action, mode and body text strings, filled by Jackson into the
 * annotated fields, with equality and hashing over all four.
 */
package de.cyreno.android.api.models;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import java8.util.Objects;

public class IapAd
{
    @JsonProperty
    private String plan_id;
    @JsonProperty
    private String ui_calltoaction;
    @JsonProperty
    private String ui_mode;
    @JsonProperty
    private String ui_text;

    public IapAd()
    {
    }

    @Override
    public boolean equals(@Nullable Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        IapAd iapAd = (IapAd)obj;
        // Objects.equals treats two nulls as equal, so instances missing the same fields still
        // compare equal.
        return Objects.equals(plan_id, iapAd.plan_id) &&
                Objects.equals(ui_calltoaction, iapAd.ui_calltoaction) &&
                Objects.equals(ui_mode, iapAd.ui_mode) &&
                Objects.equals(ui_text, iapAd.ui_text);
    }

    public String getPlanId()
    {
        return plan_id;
    }

    public String getUiCalltoaction()
    {
        return ui_calltoaction;
    }

    public String getUiMode()
    {
        return ui_mode;
    }

    public String getUiText()
    {
        return ui_text;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four fields equals compares, keeping the two consistent.
        return Objects.hash(plan_id, ui_calltoaction, ui_mode, ui_text);
    }

    /**
     * Source-retention string definition that lets lint check that a String annotated with it
     * holds one of these two constants; it leaves nothing in the compiled class.
     */
    @StringDef({UiMode.TEXT, UiMode.CHANNELS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UiMode
    {
        String TEXT = "text";
        String CHANNELS = "channels";
    }
}
