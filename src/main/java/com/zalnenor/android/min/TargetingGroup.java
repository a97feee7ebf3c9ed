/*
 * Holds targeting data: a fixed name, mutable lists of TargetingEntry items and labels, and an
 * optional category that can be set after construction. equals and hashCode cover all four fields.
 * Two groups therefore match only when their lists hold equal elements in the same order.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * A named group of {@link TargetingEntry} items, labels and an optional category.
 */
public final class TargetingGroup {

    @NonNull
    public final String name;

    @NonNull
    public final ArrayList<TargetingEntry> items;

    @NonNull
    public final ArrayList<String> labels;

    /**
     * Public and mutable; it stays null until assigned.
     */
    @Nullable
    public String category;

    public TargetingGroup(@NonNull String name) {
        this.name = name;
        items = new ArrayList<>();
        labels = new ArrayList<>();
        category = null;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TargetingGroup that = (TargetingGroup) o;

        if (!name.equals(that.name)) {
            return false;
        }
        if (!items.equals(that.items)) {
            return false;
        }
        if (!labels.equals(that.labels)) {
            return false;
        }
        // A null category is equal only to another null category.
        return category != null ? category.equals(that.category) : that.category == null;

    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal groups hash alike. Because the lists and the
        // category can change, the hash changes with them, so a group must not be mutated while it
        // is a key in a hash-based collection.
        int result = name.hashCode();
        result = 31 * result + items.hashCode();
        result = 31 * result + labels.hashCode();
        result = 31 * result + (category != null ? category.hashCode() : 0);
        return result;
    }

    /**
     * Immutable key/value pair with an on/off flag; all three fields take part in equality and
     * hashing.
     */
    public static final class TargetingEntry {

        @NonNull
        public final String key;

        @NonNull
        public final String value;

        public final boolean enabled;

        public TargetingEntry(@NonNull String key, @NonNull String value, boolean enabled) {
            this.key = key;
            this.value = value;
            this.enabled = enabled;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            final TargetingEntry that = (TargetingEntry) o;

            // The boolean is compared first because it is the cheapest check.
            if (enabled != that.enabled) {
                return false;
            }
            if (!key.equals(that.key)) {
                return false;
            }
            return value.equals(that.value);

        }

        @Override
        public final int hashCode() {
            int result = key.hashCode();
            result = 31 * result + value.hashCode();
            // enabled adds 1 when true and 0 when false.
            result = 31 * result + (enabled ? 1 : 0);
            return result;
        }
    }

}
