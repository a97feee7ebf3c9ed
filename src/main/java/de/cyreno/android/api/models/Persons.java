/*
 * Holds the people credited for an item, split into a list of actors with roles and a map from
 * credit type to plainly named persons, and converts it to and from JSON and Android Parcels. In
 * JSON, the object's "actor" field is an array of role/name objects, and each other field is an
 * array of names keyed by a string from Type. CFPersonsDeserializer and CFPersonsSerializer
 * translate between that form and the two collections through Type's two lookup maps. A Parcel
 * holds the actors first, then the map size and, for each entry, the enum constant name and its
 * list, and the Parcel constructor must read them back in exactly that order.
 */
package de.cyreno.android.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;

import de.cyreno.android.api.json.ConfiguredObjectMapper;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Persons implements Parcelable, Serializable {
    public static final long serialVersionUID = 1L;

    /**
     * Starts empty rather than null, so a new instance can be filled with add() and measured with
     * size() without a null check, as both the deserializer and the serializer do.
     */
    private ArrayList<PersonActor> actors = new ArrayList<>();
    /**
     * Insertion-ordered, so JSON and parcel output list the credit types in the order they were
     * added; for parsed data that is the order of the fields in the source object. All persons of
     * one type share a single list.
     */
    private LinkedHashMap<Type, ArrayList<Person>> others = new LinkedHashMap<>();

    public Persons() {}

    /**
     * Unknown is the fallback for any key or stored name without a match and has no JSON key of
     * its own, so it can be read but never written.
     */
    public enum Type {
        Unknown, Actor, ActorVoice, Anchor, Animator, Assistent, Camera, CameraAssistant, Casting, Choreography,
        Commentary, Conductor, Constructions, Costumes, Cut, Direction, DirectionAssistant, Distribution, Effects,
        Equipment, Function, Guest, Interpreter, MakeUp, Music, Narrator, Presentation, Producer, Production,
        Reporter, ScenesStunt, Script, Songs, Sound, Switcher, Synchronisation, TranslationSynchronous;

        /**
         * Maps a JSON key to its constant; it is filled once in the static block and only read
         * afterwards.
         */
        private static Map<String, Type> keyTypeMap = new HashMap<>();
        /**
         * Reverse of keyTypeMap. Both maps are kept by hand: every constant other than Unknown
         * appears once in each, and a new constant must go into both, or getKeyForType returns
         * null for it and getTypeForKey maps its key to Unknown.
         */
        private static Map<Type, String> typeKeyMap;

        static {
            keyTypeMap.put("actor", Actor);
            keyTypeMap.put("voice-actor", ActorVoice);
            keyTypeMap.put("anchor", Anchor);
            keyTypeMap.put("animator", Animator);
            keyTypeMap.put("assistent", Assistent);
            keyTypeMap.put("camera", Camera);
            keyTypeMap.put("assistant-cameraman", CameraAssistant);
            keyTypeMap.put("casting", Casting);
            keyTypeMap.put("choreography", Choreography);
            keyTypeMap.put("commentary", Commentary);
            keyTypeMap.put("conductor", Conductor);
            keyTypeMap.put("constructions", Constructions);
            keyTypeMap.put("costumes", Costumes);
            keyTypeMap.put("cut", Cut);
            keyTypeMap.put("direction", Direction);
            keyTypeMap.put("assistant-director", DirectionAssistant);
            keyTypeMap.put("distribution", Distribution);
            keyTypeMap.put("effects", Effects);
            keyTypeMap.put("equipment", Equipment);
            keyTypeMap.put("function", Function);
            keyTypeMap.put("guest", Guest);
            keyTypeMap.put("interpreter", Interpreter);
            keyTypeMap.put("make-up", MakeUp);
            keyTypeMap.put("music", Music);
            keyTypeMap.put("narrator", Narrator);
            keyTypeMap.put("presentation", Presentation);
            keyTypeMap.put("producer", Producer);
            keyTypeMap.put("production", Production);
            keyTypeMap.put("reporter", Reporter);
            keyTypeMap.put("stunt-scenes", ScenesStunt);
            keyTypeMap.put("script", Script);
            keyTypeMap.put("songs", Songs);
            keyTypeMap.put("sound", Sound);
            keyTypeMap.put("switcher", Switcher);
            keyTypeMap.put("synchronisation", Synchronisation);
            keyTypeMap.put("synchronous-translation", TranslationSynchronous);

            // build reverse mapping for serialization
            typeKeyMap = new HashMap<>();
            typeKeyMap.put(Actor, "actor");
            typeKeyMap.put(ActorVoice, "voice-actor");
            typeKeyMap.put(Anchor, "anchor");
            typeKeyMap.put(Animator, "animator");
            typeKeyMap.put(Assistent, "assistent");
            typeKeyMap.put(Camera, "camera");
            typeKeyMap.put(CameraAssistant, "assistant-cameraman");
            typeKeyMap.put(Casting, "casting");
            typeKeyMap.put(Choreography, "choreography");
            typeKeyMap.put(Commentary, "commentary");
            typeKeyMap.put(Conductor, "conductor");
            typeKeyMap.put(Constructions, "constructions");
            typeKeyMap.put(Costumes, "costumes");
            typeKeyMap.put(Cut, "cut");
            typeKeyMap.put(Direction, "direction");
            typeKeyMap.put(DirectionAssistant, "assistant-director");
            typeKeyMap.put(Distribution, "distribution");
            typeKeyMap.put(Effects, "effects");
            typeKeyMap.put(Equipment, "equipment");
            typeKeyMap.put(Function, "function");
            typeKeyMap.put(Guest, "guest");
            typeKeyMap.put(Interpreter, "interpreter");
            typeKeyMap.put(MakeUp, "make-up");
            typeKeyMap.put(Music, "music");
            typeKeyMap.put(Narrator, "narrator");
            typeKeyMap.put(Presentation, "presentation");
            typeKeyMap.put(Producer, "producer");
            typeKeyMap.put(Production, "production");
            typeKeyMap.put(Reporter, "reporter");
            typeKeyMap.put(ScenesStunt, "stunt-scenes");
            typeKeyMap.put(Script, "script");
            typeKeyMap.put(Songs, "songs");
            typeKeyMap.put(Sound, "sound");
            typeKeyMap.put(Switcher, "switcher");
            typeKeyMap.put(Synchronisation, "synchronisation");
            typeKeyMap.put(TranslationSynchronous, "synchronous-translation");
        }

        /**
         * The serializer catches this exception to drop Unknown entries; for example, Direction
         * gives "direction".
         */
        public static String getKeyForType(Type type) throws IllegalArgumentException {
            if (type == Unknown) {
                throw new IllegalArgumentException("type cannot be Unknown");
            }
            return typeKeyMap.get(type);
        }

        /**
         * Returns Unknown instead of null for unmatched keys, including a null key, since HashMap
         * accepts a null lookup; for example, "voice-actor" gives ActorVoice and "stunts" gives
         * Unknown.
         */
        public static Type getTypeForKey(String key) {
            Type type = keyTypeMap.get(key);

            if (type == null) {
                return Unknown;
            }
            return type;
        }
    }


    /**
     * Returns the live list, not a copy, and the deserializer adds to it directly. It is null only
     * after setActors(null).
     */
    @Nullable
    public List<PersonActor> getActors() {
        return actors;
    }

    @Nullable
    public LinkedHashMap<Type, ArrayList<Person>> getOthers() {
        return others;
    }

    /**
     * Stores the caller's list itself, so the caller's later changes show through here.
     */
    public void setActors(@Nullable ArrayList<PersonActor> actors) {
        this.actors = actors;
    }

    public void setOthers(@Nullable LinkedHashMap<Type, ArrayList<Person>> others) {
        this.others = others;
    }


    /**
     * 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null map key is written as an empty string, which Type.valueOf rejects on reading, so it
     * comes back as Unknown. writeTypedList runs each element's own writeToParcel, so a
     * PersonActor adds its role after its name and type.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.actors);

        // The count tells the reader how many key/list pairs follow; when it is 0, nothing else is
        // written.
        int others_size = this.others.size();
        out.writeInt(others_size);
        if (others_size > 0) {
            for (Map.Entry<Type, ArrayList<Person>> entry : this.others.entrySet()) {
                Type key = entry.getKey();
                String key_str = "";
                if (key != null) {
                    key_str = key.name();
                }
                out.writeString(key_str);
                out.writeTypedList(entry.getValue());
            }
        }
    }

    /**
     * Mirrors writeToParcel step by step; this() runs first so that actors and others are the
     * empty collections the reads then fill.
     */
    public Persons(Parcel in) {
        this();

        // Fills the existing list using PersonActor.CREATOR, matching the PersonActor entries that
        // writeToParcel wrote first.
        in.readTypedList(this.actors, PersonActor.CREATOR);

        int others_size = in.readInt();
        if (others_size > 0) {
            for (int i = 0; i < others_size; i++) {
                String key_str = in.readString();
                Type key;
                // valueOf throws on null, on an empty string and on an unmatched name, and every
                // such case maps to Unknown. If two entries both become Unknown, put keeps only
                // the later list.
                try {
                    key = Type.valueOf(key_str);
                } catch (Exception e) {
                    key = Type.Unknown;
                }

                ArrayList<Person> list = new ArrayList<>();
                in.readTypedList(list, Person.CREATOR);
                this.others.put(key, list);
            }
        }
    }

    /**
     * Lets Parcel and Bundle readers rebuild a Persons through the Parcel constructor.
     */
    public static final Creator<Persons> CREATOR = new Creator<Persons>() {
        @Override
        public Persons createFromParcel(Parcel in) {
            return new Persons(in);
        }

        @Override
        public Persons[] newArray(int size) {
            return new Persons[size];
        }
    };


    /**
     * Builds a Persons from an object such as {"actor":[{"role":"R","name":"N"}],"direction":[" A
     * "]}: the actor array becomes PersonActor entries, and every other recognised field becomes
     * Person entries of the matching type.
     */
    static public class CFPersonsDeserializer extends JsonDeserializer<Persons> {

        @Override
        public Persons deserialize(JsonParser parser, DeserializationContext deserializationContext) throws IOException {
            ObjectMapper mapper = ConfiguredObjectMapper.Companion.getInstance();
            mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

            // {actor=[{role=..., name=...}, {role=..., name=...}]}
            Persons persons = new Persons();

            // Reads the whole current value into a tree, so field order and unknown fields are
            // handled by the loop below rather than by data binding.
            JsonNode rootNode = mapper.readTree(parser);

            Iterator<Map.Entry<String, JsonNode>> field_iterator = rootNode.fields();

            while (field_iterator.hasNext()) {
                Map.Entry<String, JsonNode> entry = field_iterator.next();

                // The "actor" key is checked before the Type lookup, so actors never become plain
                // Person entries even though the key also maps to Type.Actor; their person_type
                // stays null.
                if (entry.getKey().equals("actor")) {
                    JsonNode actor_node = entry.getValue();

                    Iterator<JsonNode> actor_iterator = actor_node.elements();

                    while (actor_iterator.hasNext()) {
                        JsonNode actor = actor_iterator.next();

                        PersonActor pactor = new PersonActor();
                        // role and name are both optional, and a missing one keeps the
                        // empty-string default. asText turns a number into its text, for example 5
                        // into "5".
                        JsonNode role = actor.get("role");
                        if (role != null) {
                            pactor.setRole(role.asText());
                        }

                        JsonNode name = actor.get("name");
                        if (name != null) {
                            pactor.setName(name.asText());
                        }

                        persons.getActors().add(pactor);
                    }

                } else {
                    // An unmatched key gives Unknown and the whole field is dropped; for example,
                    // "stunts":["X"] adds nothing.
                    Type type = Type.getTypeForKey(entry.getKey());

                    // skip unknown types
                    if (type == Type.Unknown) {
                        continue;
                    }

                    // elements() yields nothing for a value that is not an array, such as a plain
                    // string, so such a field adds no persons.
                    Iterator<JsonNode> elem_iterator = entry.getValue().elements();

                    while (elem_iterator.hasNext()) {
                        JsonNode elem_value = elem_iterator.next();

                        Person person = new Person();
                        person.setPerson_type(type);

                        if (elem_value != null) {
                            // Names are trimmed, so " A " is stored as "A"; actor names and roles
                            // are stored as read, without trimming.
                            person.setName(elem_value.asText().trim());
                        }

                        // Personen dem Typ zuordnen
                        if (persons.getOthers().containsKey(type)) {
                            persons.getOthers().get(type).add(person);
                        } else {
                            // The list is created the first time a type is seen, so all persons of
                            // one type stay together in the order they were read.
                            ArrayList<Person> list = new ArrayList<>();
                            list.add(person);
                            persons.getOthers().put(type, list);
                        }
                    }
                }
            }
            return persons;
        }

    }

    /**
     * Writes the inverse of the deserializer's format: an "actor" array of role/name objects when
     * there are actors, then one array of names for each non-empty type. Empty lists are left out,
     * so an empty Persons becomes {}.
     */
    static public class CFPersonsSerializer extends JsonSerializer<Persons> {
        @Override
        public void serialize(Persons persons, JsonGenerator out, SerializerProvider sp) throws IOException {
            out.writeStartObject();

            // actors
            if (persons.getActors().size() > 0) {
                out.writeFieldName("actor");
                out.writeStartArray();

                for (PersonActor actor : persons.getActors()) {
                    out.writeStartObject();

                    // A null role or name is written as JSON null by writeString.
                    String role = actor.getRole();
                    out.writeFieldName("role");
                    out.writeString(role);

                    String name = actor.getName();
                    out.writeFieldName("name");
                    out.writeString(name);

                    out.writeEndObject();
                }

                out.writeEndArray();
            }

            // others
            for (Map.Entry<Type, ArrayList<Person>> entry : persons.getOthers().entrySet()) {
                Type field = entry.getKey();

                List<Person> values = entry.getValue();

                if (values.size() > 0) {
                    try {
                        // Unknown throws here before any field name is written, so its entry is
                        // skipped without leaving a half-written field.
                        String field_name = Type.getKeyForType(field);

                        out.writeFieldName(field_name);
                        out.writeStartArray();

                        for (Person person : values) {
                            // Only names are written; each person's own type is left out because
                            // the map key already gives it.
                            out.writeString(person.getName());
                        }

                        out.writeEndArray();
                    } catch (IllegalArgumentException e) {
                        /* ignore Unknown type */
                    }
                }
            }

            out.writeEndObject();
        }
    }


    /**
     * A single credited name with its type, and the base of PersonActor, whose parcel data extends
     * this class's.
     */
    static public class Person implements Parcelable, Serializable {
        public static final long serialVersionUID = 1L;

        @NonNull
        private String name = "";

        @Nullable
        private Type person_type = null;

        public Person() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The order is name, then type name: PersonActor appends its role after these, and
            // both Parcel constructors read the fields back in that order.
            out.writeString(this.name);
            String type_str = "";
            if (this.person_type != null) {
                type_str = this.person_type.name();
            }
            out.writeString(type_str);
        }

        public Person(Parcel in) {
            this();
            this.name = in.readString();
            // valueOf fails on null or on the empty string written for a missing type, and the
            // catch maps both to Unknown, so a person written without a type reads back as Unknown
            // rather than null.
            try {
                this.person_type = Type.valueOf(in.readString());
            } catch (Exception e) {
                this.person_type = Type.Unknown;
            }
        }

        /**
         * readTypedList in Persons(Parcel) uses this to rebuild each entry of the others lists.
         */
        public static final Creator<Person> CREATOR = new Creator<Person>() {
            @Override
            public Person createFromParcel(Parcel in) {
                return new Person(in);
            }

            @Override
            public Person[] newArray(int size) {
                return new Person[size];
            }
        };
        // ############################################# Getter / Setter ##############################################################

        @NonNull
        public String getName() {
            return name;
        }

        @Nullable
        public Type getPerson_type() {
            return person_type;
        }

        public void setName(@NonNull String name) {
            this.name = name;
        }

        public void setPerson_type(@Nullable Type person_type) {
            this.person_type = person_type;
        }
    }

    // ############################################# ACTORS ##############################################################

    static public class PersonActor extends Person {
        public static final long serialVersionUID = 1L;

        /**
         * Empty by default, and stays empty for an actor whose JSON object has no "role".
         */
        private String role = "";

        public PersonActor() {
            super();
        }

        /**
         * The base fields go first and the role last, so PersonActor(Parcel) lets super read name
         * and type before it reads the role.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            out.writeString(this.role);
        }


        public PersonActor(Parcel in) {
            super(in);
            this.role = in.readString();
        }

        /**
         * Persons(Parcel) reads the actor list with this creator; reading it with Person.CREATOR
         * would leave each role unread and shift everything after it.
         */
        public static final Creator<PersonActor> CREATOR = new Creator<PersonActor>() {
            @Override
            public PersonActor createFromParcel(Parcel in) {
                return new PersonActor(in);
            }

            @Override
            public PersonActor[] newArray(int size) {
                return new PersonActor[size];
            }
        };


        // ############################################# Setter / Getter ##############################################################

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }
    }
}
