package de.cyreno.android.api.models;

/**
 * The media type of a news item whose klass is "video"; such items carry video_sources.
 */
public final class VideoMediaType {
}
