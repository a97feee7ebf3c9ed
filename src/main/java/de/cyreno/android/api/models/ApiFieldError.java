package de.cyreno.android.api.models;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Repräsentiert einen einzelnen Feldfehler mit Fehlermeldungen in verschiedenen Sprachen.
 */
@SuppressWarnings("WeakerAccess, MismatchedQueryAndUpdateOfCollection")
public class ApiFieldError {
    @JsonProperty
    private String parameter;

    @JsonProperty
    private LocalizedMessages localizedMessages;

    /**
     * Gibt die deutsche Fehlermeldung zurück, sonst die erste vorhandene oder einen Leerstring.
     *
     * @return Default-Fehlermeldung (DE)
     */
    @JsonIgnore
    public String getDefaultMessage() {
        // Prefers "de", else the first value in HashMap order, which is not stable, else "".
        // Throws if localizedMessages was never set.
        return localizedMessages.messages.containsKey("de") ? localizedMessages.messages.get("de") :
                (!localizedMessages.messages.isEmpty() ? new ArrayList<>(localizedMessages.messages.values()).get(0) : "");
    }

    /**
     * Hilfsklasse für eine selbst verwaltete Map mit den lokalisierten Fehlermeldungen.
     */
    @SuppressWarnings("WeakerAccess")
    public static class LocalizedMessages {
        @JsonIgnore
        private Map<String, String> messages = new HashMap<>();

        /**
         * Every JSON key of the messages object lands here; non-string values are dropped.
         */
        @JsonAnySetter
        private void setMessages(String key, Object value) {
            if (value instanceof String) {
                messages.put(key, (String) value);
            }
        }

        /**
         * Returns the live map, so changes by the caller alter this error.
         */
        public Map<String, String> getMessages() {
            return messages;
        }
    }

    public LocalizedMessages getLocalizedMessages() {
        return localizedMessages;
    }

    public String getParameter() {
        return parameter;
    }
}
