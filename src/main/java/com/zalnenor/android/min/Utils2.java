/*
 * Null-handling helpers; loading the class also constructs one ProtoTransform and one
 * ParsingPredicate.
 */
package com.zalnenor.android.min;

public final class Utils2 {

    static {
        new ProtoTransform(0);
        new ParsingPredicate(0);
    }

    public static <T> void requireNotNull(T value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static <T, U> U mapOrDefault(T obj, ValueMapper<T, U> map, U def) {
        // map runs only for a non-null obj, so mapOrDefault(null, m, 7) returns 7 without calling
        // m.
        return obj != null ? (U) map.apply(obj) : (U) def;
    }

    public static <T> void acceptIfNotNull(Callback2<T> callback2, T value) {
        if (value != null) {
            callback2.accept(value);
        }
    }
}
