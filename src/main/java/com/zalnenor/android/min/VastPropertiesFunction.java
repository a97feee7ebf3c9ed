/*
 * Builds OMID VastProperties for an ad context. It creates skippable properties, with the playable
 * duration in seconds, when that duration is not -1 and the ad type is interstitial or standalone;
 * otherwise it creates non-skippable properties. Both variants take the autoplay flag and a
 * position mapped from the tracking config's placement context.
 */
package com.zalnenor.android.min;

import com.iab.omid.library.feedad.adsession.media.Position;
import com.iab.omid.library.feedad.adsession.media.VastProperties;

public final class VastPropertiesFunction implements ValueMapper {
    @Override
    public final Object apply(Object obj) {
        VastProperties vastProperties;
        AdContext adContext = (AdContext) obj;
        // A playable duration of -1 forces the non-skippable branch, as does any ad type other
        // than the two listed; e.g. an interstitial with 30000 ms takes the skippable branch.
        boolean flag = adContext.adData.getPlayableDurationMs() != -1L && EnumUtils.containsEnum(adContext.getNativeTag().getTag().getAdType(), new AdType2[]{AdType2.AdTypeInterstitial, AdType2.AdTypeStandalone});
        Position pos;
        if (flag) {
            // The millisecond count is converted to seconds, e.g. 15000 ms becomes
            // 15.0.
            float playableDurationInSeconds = (float) adContext.adData.getPlayableDurationMs() / 1000.0f;
            // flag is reused to hold the autoplay setting once the branch has been chosen.
            flag = adContext.getNativeTag().getTrackingConfig().getAutoplay();
            PlacementContext placementContext = adContext.getNativeTag().getTrackingConfig().getPlacementContext();
            // Pre-, mid- and post-roll map to their own positions; any other context, or none at
            // all, becomes STANDALONE.
            if (placementContext != null) {
                switch (placementContext) {
                    case PlacementPreRoll:
                        pos = Position.PREROLL;
                        break;
                    case PlacementMidRoll:
                        pos = Position.MIDROLL;
                        break;
                    case PlacementPostRoll:
                        pos = Position.POSTROLL;
                        break;
                    default:
                        pos = Position.STANDALONE;
                        break;
                }
            } else {
                pos = Position.STANDALONE;
            }
            vastProperties = VastProperties.createVastPropertiesForSkippableMedia(playableDurationInSeconds, flag, pos);
        } else {
            // Uses the same autoplay and position mapping as the skippable branch, but without a
            // duration.
            boolean autoplay = adContext.getNativeTag().getTrackingConfig().getAutoplay();
            PlacementContext placementContext = adContext.getNativeTag().getTrackingConfig().getPlacementContext();
            if (placementContext != null) {
                switch (placementContext) {
                    case PlacementPreRoll:
                        pos = Position.PREROLL;
                        break;
                    case PlacementMidRoll:
                        pos = Position.MIDROLL;
                        break;
                    case PlacementPostRoll:
                        pos = Position.POSTROLL;
                        break;
                    default:
                        pos = Position.STANDALONE;
                        break;
                }
            } else {
                pos = Position.STANDALONE;
            }
            vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(autoplay, pos);
        }

        return vastProperties;
    }
}
