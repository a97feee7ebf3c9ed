/*
 * Turns a JSON string into a Joda DateTime by checking the text against two fixed layouts before
 * falling back to a general ISO parser. Text that fits "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" is
 * parsed in the API time zone. Any other text is parsed as ISO and keeps its own offset.
 */
package de.cyreno.android.api.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.cyreno.android.api.Api;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

@SuppressWarnings("WeakerAccess")
public final class DateTimeDeserializer extends JsonDeserializer<DateTime> {
    /**
     * Both patterns are anchored, so a value like 2020-01-02T10:00:00 matches neither and goes to
     * the ISO branch.
     */
    public static final Pattern dateWithTime = Pattern.compile("^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}$");
    public static final Pattern dateOnly = Pattern.compile("^\\d{4}-\\d{2}-\\d{2}$");

    public static final DateTimeFormatter dayFormat = DateTimeFormat.forPattern("yyyy-MM-dd").withZone(Api.TIME_ZONE);
    public static final DateTimeFormatter dayWithTimeFormat = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZone(Api.TIME_ZONE);

    @Override
    public final DateTime deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        // A separate ObjectMapper reads the current token as a String, so the layout checks below
        // always work on plain text.
        final ObjectMapper mapper = new ObjectMapper();

        final String value = mapper.readValue(p, String.class);
        final Matcher matcherWithTime = dateWithTime.matcher(value);
        final Matcher matcherDay = dateOnly.matcher(value);

        if (matcherWithTime.matches()) {
            return dayWithTimeFormat.parseDateTime(value);
        } else if (matcherDay.matches()) {
            return dayFormat.parseDateTime(value);
        } else {
            // The fallback keeps the offset written in the text; for example,
            // 2020-01-02T10:00:00+02:00 stays at +02:00 and is not moved into Api.TIME_ZONE. Text
            // that none of the three parsers accept throws IllegalArgumentException.
            return ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(value);
        }
    }
}
