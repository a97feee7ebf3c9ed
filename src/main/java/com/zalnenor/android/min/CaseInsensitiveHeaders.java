/*
 * Stores header names lowercased so that lookups ignore case. The copying constructor and
 * getFirstValue both pass keys through normalizeKey, and HeaderInjector does the same before
 * writing into headers.
 */
package com.zalnenor.android.min;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public final class CaseInsensitiveHeaders {

    @NonNull
    public final h5<String, String> headers;

    public CaseInsensitiveHeaders(@NonNull Map<String, List<String>> httpHeaders) {
        this();
        // Each value list is stored as given rather than copied, and entries with a null key are
        // dropped.
        for (Map.Entry<String, List<String>> header : httpHeaders.entrySet()) {
            // 'null' key
            if (header.getKey() == null) {
                continue;
            }

            headers.put((String) normalizeKey(header.getKey()), header.getValue());
        }
    }

    public CaseInsensitiveHeaders() {
        super();
        this.headers = new h5<>();
    }

    @Nullable
    public final String getFirstValue(@Nullable String key) {
        // A null key passes through normalizeKey unchanged.
        key = (String) normalizeKey(key);

        // normalized already
        final List<String> values = headers.get(key);
        if (values == null) {
            return null;
        }

        // Returns null both for a missing name and for an empty list. For example, Content-Type is
        // looked up as content-type.
        return !values.isEmpty() ? values.get(0) : null;
    }

    @NonNull
    public static Object normalizeKey(@NonNull Object key) {
        if (key instanceof String) {
            return ((String) key).toLowerCase();
        } else {
            return key;
        }
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Equality and the hash depend only on the stored map.
        CaseInsensitiveHeaders that = (CaseInsensitiveHeaders) o;
        return headers.equals(that.headers);
    }

    @Override
    public final int hashCode() {
        return headers.hashCode();
    }
}
