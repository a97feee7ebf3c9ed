// Stand-in for the OMID SDK as bundled with FeedAd
// (com.iab.omid.library.feedad.adsession.media.MediaEvents): a no-op recorder; each call only appends
// its name to getRecordedEvents().
package com.iab.omid.library.feedad.adsession.media;

import com.iab.omid.library.feedad.adsession.AdSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaEvents {

    private final AdSession adSession;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private MediaEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new MediaEvents(adSession);
    }

    /**
     * Takes any values; OMID throws IllegalArgumentException for a duration of 0 or less or a
     * volume outside 0 to 1.
     */
    public void start(float duration, float mediaPlayerVolume) {
        events.add("start");
    }

    public void firstQuartile() {
        events.add("firstQuartile");
    }

    public void midpoint() {
        events.add("midpoint");
    }

    public void thirdQuartile() {
        events.add("thirdQuartile");
    }

    public void complete() {
        events.add("complete");
    }

    public void pause() {
        events.add("pause");
    }

    public void resume() {
        events.add("resume");
    }

    public void skipped() {
        events.add("skipped");
    }

    public void volumeChange(float mediaPlayerVolume) {
        events.add("volumeChange");
    }

    public void adUserInteraction(InteractionType interactionType) {
        events.add("adUserInteraction");
    }

    /** Test hook (stand-in only): the names of the calls made so far, in order. */
    public List<String> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
