/*
 * Turns a tag request into an AdContext on a background thread. accept starts the task on
 * AsyncTask's thread pool, and onPreExecute numbers the run from requestCounter. doInBackground
 * fetches the native tag response, passes it through transformResponse, parses the VAST document
 * it points to, and then runs three combiners over the parsed metadata. Failures go to
 * errorConsumer and yield null. On the main thread, onPostExecute passes a result to
 * resultConsumer only when its number still matches the counter.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.zalnenor.android.RequestOptions;
import com.zalnenor.android.core.ServiceRegistry;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class VastRequestTask extends AsyncTask<VastRequestTask.TagRequest, Void, AdContext> implements Callback2<VastRequestTask.TagRequest> {

  /**
   * Application context, used only by the connectivity check in fetchTag.
   */
  public final Context appContext;
  public final Callback2<AdContext> resultConsumer;
  public final Callback2<NativeAdException> errorConsumer;
  public final Combiner<Tags$GetNativeTagResponse, TagRequest, VastParser> vastParser;
  public final ServiceRegistry.ListenerDispatcher coreSession;
  /**
   * May be null; fetchVast then sends no error event.
   */
  public final Callback2<NativeEventSource> trackingConsumer;
  public final AdServices networkConfig;
  public final AdType2 tagFetcher;
  /**
   * May be null; the header supplier built in fetchTag then yields null.
   */
  public final ValueMapper<String, Map<String, String>> headersProvider;
  public final Supplier2<RequestOptions> optionsSupplier;
  public final ClientTokenHolder errorHandler;
  /**
   * Counts task starts; onPostExecute delivers a result only if the number the result carries
   * still equals the current count.
   */
  public final AtomicInteger requestCounter;

  /**
   * Written on the main thread in onPreExecute and read at the start of doInBackground.
   */
  public int requestId;

  public VastRequestTask(
      Context context,
      Callback2<AdContext> resultConsumer,
      Callback2<NativeAdException> errorConsumer,
      Combiner<Tags$GetNativeTagResponse, TagRequest, VastParser> vastParser,
      ServiceRegistry.ListenerDispatcher coreSession,
      Callback2<NativeEventSource> trackingConsumer,
      AdServices networkConfig,
      AdType2 tagFetcher,
      ValueMapper<String, Map<String, String>> headersProvider,
      Supplier2<RequestOptions> optionsSupplier,
      ClientTokenHolder errorHandler
  ) {
    // trackingConsumer, tagFetcher, headersProvider and errorHandler are stored without a null
    // check; every other argument is required.
    Utils2.requireNonNull(context, "argument is null");
    this.appContext = context.getApplicationContext();
    Utils2.requireNonNull((Object) resultConsumer, "argument is null");
    this.resultConsumer = resultConsumer;
    Utils2.requireNonNull((Object) errorConsumer, "argument is null");
    this.errorConsumer = errorConsumer;
    Utils2.requireNonNull(vastParser, "argument is null");
    this.vastParser = vastParser;
    Utils2.requireNonNull(coreSession, "argument is null");
    this.coreSession = coreSession;
    this.trackingConsumer = trackingConsumer;
    Utils2.requireNonNull(networkConfig, "argument is null");
    this.networkConfig = networkConfig;
    this.tagFetcher = tagFetcher;
    this.headersProvider = headersProvider;
    Utils2.requireNonNull(optionsSupplier, "argument is null");
    this.optionsSupplier = optionsSupplier;
    this.errorHandler = errorHandler;
    this.requestCounter = new AtomicInteger(0);
  }

  @Override
  public final void accept(TagRequest request) {
    // Runs doInBackground on the shared pool; AsyncTask allows one execution per instance, so a
    // second call on the same task throws.
    executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
  }

  @Override
  public final AdContext doInBackground(TagRequest... tagRequests) {
    final int requestsSize = tagRequests.length;
    TagRequest request;

    if (requestsSize == 0) {
      // nothing to request - bail
      errorConsumer.accept(new InvalidArgumentException("no request supplied", null));
      return null;
    }

    // Taken before any work, so the result carries the number this run started with.
    final int adIndex = requestId;
    // only the last supplied request is executed
    request = tagRequests[tagRequests.length - 1];

    Tags$GetNativeTagResponse nativeTagResponse;

    try {
      // fetch the native ad tag
      nativeTagResponse = fetchTag(request);
    } catch (NativeAdException e) {
      // Each failure is reported here and ends the run with null, which onPostExecute ignores.
      errorConsumer.accept(e);
      return null;
    }

    // transform the native tag response
    nativeTagResponse = transformResponse(nativeTagResponse);

    AdMetadataImpl metadata;
    try {
      // request and parse vast
      metadata = fetchVast(request, nativeTagResponse);
    } catch (NativeAdException e) {
      errorConsumer.accept(e);
      return null;
    }

    // build the ad data object which will flow downstream
    AdData adData = buildPipeline(request, metadata, nativeTagResponse);

    Logger2.debug("RequestHandler", MessageBuilder
          .start("vast request complete: ")
          .append(request.tag)
          .toString());
    Tracer.getInstance();

    // adIndex is compared with requestCounter when this result reaches the main thread.
    return new AdContext(adIndex, nativeTagResponse, adData);

  }

  @Override
  public final void onPostExecute(AdContext value) {
    Logger2.info("RequestHandler", MessageBuilder
      .start("onPostExecute: ")
      .append(requestCounter.get())
      .toString());

    // ignore stale task executions
    if (value != null && value.requestId == requestCounter.get()) {
      resultConsumer.accept(value);
    }
  }

  @Override
  public final void onPreExecute() {
    // Runs on the main thread before doInBackground, so requestId is set by the time
    // doInBackground reads it; the first run gets 1.
    requestId = requestCounter.incrementAndGet();
  }

  /**
   * Fetches the tag response and maps any failure: an HTTP 404 becomes NoFillResponseException;
   * otherwise the result is NoConnectivityException when no network is connected or connecting,
   * and VpaidLoadException when one is.
   */
  public final Tags$GetNativeTagResponse fetchTag(TagRequest request)
      throws NoConnectivityException,
             NoFillResponseException,
             VpaidLoadException {
    Tracer.getInstance();
    try {
      // The header supplier is a lambda, so headersProvider is applied to the tag only when
      // VastRequest calls it, not while the request is built.
      final VastRequest call = new VastRequest(
          request.tag,
          request.placementId,
          coreSession,
          request.sampled,
          networkConfig,
          errorHandler,
          tagFetcher,
          () -> headersProvider != null ? headersProvider.apply(request.tag) : null,
          optionsSupplier,
          trackingConsumer,
          request.config,
          request.trackingContext);

      // fetch the native ad tag to get VastUrl
      Tags$GetNativeTagResponse nativeTagResponse;
      try {
        Logger2.debug("RequestHandler", "requesting tag: " + request.tag);
        nativeTagResponse = call.get();
      } catch (final Throwable ex){
        // A 404 is reported as no fill before connectivity is checked, even when the device has no
        // network.
        if (ex instanceof HttpStatusException && ((HttpStatusException)ex).statusCode == 404) {
          throw new NoFillResponseException(
              request.tag,
              request.placementId,
              "ad server returned 404",
              null,
              null
          );
        }

        boolean isConnecting = false;
        // error requesting ad tag, check network connection
        final ConnectivityManager connectivityManager =
          ((ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE));
        // Without a ConnectivityManager the device counts as offline.
        if (connectivityManager != null) {
          // getActiveNetworkInfo returns null when there is no active network, which also counts
          // as offline.
          final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
          isConnecting = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
        }
        if (!isConnecting) {
          throw new NoConnectivityException(request.tag, request.placementId, ex);
        } else {
          throw new VpaidLoadException("error requesting tag", ex, request.tag, request.placementId);
        }
      }
      return nativeTagResponse;
    } finally {
      Tracer.getInstance();
    }
  }

  /**
   * Parses the VAST document at the tag's URL and returns its metadata. A VastException maps to
   * NoFillResponseException for no fill or for a wrapper whose cause is an HTTP 404, to
   * VastRequestError for other wrapper failures, and to VastParsingError otherwise; each mapped
   * error carries the exception's error tracking URLs.
   */
  public final AdMetadataImpl fetchVast(
          TagRequest request,
          Tags$GetNativeTagResponse nativeTagResponse
  ) throws NativeAdException {
    Tracer.getInstance();
    try {
      nativeTagResponse.getTag().getVastUrl();

      // parse vast
      VastParser vastParser = this.vastParser.apply(nativeTagResponse, request);
      AdMetadataImpl metadata;
      try {
        metadata = vastParser.parse(nativeTagResponse.getTag().getVastUrl());

        // check if we have media files
        if (metadata.mediaFiles.isEmpty()) {
          throw new NoMediaFilesException("no media files found!", 401);
        }
      } catch (VastException vastException) {
        final HashSet<String> errorUrls = vastException.errorTrackingUrls;
        final NativeAdException adError;

        if (vastException instanceof NoFillException) {
          adError = new NoFillResponseException(
              request.tag,
              request.placementId,
              vastException.getMessage(),
              nativeTagResponse,
              errorUrls);
        } else if (vastException instanceof VastWrapperException) {
          if (vastException.getCause() instanceof HttpStatusException
              && ((HttpStatusException)vastException.getCause()).statusCode == 404) {
            // VAST url returned 404 - this should be reported as NoFill too
            adError = new NoFillResponseException(
                request.tag,
                request.placementId,
                vastException.getMessage(),
                nativeTagResponse,
                errorUrls);
          } else {
            adError = new VastRequestError(
                vastException,
                request.tag,
                request.placementId,
                nativeTagResponse, errorUrls);
          }
        } else {
          adError = new VastParsingError(
              vastException,
              request.tag,
              request.placementId,
              nativeTagResponse, errorUrls);
        }
        // report the error only for sampled responses, and only when there is a tracking consumer
        if (nativeTagResponse.getReportingShouldSample() && trackingConsumer != null) {
          // The event carries both the original VAST exception and the mapped error's reason.
          trackingConsumer.accept(new VerboseVastTagEvent(
              request.tag,
              request.placementId,
              nativeTagResponse,
              vastException,
              adError.getReason(),
              vastException.details));
        }
        // Any tracking event is sent before the mapped error leaves the method.
        throw adError;
      }

      return metadata;
    } finally {
      Tracer.getInstance();
    }
  }

  /**
   * Returns its argument unchanged; doInBackground uses whatever it returns for VAST parsing and
   * for the pipeline.
   */
  public Tags$GetNativeTagResponse transformResponse(Tags$GetNativeTagResponse value) {
    return value;
  }

  /*
   * Builds the data pipeline.
   */
  public AdData buildPipeline(
      TagRequest request,
      AdMetadataImpl metadata,
      Tags$GetNativeTagResponse nativeTagResponse
  ) {

    // consumer for the tracking step
    final Callback2<TrackingUrl> globalTracking;

    // consumer for the event tracking merger
    final Callback2<TrackingUrl> cacheTracking;

    // When the response is sampled, both consumers call send() on each tracking URL and look up
    // the placement's session; otherwise a single no-op lambda serves as both.
    if (nativeTagResponse.getReportingShouldSample()) {
      globalTracking = trackingUrl -> {
        final String tag = request.tag;
        trackingUrl.getUrl();
        trackingUrl.send();
        nativeTagResponse.getPlacementGroupId();
        MacroEncoding.encode(nativeTagResponse.getTag().getConfig().getUnknownMacros());
        nativeTagResponse.getTrackingConfig().getPlacementContext();
        System.currentTimeMillis();

        // A missing session or missing ad data is handled without throwing.
        final AdSession session = AdSessionRegistry.getInstance().find(request.placementId);
        if (session != null) {
          final AdData sessionAdData = session.getAdData();
          if (sessionAdData != null) {
            sessionAdData.getClickThroughUrl();
          }
          if (sessionAdData == null) {
            Collections.emptyList();
          } else {
            sessionAdData.getTrackingUrls();
          }
          session.getId();
        } else {
          Collections.emptyList();
        }
      };

      cacheTracking = trackingUrl -> {
        final String tag = request.tag;
        trackingUrl.getUrl();
        trackingUrl.send();
        nativeTagResponse.getPlacementGroupId();
        MacroEncoding.encode(nativeTagResponse.getTag().getConfig().getUnknownMacros());
        nativeTagResponse.getTrackingConfig().getPlacementContext();
        System.currentTimeMillis();

        final AdSession session = AdSessionRegistry.getInstance().find(request.placementId);
        if (session != null) {
          final AdData sessionAdData = session.getAdData();
          if (sessionAdData != null) {
            sessionAdData.getClickThroughUrl();
          }
          if (sessionAdData == null) {
            Collections.emptyList();
          } else {
            sessionAdData.getTrackingUrls();
          }
          session.getId();
        } else {
          Collections.emptyList();
        }
      };
    } else {
      // no sampling, no action
      cacheTracking = (ignore) -> {
        // no sampling, no action
      };
      globalTracking = cacheTracking;
    }

    // The parsed metadata is the pipeline's starting AdData.
    AdData adData = metadata;

    // Each combiner receives the previous one's output together with the same tag response, so
    // this order decides what each step sees; NativeAdAssembler's output is the result.
    ArrayList<Combiner> combiners = new ArrayList<>();
    combiners.add(new TrackingStep(globalTracking));
    combiners.add(new EventTrackingMerger(cacheTracking));
    combiners.add(new NativeAdAssembler());

    for (Combiner combiner : combiners) {
      adData = (AdData) combiner.apply(
              nativeTagResponse,
              adData
      );
    }

    return adData;
  }

  /**
   * Immutable parameters of one tag request; tag and placementId also appear in the errors raised
   * for it.
   */
  public static final class TagRequest {

    public TagRequest(
        String tag,
        boolean sampled,
        String placementId,
        RequestConfig config,
        AdContext2 trackingContext
    ) {
      this.tag = tag;
      this.sampled = sampled;
      this.placementId = placementId;
      this.config = config;
      this.trackingContext = trackingContext;
    }

    public final String tag;
    public final boolean sampled;
    public final String placementId;
    public final RequestConfig config;
    public final AdContext2 trackingContext;
  }
}
