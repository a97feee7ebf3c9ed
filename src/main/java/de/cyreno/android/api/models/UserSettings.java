/*
 * Holds a user's settings read from JSON. Jackson passes each unknown top-level property to
 * readSettings, which stores it only if it is a whitelisted key whose value is a map with both a
 * "_v" value and a "_t" timestamp in seconds. Each accepted key gets a fresh two-entry map in one
 * concurrent map. getSetting, getLastUpdateTime and getSettingsEntry read those entries.
 * setSetting writes an entry stamped with the current epoch second, and setSettingsEntry puts back
 * an entry taken earlier.
 */
package de.cyreno.android.api.models;

import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import java8.util.Objects;

import org.joda.time.DateTime;

@SuppressWarnings("unused")
public class UserSettings {

    public static final String CF_SHOW_TWEETS            = "cf_show_tweets";
    public static final String EPG_CHANNEL_BLACKLIST     = "epg_channel_blacklist";
    public static final String EPG_CHANNEL_SORTING       = "epg_channel_sorting";
    public static final String EXCLUDED_SOCCER_COMPETITIONS = "excluded_soccer_competitions";
    public static final String FF_SHOW_COMMENTS          = "ff_show_comments";
    public static final String HID_ACTIVITY_STREAM_INTRO = "hid_activity_stream_intro";
    public static final String VS_FAVORITE_PUBLISHERS    = "vs_favorite_publishers";
    public static final String VS_PUBLISHER_VIDEO_COUNTERS  = "vs_publisher_video_counters";

    private static final String KEY_TIMESTAMP = "_t";
    private static final String KEY_VALUE     = "_v";

    /**
     * readSettings silently drops keys outside this set, while setSetting throws for them.
     */
    @SuppressWarnings("SpellCheckingInspection")
    private static final Set<String> SETTINGS_WHITELIST = new HashSet<>(Arrays.asList(
            CF_SHOW_TWEETS,
            EPG_CHANNEL_BLACKLIST,
            EPG_CHANNEL_SORTING,
            EXCLUDED_SOCCER_COMPETITIONS,
            FF_SHOW_COMMENTS,
            HID_ACTIVITY_STREAM_INTRO,
            VS_FAVORITE_PUBLISHERS,
            VS_PUBLISHER_VIDEO_COUNTERS));

    public int _version;

    /**
     * Ignored by Jackson so the nested storage is never bound as a property; every inner map holds
     * exactly the "_v" and "_t" entries.
     */
    @JsonIgnore
    private final ConcurrentMap<String, ConcurrentMap<String, Object>> settingMap = new ConcurrentHashMap<>();


    public DateTime getLastUpdateTime(String key) {
        try {
            // The timestamp must be an Integer of seconds. A missing key gives
            // NullPointerException and a non-Integer gives ClassCastException, and both return
            // null. The long cast avoids int overflow, so 1000 seconds becomes 1,000,000 ms.
            int ts = (int) settingMap.get(key).get(KEY_TIMESTAMP);
            return new DateTime((long) ts * 1000);
        } catch (NullPointerException | ClassCastException ignored) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    @JsonIgnore
    public <T> T getSetting(String key, T defaultValue) {
        try {
            // Casts through the default's runtime class. With a Boolean.FALSE default and a stored
            // String, this returns the default, and a missing key does the same.
            return (T) defaultValue.getClass().cast(settingMap.get(key).get(KEY_VALUE));
        } catch (NullPointerException | ClassCastException ignored) {
            return defaultValue;
        }
    }

    public SettingsEntry getSettingsEntry(String key) {
        // A missing key passes null into the constructor, which then throws, so callers check
        // hasSetting first.
        return new SettingsEntry(key, settingMap.get(key));
    }

    @JsonIgnore
    public Set<String> getSettingsKeys() {
        // Returns the live key view backed by the map, not a copy.
        return settingMap.keySet();
    }

    public boolean hasSetting(String key) {
        return settingMap.containsKey(key);
    }

    @JsonAnySetter
    public void readSettings(String key, Object value) {
        // A null value fails the instanceof test and is dropped.
        if (SETTINGS_WHITELIST.contains(key) && (value instanceof Map)) {
            Map map = (Map) value;
            // Only the two known fields are copied, so any extra fields in the JSON map are
            // discarded.
            if (map.containsKey(KEY_VALUE) && map.containsKey(KEY_TIMESTAMP) && map.get(KEY_VALUE) != null) {
                ConcurrentHashMap<String, Object> valueMap = new ConcurrentHashMap<>();
                valueMap.put(KEY_VALUE, map.get(KEY_VALUE));
                valueMap.put(KEY_TIMESTAMP, map.get(KEY_TIMESTAMP));
                settingMap.put(key, valueMap);
            }
        }
    }

    public Map<String, Object> setSetting(String key, Object value) {
        if (SETTINGS_WHITELIST.contains(key)) {
            ConcurrentHashMap<String, Object> entryMap = new ConcurrentHashMap<>();
            // Seconds as int, the same format getLastUpdateTime reads; the value must be non-null
            // because ConcurrentHashMap rejects null values.
            entryMap.put(KEY_TIMESTAMP, (int) (System.currentTimeMillis() / 1000));
            entryMap.put(KEY_VALUE, value);
            this.settingMap.put(key, entryMap);
            return entryMap;
        }

        throw new IllegalArgumentException(String.format("Unknown settings key '%s'", key));
    }

    /**
     * Unlike setSetting, this skips the whitelist check and keeps the entry's own timestamp.
     */
    public ConcurrentMap<String, Object> setSettingsEntry(SettingsEntry entry) {
        ConcurrentMap<String, Object> map = entry.getMap();
        this.settingMap.put(entry.getKey(), map);
        return map;
    }


    /**
     * A snapshot of one setting. Equality and hash use only the key and timestamp, so two entries
     * with different values but the same time are equal.
     */
    public static class SettingsEntry {
        private final String key;
        private       int    time;
        private       Object value;

        public SettingsEntry(String key, Map<String, Object> map) {
            this.key = key;
            // The map must hold an Integer under "_t", or unboxing throws.
            this.time = (int) map.get(KEY_TIMESTAMP);
            this.value = map.get(KEY_VALUE);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SettingsEntry that = (SettingsEntry) o;

            return this.time == that.time
                    && Objects.equals(this.key, that.key);
        }

        public String getKey() {
            return this.key;
        }


        /**
         * Builds a new map on each call, so the map stored by setSettingsEntry is never shared
         * with this entry.
         */
        public ConcurrentMap<String, Object> getMap() {
            ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();
            map.put(KEY_TIMESTAMP, this.time);
            map.put(KEY_VALUE, this.value);
            return map;
        }

        public int getTime() {
            return this.time;
        }

        public Object getValue() {
            return this.value;
        }

        @Override
        public int hashCode() {
            int result = getKey().hashCode();
            result = 31 * result + getTime();
            return result;
        }
    }


    /**
     * Response wrapper that carries one UserSettings in its settings field.
     */
    public static class SingleWrapper extends ApiModel {
        public UserSettings settings;
    }
}
