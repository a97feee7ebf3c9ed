/*
 * Static helpers that read trimmed XML attribute values and turn time offsets into milliseconds.
 * parseTimeOrPercent builds on parseTime, trying an absolute time before a percentage of a
 * duration.
 */
package com.zalnenor.android.min;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public final class TimeParser {
    public static final Pattern percentPattern = Pattern.compile("(\\d{1,3})%");
    public static final Pattern timeMillisPattern = Pattern.compile("(\\d{2}):([0-5][0-9]):([0-5][0-9])\\.([0-9]{3})");
    public static final Pattern timePattern = Pattern.compile("(\\d{2}):([0-5][0-9]):([0-5][0-9])");

    /**
     * Returns the trimmed attribute value, or null when the attribute is missing or has no value.
     */
    public static String getAttributeValue(NamedNodeMap namedNodeMap, String str) {
        Node namedItem = namedNodeMap.getNamedItem(str);
        String str2 = null;
        if (namedItem == null) {
            return null;
        }
        String nodeValue = namedItem.getNodeValue();
        if (nodeValue != null) {
            str2 = nodeValue.trim();
        }
        return str2;
    }

    /**
     * Accepts HH:MM:SS or HH:MM:SS.mmm with exactly two hour digits; 01:02:03.500 gives 3600000 +
     * 120000 + 3000 + 500 = 3723500.
     */
    public static long parseTime(String str) throws TimeFormatException {
        Matcher matcher = timePattern.matcher(str);
        if (!matcher.matches()) {
            Matcher matcher2 = timeMillisPattern.matcher(str);
            if (matcher2.matches()) {
                matcher = matcher2;
            } else {
                throw new TimeFormatException(StringUtil2.concat("invalid time format: ", str), null);
            }
        }
        // groupCount tells the two patterns apart, since only the millisecond pattern has a fourth
        // group.
        return (long) ((Integer.parseInt(matcher.group(1)) * 3600 * 1000) + (Integer.parseInt(matcher.group(2)) * 60 * 1000) + (Integer.parseInt(matcher.group(3)) * 1000) + (matcher.groupCount() == 4 ? Integer.parseInt(matcher.group(4)) : 0));
    }

    public static long parseTimeOrPercent(String str, long j) throws TimeFormatException {
        try {
            return parseTime(str);
        } catch (TimeFormatException unused) {
            Matcher matcher = percentPattern.matcher(str);
            // The percentage scales the duration j, so 25% of 8000 gives 2000. Values up to 999%
            // match, so a result can exceed j.
            if (matcher.matches() && j > 0) {
                return (long) ((((float) Integer.parseInt(matcher.group(1))) / 100.0f) * ((float) j));
            }
            // A non-positive duration gives the duration error even when str is not a percentage
            // at all.
            if (j <= 0) {
                throw new TimeFormatException("trying to decode a percentage time on an invalid duration", null);
            }
            throw new TimeFormatException(StringUtil2.concat("invalid time format: ", str), null);
        }
    }
}
