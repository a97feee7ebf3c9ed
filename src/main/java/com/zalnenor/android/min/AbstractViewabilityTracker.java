/*
 * Reports ad milestones and playback changes to the OMID AdEvents and MediaEvents objects given at
 * construction, which every method shares. Impression, loaded, start, the three quartiles,
 * complete and skipped are each wrapped in a Runnable and handed to their own TaskQueue, so that
 * queue decides when and how often the event reaches OMID. Pause, resume, user interaction and
 * volume changes call MediaEvents directly, with nothing queued.
 */
package com.zalnenor.android.min;

import com.iab.omid.library.feedad.adsession.AdEvents;
import com.iab.omid.library.feedad.adsession.media.InteractionType;
import com.iab.omid.library.feedad.adsession.media.MediaEvents;
import com.iab.omid.library.feedad.adsession.media.VastProperties;

import j$.util.Objects;

public class AbstractViewabilityTracker {

    public final AdEvents adEvents;
    public final TaskQueue completeQueue;
    public final TaskQueue firstQuartileQueue;
    public final TaskQueue impressionQueue;
    public final TaskQueue loadedQueue;
    public final MediaEvents mediaEvents;
    public final TaskQueue midpointQueue;
    public final TaskQueue skippedQueue;
    public final TaskQueue startQueue;
    public final TaskQueue thirdQuartileQueue;

    public AbstractViewabilityTracker(AdEvents adEvents, MediaEvents mediaEvents) {
        // Each milestone has its own queue, so enqueuing one milestone never touches another
        // milestone's queue.
        this.impressionQueue = new TaskQueue();
        this.startQueue = new TaskQueue();
        this.loadedQueue = new TaskQueue();
        this.firstQuartileQueue = new TaskQueue();
        this.midpointQueue = new TaskQueue();
        this.thirdQuartileQueue = new TaskQueue();
        this.completeQueue = new TaskQueue();
        this.skippedQueue = new TaskQueue();
        this.adEvents = adEvents;
        this.mediaEvents = mediaEvents;
    }

    public void pause() {
        this.mediaEvents.pause();
    }

    public void resume() {
        this.mediaEvents.resume();
    }

    public void trackComplete() {
        MediaEvents mediaEvents = this.mediaEvents;
        // The null check runs now, so a missing MediaEvents throws NullPointerException at this
        // call rather than later inside the queued task; the quartile, impression and skipped
        // methods follow the same pattern.
        Objects.requireNonNull(mediaEvents);
        this.completeQueue.enqueue(() -> mediaEvents.complete());
    }

    public void trackFirstQuartile() {
        MediaEvents mediaEvents = this.mediaEvents;
        Objects.requireNonNull(mediaEvents);
        this.firstQuartileQueue.enqueue(() -> mediaEvents.firstQuartile());
    }

    public void trackImpression() {
        AdEvents adEvents = this.adEvents;
        Objects.requireNonNull(adEvents);
        // Class id 0 selects the branch of n5$$ExternalSyntheticLambda3 that calls
        // impressionOccurred on the captured AdEvents.
        this.impressionQueue.enqueue(new n5$$ExternalSyntheticLambda3(0, adEvents));
    }

    public void trackLoaded(VastProperties vastProperties) {
        // No null check comes first here, so a null adEvents would only fail when the queue runs
        // this task.
        this.loadedQueue.enqueue(() -> adEvents.loaded(vastProperties));
    }

    public void trackMidpoint() {
        MediaEvents mediaEvents = this.mediaEvents;
        Objects.requireNonNull(mediaEvents);
        // Class id 0 selects the branch that calls midpoint on the captured MediaEvents.
        this.midpointQueue.enqueue(new n5$$ExternalSyntheticLambda2(0, mediaEvents));
    }

    public void trackSkipped() {
        MediaEvents mediaEvents = this.mediaEvents;
        Objects.requireNonNull(mediaEvents);
        // Class id 0 selects the branch that calls skipped on the captured MediaEvents.
        this.skippedQueue.enqueue(new n5$$ExternalSyntheticLambda0(0, mediaEvents));
    }

    public void trackStart(float f, float f2) {
        // Both values are passed unchanged to MediaEvents.start when the task runs.
        this.startQueue.enqueue(() -> mediaEvents.start(f, f2));
    }

    public void trackThirdQuartile() {
        MediaEvents mediaEvents = this.mediaEvents;
        Objects.requireNonNull(mediaEvents);
        // Class id 0 selects the branch that calls thirdQuartile on the captured MediaEvents.
        this.thirdQuartileQueue.enqueue(new n5$$ExternalSyntheticLambda6(0, mediaEvents));
    }

    public void trackUserInteraction(InteractionType interactionType) {
        this.mediaEvents.adUserInteraction(interactionType);
    }

    public void trackVolumeChange(float f, boolean z) {
        this.mediaEvents.volumeChange(f);
    }
}
