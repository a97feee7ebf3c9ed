// Stand-in for the OMID SDK as bundled with FeedAd (com.iab.omid.library.feedad.adsession.AdSession):
// an ad session handle; nothing is measured.
package com.iab.omid.library.feedad.adsession;

public class AdSession {

    /**
     * Built directly, with no start or finish, unlike OMID's abstract AdSession.
     */
    public AdSession() {
    }
}
