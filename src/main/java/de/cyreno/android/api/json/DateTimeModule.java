package de.cyreno.android.api.json;

import com.fasterxml.jackson.databind.module.SimpleModule;

import org.joda.time.DateTime;

/**
 * Registers the {@link DateTime} deserializer and the full date and time serializer.
 */
public final class DateTimeModule extends SimpleModule {
    /**
     * Reading accepts all three input forms, but writing always uses the full date-and-time form.
     */
    public DateTimeModule() {
        addDeserializer(DateTime.class, new DateTimeDeserializer());
        addSerializer(DateTime.class, new DateTimeFullSerializer());
    }
}
