// Stand-in for the OMID SDK as bundled with FeedAd (com.iab.omid.library.feedad.adsession.AdEvents): a
// no-op recorder; each call only appends its name to getRecordedEvents().
package com.iab.omid.library.feedad.adsession;

import com.iab.omid.library.feedad.adsession.media.VastProperties;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdEvents {

    private final AdSession adSession;
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private AdEvents(AdSession adSession) {
        this.adSession = adSession;
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        if (adSession == null) {
            throw new IllegalArgumentException("AdSession is null");
        }
        return new AdEvents(adSession);
    }

    /**
     * Records even before the session starts; real OMID throws IllegalStateException then.
     */
    public void impressionOccurred() {
        events.add("impressionOccurred");
    }

    public void loaded(VastProperties vastProperties) {
        events.add("loaded");
    }

    /** Test hook (stand-in only): the names of the calls made so far, in order. */
    public List<String> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
