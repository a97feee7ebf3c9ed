/*
 * Reports to a PlayerController that a media file could not be reached. It first releases and
 * clears any current renderer. It then builds a MediaUriException from a fixed IOException, the
 * render id from the captured supplier, the captured string, the context's tag response and the
 * ad's error tracking entries, and passes it to the controller's error listener with code 402.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final /* synthetic */ class PlayerController$$ExternalSyntheticLambda10 implements Runnable {
    public final /* synthetic */ PlayerController f$0;
    public final /* synthetic */ ValueSupplier f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ AdContext f$3;

    public /* synthetic */ PlayerController$$ExternalSyntheticLambda10(PlayerController playerController, ValueSupplier valueSupplier, String str, AdContext adContext) {
        this.f$0 = playerController;
        this.f$1 = valueSupplier;
        this.f$2 = str;
        this.f$3 = adContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str = this.f$2;
        PlayerController playerController = this.f$0;
        // The renderer is released and cleared before the report, so any listener that checks
        // renderer sees null.
        if (playerController.renderer != null) {
            playerController.renderer.release();
            playerController.renderer = null;
        }
        IOException cause = new IOException("could not access media file");
        String renderId = (String) this.f$1.get();
        AdContext adContext = this.f$3;
        Tags$GetNativeTagResponse response = adContext.getTagResponse();
        List trackers = (List) adContext.adData.getTrackingEvents().get(TrackingEvent2.error);
        // When an error entry exists, its trackers are mapped through
        // cb$$ExternalSyntheticLambda0(1). When the entry is missing, an empty list is passed
        // instead of null.
        Collection trackerUrls = (Collection) (trackers != null
                ? FluentList.of(trackers).map(new cb$$ExternalSyntheticLambda0(1)).items
                : Collections.emptyList());
        playerController.errorListener.accept(new MediaUriException(cause, (String) null, renderId, str, response, trackerUrls, 402));
    }
}
