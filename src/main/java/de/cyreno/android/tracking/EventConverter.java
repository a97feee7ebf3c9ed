package de.cyreno.android.tracking;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Turns an event into the JSON object that is stored and later sent as one element of the events
 * array.
 */
public final class EventConverter {
    /**
     * One mapper for all conversions; a Jackson ObjectMapper may be shared once configured.
     */
    @NonNull private final ObjectMapper mapper = new ObjectMapper();

    @NonNull
    public final String toJson(@NonNull EventData event) throws JsonProcessingException {
        return this.mapper.writeValueAsString(event);
    }
}
