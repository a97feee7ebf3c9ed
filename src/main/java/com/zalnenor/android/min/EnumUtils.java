/*
 * Tests whether a value is one of the given enum options by identity. Each option becomes a
 * Boolean match, and all matches are ORed together with no early exit, so an empty options list
 * yields false.
 */
package com.zalnenor.android.min;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EnumUtils {
    @SafeVarargs
    public static <T extends Enum> boolean containsEnum(T value, T... options) {
        Stream2 optionStream = Stream2.of(Arrays.asList(options));
        List items = optionStream.items;
        ArrayList<Boolean> matches = new ArrayList<>(items.size());
        for (Object option : items) {
            matches.add(value == option);
        }
        Stream2 matchStream = new Stream2<>(matches);
        Boolean result = Boolean.FALSE;
        for (Object match : matchStream.items) {
            result = (Boolean) match || result;
        }
        return result;
    }
}
