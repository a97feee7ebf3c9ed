/*
 * A Jackson module that changes how properties typed as Map are read. Non-null JSON is read into a
 * HashMap through the parser's own codec. JSON null becomes an empty HashMap instead of null.
 */
package de.cyreno.android.api.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class MapModule extends SimpleModule {
    public MapModule() {
        super();

        // This raw deserializer is bound to Map.class, so the result is a HashMap whatever Map
        // type is declared.
        addDeserializer(Map.class, new JsonDeserializer() {
            @Override
            public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException, JsonProcessingException {
                // A parser built without a codec cannot read nested values, so it fails at once
                // with IllegalStateException.
                ObjectCodec codec = p.getCodec();
                if (codec == null) {
                    throw new IllegalStateException("No ObjectCodec defined for parser, needed for deserialization");
                }
                return codec.readValue(p, HashMap.class);
            }

            @Override
            public Object getNullValue(DeserializationContext ctxt) throws JsonMappingException {
                // Jackson calls this for JSON null, so a null map property becomes a new, mutable,
                // empty HashMap, and callers can iterate it without a null check.
                return new HashMap<>();
            }
        });
    }
}
