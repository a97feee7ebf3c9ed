// Stand-in for the OMID SDK as bundled with FeedAd (com.iab.omid.library.feedad.adsession.media.Position).
package com.iab.omid.library.feedad.adsession.media;

public enum Position {
    PREROLL,
    MIDROLL,
    POSTROLL,
    STANDALONE
}
