package de.cyreno.android.api.json;

import de.cyreno.android.api.Api;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Serialize a {@link DateTime} to a full date and time string (YYYY-MM-DD HH:mm:ss).
 */
public final class DateTimeFullSerializer extends DateTimeSerializer {
    /**
     * Output has no offset, so a reader must assume Api.TIME_ZONE to get the instant back.
     */
    public static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(Api.TIME_ZONE);

    @Override
    public final DateTimeFormatter getFormatter() {
        return FORMATTER;
    }
}
