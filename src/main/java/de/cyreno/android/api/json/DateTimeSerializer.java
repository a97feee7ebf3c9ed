/*
 * Base class for DateTime JSON serializers. serialize prints the value with the formatter a
 * subclass returns from getFormatter and writes the result as a JSON string, so a subclass only
 * chooses the layout and the time zone.
 */
package de.cyreno.android.api.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

/**
 * Abstract serializer class. Implementations of this class only differ by their {@link DateTimeFormatter}.
 */
@SuppressWarnings("WeakerAccess")
public abstract class DateTimeSerializer extends JsonSerializer<DateTime> {
    /**
     * Called on every serialize; the subclasses shown return a static constant such as the
     * yyyy-MM-dd day formatter.
     */
    public abstract DateTimeFormatter getFormatter();

    @Override
    public final void serialize(DateTime value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeString(value.toString(getFormatter()));
    }
}
