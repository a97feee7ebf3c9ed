/*
 * Picks the best media file of an ad and builds the renderer that matches its MIME type.
 * createRenderer runs each media file through five mapping stages, which receive callbacks that
 * queue blocked-asset or failure reports. It keeps the non-null results, sorts them with three
 * comparators and transforms each one with the tag and the scaling and aspect-ratio mode pairs.
 * The first result selects a video, image or HTML controller. When no file survives, or its MIME
 * type is in no known set, it throws MediaUriException with the ad's error tracking URLs and code
 * 403.
 */
package com.zalnenor.android.min;

import android.content.Context;

import com.zalnenor.android.core.c$$ExternalSyntheticLambda11;
import com.zalnenor.android.core.c$$ExternalSyntheticLambda8;
import com.zalnenor.android.core.c$$ExternalSyntheticLambda9;
import com.zalnenor.proto.Models$Tag;
import com.zalnenor.proto.Models$TagConfig;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class AdRendererFactory {

    /**
     * The field is typed as MediaRendererSource, but createRenderer casts it back to
     * MediaRendererFactory; the constructor only accepts that type, so the cast holds.
     */
    public final MediaRendererSource source;

    public AdRendererFactory(MediaRendererFactory source) {
        this.source = source;
    }

    /**
     * Either returns a renderer or throws MediaUriException, never null. supplier is asked for the
     * request id anew for each report and each error, not once per call.
     */
    public final AdControllerBase createRenderer(
            AdContext adContext,
            Context context,
            ValueSupplier supplier,
            String placementId,
            ValueConsumer consumer,
            c$$ExternalSyntheticLambda8 lambda8,
            c$$ExternalSyntheticLambda9 lambda9,
            WeakValueHolder holder,
            RequestQueue queue,
            Runnable runnable,
            m1$$ExternalSyntheticLambda11 lambda10,
            AudioController audioController,
            c$$ExternalSyntheticLambda11 lambda11) throws MediaUriException {
        // Queues a BlockedAssetReporter for the media file's URL, but only when the native tag
        // says reporting should be sampled.
        ValueConsumer blockedAssetConsumer = (item) -> {
            MediaFile2 mediaFile = (MediaFile2) item;
            if (adContext.getNativeTag().getReportingShouldSample()) {
                String requestId = (String) supplier.get();
                Tags$GetNativeTagResponse nativeTag = adContext.getNativeTag();
                String url = mediaFile.url;
                BlockedAssetReporter reporter = new BlockedAssetReporter(nativeTag, requestId, placementId, url);
                queue.accept(reporter);
            }
        };
        // Uses the same sampling gate, but queues a VerboseVastAssetFailure that carries the whole
        // media file and the error type string passed in.
        ProgressCallback failureCallback = (item, error) -> {
            MediaFile2 mediaFile = (MediaFile2) item;
            String errorType = (String) error;
            if (adContext.getNativeTag().getReportingShouldSample()) {
                String requestId = (String) supplier.get();
                VerboseVastAssetFailure failure = new VerboseVastAssetFailure(requestId, placementId, adContext.getNativeTag(), mediaFile, errorType);
                queue.accept(failure);
            }
        };
        MediaRendererFactory factory = (MediaRendererFactory) source;
        Models$Tag tag = adContext.getNativeTag().getTag();
        Models$TagConfig config = tag.getConfig();
        ScalableMode scalableOn = ScalableMode.ScalableOn;
        ScalableMode scalableOff = ScalableMode.ScalableOff;
        // Three mode pairs are built on each call and used only by the transformer below;
        // responsive shares scalableOff with scalable as its second element.
        OnOffPair scalable = new OnOffPair(scalableOn, scalableOff);
        OnOffPair aspectRatio = new OnOffPair(AspectRatioMode.MaintainAspectRatioOn, AspectRatioMode.MaintainAspectRatioOff);
        OnOffPair responsive = new OnOffPair(ScalableMode.ScalableResponsive, scalableOff);
        // Requirements are derived from the native tag through the factory's function and are
        // passed only to the last mapping stage.
        MediaRequirements requirements = factory.requirementsFactory.apply(adContext.getNativeTag());
        AdMetadata adData = adContext.adData;
        // The stages are applied in this order to each media file; the failure callback goes to
        // four of them and the blocked-asset consumer to two.
        Stream2 candidates = Stream2.of(adData.getMediaFiles())
                .map(new y3$$ExternalSyntheticLambda0(factory, failureCallback))
                .map(new y3$$ExternalSyntheticLambda1(factory, adContext, failureCallback, blockedAssetConsumer))
                .map(new y3$$ExternalSyntheticLambda2(factory, config, blockedAssetConsumer))
                .map(new y3$$ExternalSyntheticLambda3(factory, adContext, failureCallback))
                .map(new y3$$ExternalSyntheticLambda4(factory, adContext, requirements, failureCallback));
        // media files rejected by one of the checks above are null
        ArrayList accepted = new ArrayList<>();
        Iterator iterator = candidates.items.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (candidate != null) {
                accepted.add(candidate);
            }
        }
        // The comparators are combined by q3$$ExternalSyntheticLambda0 and applied to a copy, so
        // the accepted list keeps its original order.
        Comparator[] comparators = new Comparator[3];
        u9$$ExternalSyntheticLambda0 sortKey = new u9$$ExternalSyntheticLambda0(1);
        comparators[0] = new y3$$ExternalSyntheticLambda8(sortKey);
        comparators[1] = new y3$$ExternalSyntheticLambda9();
        comparators[2] = new y3$$ExternalSyntheticLambda7();
        List sorted = new ArrayList<>(accepted);
        Collections.sort(sorted, new q3$$ExternalSyntheticLambda0(comparators));
        // Each sorted candidate is transformed with the tag and the three mode pairs; the element
        // at index 0 is then taken, so the sort order decides which file gets rendered.
        Transformer transformer = new y3$$ExternalSyntheticLambda6(responsive, tag, scalable, aspectRatio);
        ArrayList transformed = new ArrayList<>(sorted.size());
        for (Object candidate : sorted) {
            transformed.add(transformer.apply(candidate));
        }
        List results = new Stream2<>(transformed).items;
        // An empty result list yields null, which leads into the no-media error path below.
        MediaFile best = (MediaFile) (results.isEmpty() ? null : results.get(0));
        if (best == null) {
            // The message tells an ad with no media files at all apart from one whose files were
            // all rejected by the stages.
            Exception exception = adData.getMediaFiles().isEmpty() ?
                    new Exception("the ad has no media files") :
                    new Exception("all media files were blocked or invalid");
            String reqId = (String) supplier.get();
            Tags$GetNativeTagResponse nativeTag = adContext.getNativeTag();
            // Error tracking URLs come from the ad's error events; when the map has no error
            // entry, the list stays empty rather than null.
            List<TrackingEvent> errorEvents = (List) adData.getTrackingEvents().get(TrackingEvent2.error);
            List errorUrls = Collections.emptyList();
            if (errorEvents != null) {
                List events = Stream2.of((List) errorEvents).items;
                ArrayList urls = new ArrayList<>(events.size());
                for (TrackingEvent event : (List<TrackingEvent>) events) {
                    urls.add(event.getUrl());
                }
                errorUrls = new Stream2<>(urls).items;
            }
            // Code 403 is passed with a null asset string, since no single file was chosen.
            throw new MediaUriException(exception, null, reqId, placementId, nativeTag, (Collection) errorUrls, 403);
        }
        // The type is lower-cased before lookup in the factory's static sets; getMimeType must not
        // return null, or this line throws NullPointerException.
        String mime = best.getMimeType().toLowerCase();
        AdControllerBase rendererView;
        // Video is tested first, then image, then either HTML set, so a type listed in several
        // sets gets the first matching renderer.
        if (MediaRendererFactory.videoMimeTypes.contains(mime)) {
            Logger.log("MediaRendererFactory", "creating VideoRenderer");
            rendererView = new VideoRenderer(context, best, adContext, consumer, lambda8, lambda9, queue, supplier, lambda10, placementId);
        } else if (MediaRendererFactory.imageMimeTypes.contains(mime)) {
            Logger.log("MediaRendererFactory", "creating ImageRenderer");
            rendererView = new ImageRenderer(context, best, adContext, holder, consumer, lambda8, lambda9, queue, supplier, lambda10, placementId);
        } else if (MediaRendererFactory.htmlMimeTypes.contains(mime) || MediaRendererFactory.extraHtmlMimeTypes.contains(mime)) {
            Logger.log("MediaRendererFactory", "creating HtmlRenderer");
            rendererView = new VastAdController(context, best, audioController, adContext, holder, consumer, lambda8, lambda9, queue, lambda11, supplier, runnable, lambda10, placementId);
        } else {
            // An unsupported type throws as in the no-media case, but the chosen file's toString
            // is included as the asset string.
            IllegalArgumentException exception = new IllegalArgumentException("MIME type not supported");
            String string = best.toString();
            String reqId = (String) supplier.get();
            Tags$GetNativeTagResponse nativeTag = adContext.getNativeTag();
            List<TrackingEvent> errorEvents = (List) adData.getTrackingEvents().get(TrackingEvent2.error);
            List errorUrls = Collections.emptyList();
            if (errorEvents != null) {
                List events = Stream2.of((List) errorEvents).items;
                ArrayList urls = new ArrayList<>(events.size());
                errorUrls = urls;
                for (TrackingEvent event : (List<TrackingEvent>) events) {
                    urls.add(event.getUrl());
                }
            }
            throw new MediaUriException(exception, string, reqId, placementId, nativeTag, (Collection) errorUrls, 403);
        }
        return rendererView;
    }
}
