// Stand-in for the OMID SDK as bundled with FeedAd
// (com.iab.omid.library.feedad.adsession.media.InteractionType).
package com.iab.omid.library.feedad.adsession.media;

public enum InteractionType {
    /**
     * Only CLICK here; OMID also defines INVITATION_ACCEPTED.
     */
    CLICK
}
