/*
 * Models a plan with display text, ordering positions, flags, included channel names and nested
 * disclaimer and feature lists. Jackson fills the annotated fields, and the object is passed
 * between Android components as a Parcelable. Plans and disclaimers are identified by id alone in
 * equals and hashCode, while features compare every field. Each Parcel constructor reads values in
 * the exact order its writeToParcel writes them, replacing null ids and arrays with empty values
 * so the non-null fields stay non-null after a round trip.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java8.util.Objects;

public class IapPlan implements Parcelable
{
    public static final Creator<IapPlan> CREATOR = new Creator<IapPlan>()
    {
        @Override
        public IapPlan createFromParcel(Parcel source)
        {
            return new IapPlan(source);
        }

        @Override
        public IapPlan[] newArray(int size)
        {
            return new IapPlan[size];
        }
    };

    /**
     * Defaults to an empty string so equality and hashing, which depend only on id, get no null
     * from a default-constructed plan.
     */
    @NonNull
    @JsonProperty
    private String id = "";
    @JsonProperty
    private String name;
    @JsonProperty
    private int position;
    @JsonProperty
    private int position_paywall;
    @JsonProperty
    private String ui_popup_title;
    @JsonProperty
    private boolean purchasable;
    @JsonProperty
    private boolean disable_normal_ads;
    @JsonProperty
    private boolean is_crossapp;
    /**
     * Empty arrays keep the non-null getters non-null when the JSON omits these keys.
     */
    @NonNull
    @JsonProperty
    private String[] channels_included = new String[0];
    @JsonProperty
    private String ui_popup_mode;
    @NonNull
    @JsonProperty
    private Disclaimer[] ui_disclaimers = new Disclaimer[0];
    @NonNull
    @JsonProperty
    private Feature[] ui_features = new Feature[0];

    public IapPlan()
    {
    }

    /**
     * Stores the given arrays themselves, not copies, so later changes by the caller show through
     * this plan; the parameter order here is unrelated to the parcel order.
     */
    public IapPlan(@NonNull String id, String name, int position, String ui_popup_title, boolean purchasable, boolean disable_normal_ads, @NonNull String[] channels_included, String ui_popup_mode, @NonNull Disclaimer[] ui_disclaimers, @NonNull Feature[] ui_features, boolean is_crossapp, int position_paywall)
    {
        this.id = id;
        this.name = name;
        this.position = position;
        this.ui_popup_title = ui_popup_title;
        this.purchasable = purchasable;
        this.disable_normal_ads = disable_normal_ads;
        this.channels_included = channels_included;
        this.ui_popup_mode = ui_popup_mode;
        this.ui_disclaimers = ui_disclaimers;
        this.ui_features = ui_features;
        this.is_crossapp = is_crossapp;
        this.position_paywall = position_paywall;
    }

    public IapPlan(Parcel in)
    {
        // readString returns null when null was written; falling back to an empty string keeps id
        // non-null.
        id = Objects.requireNonNullElse(in.readString(), "");
        name = in.readString();
        position = in.readInt();
        // position_paywall is read right after position, matching the write order rather than the
        // field declaration order.
        position_paywall = in.readInt();
        ui_popup_title = in.readString();
        // Each flag is one byte; only zero reads as false.
        purchasable = in.readByte() != 0;
        disable_normal_ads = in.readByte() != 0;
        is_crossapp = in.readByte() != 0;
        // createStringArray gives null when a null array was written, so an empty array is
        // substituted.
        channels_included = Objects.requireNonNullElseGet(in.createStringArray(), () -> new String[0]);
        ui_popup_mode = in.readString();
        // Typed arrays are rebuilt with the nested CREATOR, which calls the Disclaimer Parcel
        // constructor for each element.
        ui_disclaimers = Objects.requireNonNullElseGet(in.createTypedArray(Disclaimer.CREATOR), () -> new Disclaimer[0]);
        ui_features = Objects.requireNonNullElseGet(in.createTypedArray(Feature.CREATOR), () -> new Feature[0]);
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
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        IapPlan iapPlan = (IapPlan)obj;
        // Only id is compared. Two plans with the same id but different names, positions or flags
        // are therefore equal and collapse into one entry in a set.
        return Objects.equals(id, iapPlan.id);
    }

    /**
     * Returns the stored array itself, so writing into it changes this plan.
     */
    @NonNull
    public String[] getChannelsIncluded()
    {
        return channels_included;
    }

    @NonNull
    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public int getPosition()
    {
        return position;
    }

    public int getPositionPaywall()
    {
        return position_paywall;
    }

    @NonNull
    public Disclaimer[] getUiDisclaimers()
    {
        return ui_disclaimers;
    }

    @NonNull
    public Feature[] getUiFeatures()
    {
        return ui_features;
    }

    public String getUiPopupMode()
    {
        return ui_popup_mode;
    }

    public String getUiPopupTitle()
    {
        return ui_popup_title;
    }

    @Override
    public int hashCode()
    {
        // Matches equals by hashing id alone; Objects.hash on one value yields 31 plus its hash,
        // so an empty id gives 31.
        return Objects.hash(id);
    }

    public boolean isCrossapp()
    {
        return is_crossapp;
    }

    public boolean isDisableNormalAds()
    {
        return disable_normal_ads;
    }

    public boolean isPurchasable()
    {
        return purchasable;
    }

    /**
     * Write order must stay in step with the Parcel constructor; inserting or moving a value here
     * without the same change there misreads every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(position);
        dest.writeInt(position_paywall);
        dest.writeString(ui_popup_title);
        dest.writeByte((byte)(purchasable ? 1 : 0));
        dest.writeByte((byte)(disable_normal_ads ? 1 : 0));
        dest.writeByte((byte)(is_crossapp ? 1 : 0));
        dest.writeStringArray(channels_included);
        dest.writeString(ui_popup_mode);
        // flags is passed on to each element's own writeToParcel.
        dest.writeTypedArray(ui_disclaimers, flags);
        dest.writeTypedArray(ui_features, flags);
    }

    /**
     * Disclaimer text with a position, links and product types, parcelled in the order id, text,
     * position, links, product types. Like the plan, it equals another disclaimer whenever the ids
     * match.
     */
    public static class Disclaimer implements Parcelable
    {
        public static final Creator<Disclaimer> CREATOR = new Creator<Disclaimer>()
        {
            @Override
            public Disclaimer createFromParcel(Parcel source)
            {
                return new Disclaimer(source);
            }

            @Override
            public Disclaimer[] newArray(int size)
            {
                return new Disclaimer[size];
            }
        };

        @JsonProperty
        private String id;
        @JsonProperty
        private String text;
        @JsonProperty
        private int position;
        @NonNull
        @JsonProperty
        private TextLink[] links = new TextLink[0];
        @NonNull
        @JsonProperty
        private String[] product_types = new String[0];

        public Disclaimer()
        {
        }

        /**
         * product_types is not set here and keeps its empty default.
         */
        public Disclaimer(String id, String text, int position, @NonNull TextLink[] links)
        {
            this.id = id;
            this.text = text;
            this.position = position;
            this.links = links;
        }

        public Disclaimer(Parcel in)
        {
            id = in.readString();
            text = in.readString();
            position = in.readInt();
            // Null arrays read from the parcel become empty, matching the non-null field contract.
            links = Objects.requireNonNullElseGet(in.createTypedArray(TextLink.CREATOR), () -> new TextLink[0]);
            product_types = Objects.requireNonNullElseGet(in.createStringArray(), () -> new String[0]);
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
            if (obj == null || getClass() != obj.getClass())
            {
                return false;
            }
            Disclaimer that = (Disclaimer)obj;
            // Compares id only, so disclaimers differing just in text or links are equal; hashCode
            // likewise hashes id alone.
            return Objects.equals(id, that.id);
        }

        public String getId()
        {
            return id;
        }

        @NonNull
        public TextLink[] getLinks()
        {
            return links;
        }

        public int getPosition()
        {
            return position;
        }

        @NonNull
        public String[] getProductTypes()
        {
            return product_types;
        }

        public String getText()
        {
            return text;
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(id);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(id);
            dest.writeString(text);
            dest.writeInt(position);
            dest.writeTypedArray(links, flags);
            dest.writeStringArray(product_types);
        }
    }

    /**
     * Feature entry with action type, action URL, text and plan state strings. Unlike plans and
     * disclaimers, equality and hashing use all four fields, and the parcel stores them as four
     * strings in declaration order.
     */
    public static class Feature implements Parcelable
    {
        public static final Creator<Feature> CREATOR = new Creator<Feature>()
        {
            @Override
            public Feature createFromParcel(Parcel source)
            {
                return new Feature(source);
            }

            @Override
            public Feature[] newArray(int size)
            {
                return new Feature[size];
            }
        };

        @JsonProperty
        private String action_type;
        @JsonProperty
        private String action_url;
        @JsonProperty
        private String text;
        @JsonProperty
        private String plan_state;

        public Feature()
        {
        }

        /**
         * Leaves plan_state null; in this class it is set only by Jackson or the Parcel
         * constructor.
         */
        public Feature(String action_type, String action_url, String text)
        {
            this.action_type = action_type;
            this.action_url = action_url;
            this.text = text;
        }

        public Feature(Parcel in)
        {
            action_type = in.readString();
            action_url = in.readString();
            text = in.readString();
            // Read last to match its last place in writeToParcel.
            plan_state = in.readString();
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
            if (obj == null || getClass() != obj.getClass())
            {
                return false;
            }
            Feature feature = (Feature)obj;
            return Objects.equals(action_type, feature.action_type) &&
                    Objects.equals(action_url, feature.action_url) &&
                    Objects.equals(text, feature.text) &&
                    Objects.equals(plan_state, feature.plan_state);
        }

        public String getActionType()
        {
            return action_type;
        }

        public String getActionUrl()
        {
            return action_url;
        }

        public String getPlanState()
        {
            return plan_state;
        }

        public String getText()
        {
            return text;
        }

        @Override
        public int hashCode()
        {
            return Objects.hash(action_type, action_url, text, plan_state);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeString(action_type);
            dest.writeString(action_url);
            dest.writeString(text);
            dest.writeString(plan_state);
        }
    }
}
