/*
 * Writes a Joda DateTime as a day-only JSON string by giving the shared serializer base a fixed
 * yyyy-MM-dd formatter in the API time zone.
 */
package de.cyreno.android.api.json;

import de.cyreno.android.api.Api;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Serialize a {@link DateTime} to a day-only string (YYYY-MM-DD).
 */
public final class DateTimeDaySerializer extends DateTimeSerializer {
    /**
     * The value is converted to Api.TIME_ZONE before printing, so an instant near midnight in
     * another zone can print as a different calendar day.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd").withZone(Api.TIME_ZONE);

    @Override
    public final DateTimeFormatter getFormatter() {
        return FORMATTER;
    }
}
