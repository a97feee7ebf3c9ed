/*
 * Persists one EPG broadcast as a row of the "broadcasts" table through ORMLite annotations,
 * filled field by field from an API Broadcast model. Each row also holds an indexed foreign
 * reference to a DBBroadcastSegment row, which stores a segment id and an update timestamp. The
 * no-argument constructor lets ORMLite create instances when reading rows. The two-argument
 * constructor maps an API broadcast into a row for a given segment.
 */
package de.cyreno.android.common.epg.data.db;

import androidx.annotation.NonNull;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import de.cyreno.android.api.models.Broadcast;
import de.cyreno.android.api.models.Persons;

import org.joda.time.DateTime;

@DatabaseTable(tableName = "broadcasts")
public class DBBroadcast {

    /**
     * The API broadcast id is the primary key, so it must be unique across all stored broadcasts.
     */
    @DatabaseField(id = true, index = true)
    public String id;

    @DatabaseField
    public DateTime endtime;

    @DatabaseField
    public DateTime starttime;

    @DatabaseField
    public int season;

    @DatabaseField
    public int total_episodes;

    @DatabaseField
    public int duration;

    @DatabaseField
    public int episode_number;

    @DatabaseField
    public String episode_title;

    @DatabaseField
    public String show_id;

    @DatabaseField
    public String channel_id;

    @DatabaseField
    public String title;

    @DatabaseField
    public String reruntime;

    @DatabaseField
    public String channel_name;

    @DatabaseField
    public String description;

    @DatabaseField
    public String[] images;

    @DatabaseField
    public String charakter;

    @DatabaseField
    public String category;

    @DatabaseField
    public String country;

    @DatabaseField
    public String year;

    @DatabaseField
    public boolean is_hero;

    @DatabaseField
    public boolean is_tipp;

    /**
     * Stored as a serialized blob, so Persons and everything it holds must be Serializable, and
     * stored rows depend on that class layout.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public Persons persons;

    @DatabaseField
    public String show_image_large;

    /**
     * With foreign = true only the segment's id is written to this column; on read, only the id of
     * the returned segment object is filled unless it is refreshed.
     */
    @DatabaseField(foreign = true, index = true)
    public DBBroadcastSegment broadcastSegment;

    public DBBroadcast() {

    }

    /**
     * Copies every column from the API model; broadcast.getImages() must not be null, because
     * toArray is called on it directly.
     */
    public DBBroadcast(@NonNull Broadcast broadcast, @NonNull DBBroadcastSegment broadcastSegment) {
        this.id = broadcast.getId();
        this.endtime = broadcast.getEndtime();
        this.starttime = broadcast.getStarttime();
        this.season = broadcast.getSeason();
        this.total_episodes = broadcast.getTotalEpisodes();
        this.duration = broadcast.getDuration();
        this.episode_number = broadcast.getEpisodeNumber();
        this.episode_title = broadcast.getEpisodeTitle();
        this.show_id = broadcast.getShowId();
        this.channel_id = broadcast.getChannelId();
        this.title = broadcast.getTitle();
        this.reruntime = broadcast.getReruntime();
        this.channel_name = broadcast.getChannelName();
        this.description = broadcast.getDescription();
        // Converts the image list to an array of the list's length for storage in a single column.
        this.images = broadcast.getImages().toArray(new String[0]);
        this.charakter = broadcast.getCharakter();
        this.category = broadcast.getCategory();
        this.country = broadcast.getCountry();
        this.year = broadcast.getYear();
        this.is_hero = broadcast.isHero();
        this.is_tipp = broadcast.isTipp();
        this.persons = broadcast.getPersons();
        this.show_image_large = broadcast.getShowImageLarge();

        this.broadcastSegment = broadcastSegment;
    }

}
